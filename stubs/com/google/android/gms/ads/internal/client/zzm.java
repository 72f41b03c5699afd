// Stand-in for Google Mobile Ads' ad request parcel: holds nothing.
package com.google.android.gms.ads.internal.client;

public final class zzm {
}
