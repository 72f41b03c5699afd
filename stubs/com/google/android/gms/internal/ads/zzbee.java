// Stand-in for Google Mobile Ads' content hash thread: starts no thread and hashes nothing.
package com.google.android.gms.internal.ads;

public final class zzbee {
    public final Object r = new Object();
    public boolean p;

    public void start() {
    }
}
