// Stand-in for Google Mobile Ads' bundled ExoPlayer cue-info order (g_2.t): serves no ad.
package com.google.android.gms.internal.ads;


import java.util.Comparator;

public final class g_2
{
    public static final Comparator<zzanq> t = (left, right) -> Long.compare(left.b, right.b);
}
