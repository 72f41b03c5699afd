// Stand-in for Google Mobile Ads' bundled ExoPlayer track-selector Parameters (zzzl): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzzl
{
}
