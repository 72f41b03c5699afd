// Stand-in for Google Mobile Ads' bundled ExoPlayer Subtitle interface (zzama): serves no ad.
package com.google.android.gms.internal.ads;


import java.util.List;

public interface zzama
{
    int a();

    long g(int index);

    List f(long timeUs);
}
