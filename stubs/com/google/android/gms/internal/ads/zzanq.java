// Stand-in for Google Mobile Ads' bundled ExoPlayer WebVTT cue info (zzanq): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzanq
{
    public zzcx a;
    public long b;
    public long c;
}
