// Stand-in for Google Mobile Ads' bundled Guava holder of the ordering constant (zzguf): serves no ad.
package com.google.android.gms.internal.ads;


public final class zzguf
{
    public static final km q = new km();
}
