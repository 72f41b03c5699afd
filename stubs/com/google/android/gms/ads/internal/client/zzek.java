// Stand-in for Google Mobile Ads' internal ad request: holds nothing.
package com.google.android.gms.ads.internal.client;

public final class zzek {
}
