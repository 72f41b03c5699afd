// Stand-in for Google Mobile Ads' bundled ExoPlayer SEI reader (zzgq); it reads nothing: serves no ad.
package com.google.android.gms.internal.ads;


public final class zzgq
{
    public zzgq(ls consumer)
    {
    }

    public void a(int flags)
    {
    }

    public void b(long timeUs, zzer data)
    {
    }
}
