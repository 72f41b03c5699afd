// Stand-in for Google Mobile Ads' bundled ExoPlayer Format (zzv): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzv
{
    public String m;
    public String e;
    public int d;
    public int J;
    public java.util.List p;

    public zzv(zzt builder)
    {
        m = builder.sampleMimeType;
        e = builder.e;
        d = builder.d;
        J = builder.I;
        p = builder.o;
    }
}
