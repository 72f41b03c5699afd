// Stand-in for Google Mobile Ads' bundled Tink Field25519 arithmetic (zzhiv); it is not bundled here, so each call throws: serves no ad.
package com.google.android.gms.internal.ads;


public final class zzhiv
{
    public static void e(long[] out, long[] a, long[] b)
    {
        throw new UnsupportedOperationException("Field25519 is not bundled");
    }

    public static void f(long[] out, long[] in)
    {
        throw new UnsupportedOperationException("Field25519 is not bundled");
    }

    public static byte[] h(long[] in)
    {
        throw new UnsupportedOperationException("Field25519 is not bundled");
    }
}
