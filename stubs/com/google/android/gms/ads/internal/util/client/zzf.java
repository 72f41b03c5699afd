// Stand-in for Google Mobile Ads' main-thread handler holder.
package com.google.android.gms.ads.internal.util.client;

import android.os.Handler;
import android.os.Looper;

public final class zzf {
    public static final Handler b = new Handler(Looper.getMainLooper());

    /** Digests nothing here. */
    public static String d(String text, String algorithm) {
        return null;
    }
}
