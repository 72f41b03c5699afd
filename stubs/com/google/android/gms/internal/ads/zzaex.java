// Stand-in for Google Mobile Ads' bundled ExoPlayer ExtractorOutput (zzaex): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzaex
{
    zzagh m(int id, int type);
}
