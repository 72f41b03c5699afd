// Stand-in for Google Mobile Ads' ad show callback (zzdmc): serves no ad.
package com.google.android.gms.internal.ads;


import android.content.Context;

public interface zzdmc
{
    void l(boolean immersive, Context context, zzdbs listener) throws zzdmb;
}
