// Stand-in for Google Mobile Ads' bundled ExoPlayer text track info (hx): serves no ad.
package com.google.android.gms.internal.ads;


public final class hx
{
    public hx(int rendererIndex, zzbg group, int trackIndex, zzzl parameters, int support, String language, String roleLanguage)
    {
    }
}
