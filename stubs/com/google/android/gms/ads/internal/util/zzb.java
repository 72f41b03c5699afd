// Stand-in for Google Mobile Ads' background worker: does no work.
package com.google.android.gms.ads.internal.util;

public final class zzb {
    public void a() {
    }
}
