// Stand-in for Google Mobile Ads' lite ad loader that fails every load: holds only the ad listener.
package com.google.android.gms.ads.internal.client;

public final class zzfk {
    public zzbk p;
}
