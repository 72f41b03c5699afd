// Stand-in for Google Mobile Ads' bundled ExoPlayer Allocator.AllocationNode (zzaam): serves no ad.
package com.google.android.gms.internal.ads;


public interface zzaam
{
    zzaal h();

    zzaam c();
}
