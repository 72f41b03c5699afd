// Stand-in for Play-services measurement's service callbacks (zznf): holds its connection.
package com.google.android.gms.measurement.internal;

public final class zznf {
    public zznl c;
}
