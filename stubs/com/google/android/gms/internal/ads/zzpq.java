// Stand-in for Google Mobile Ads' bundled ExoPlayer media period id (zzpq): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzpq
{
}
