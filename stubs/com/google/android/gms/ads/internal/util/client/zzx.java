// Stand-in for Google Mobile Ads' ping retry settings base (AutoValue): only the accessors.
package com.google.android.gms.ads.internal.util.client;

public abstract class zzx {
    public abstract int a();

    public abstract int b();

    public abstract double c();

    public abstract boolean d();
}
