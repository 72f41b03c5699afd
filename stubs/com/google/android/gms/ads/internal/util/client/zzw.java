// Stand-in for Google Mobile Ads' offline ad settings base (AutoValue): only the accessors.
package com.google.android.gms.ads.internal.util.client;

public abstract class zzw {
    public abstract int a();

    public abstract int b();

    public abstract boolean c();
}
