// Stand-in for Play-services measurement's R8-outlined null check helper (x_2.n): throws NullPointerException with the message.
package com.google.android.gms.internal.measurement;

public final class x_2 {

    public static void n(String message) {
        throw new NullPointerException(message);
    }
}
