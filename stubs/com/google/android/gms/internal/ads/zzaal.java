// Stand-in for Google Mobile Ads' bundled ExoPlayer Allocation (zzaal): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzaal
{
}
