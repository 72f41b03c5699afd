// Stand-in for Google Mobile Ads' bundled ExoPlayer track-info factory (zzzr): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzzr
{
    an i(int rendererIndex, zzbg group, int[] support);
}
