// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackGroup (zzbg): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzbg
{
    public int a;
}
