// Stand-in for Google Mobile Ads' internal logger: writes to Logcat under the tag "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    private zzo() {
    }

    public static void d(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void a(String message) {
        Log.i("Ads", message);
    }

    public static void c(String message) {
        Log.e("Ads", message);
    }

    public static void e(String message) {
        Log.d("Ads", message);
    }

    public static void g(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void i(Throwable throwable, String message) {
        Log.w("Ads", message, throwable);
    }
}
