// Stand-in for Google Mobile Ads' bundled ExoPlayer ParsableByteArray (zzer); it holds no bytes: serves no ad.
package com.google.android.gms.internal.ads;


public final class zzer
{
    public int B()
    {
        return 0;
    }

    public int b()
    {
        return 0;
    }

    public int K()
    {
        return 0;
    }
}
