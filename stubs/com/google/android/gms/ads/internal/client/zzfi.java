// Stand-in for Google Mobile Ads' lite ad-loader builder: holds only the ad listener.
package com.google.android.gms.ads.internal.client;

public final class zzfi {
    public zzbk p;
}
