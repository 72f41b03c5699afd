// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackIdGenerator (zzaqb): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzaqb
{
    public int d;
    public String e;

    public void a()
    {
    }

    public void b()
    {
    }
}
