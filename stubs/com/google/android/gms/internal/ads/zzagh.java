// Stand-in for Google Mobile Ads' bundled ExoPlayer TrackOutput (zzagh); it takes nothing: serves no ad.
package com.google.android.gms.internal.ads;


public class zzagh
{
    public void e(zzv format)
    {
    }
}
