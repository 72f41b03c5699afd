// Stand-in for Google Mobile Ads' bundled ExoPlayer Allocator (zzaan): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzaan
{
    zzaal a_4();

    void c(zzaal allocation);

    void k(zzaam node);

    void h();
}
