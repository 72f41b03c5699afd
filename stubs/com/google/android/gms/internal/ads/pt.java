// Stand-in for Google Mobile Ads' bundled ExoPlayer per-period allocation counter (pt): serves no ad.
package com.google.android.gms.internal.ads;


public final class pt
{
    public int d;
}
