// Stand-in for Google Mobile Ads' service registry (zzt): its overlay launcher shows nothing; serves no ad.
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class zzt
{
    public static final zzt C = new zzt();
    public final OverlayLauncher b = new OverlayLauncher();
    public final ErrorReporter h = new ErrorReporter();

    /** Reports an SDK error: to Logcat only. */
    public static final class ErrorReporter
    {
        public void d(String where, Throwable error)
        {
            android.util.Log.w("Ads", where, error);
        }
    }

    /** Launches an ad overlay: shows none. */
    public static final class OverlayLauncher
    {
        public void a(Context context, AdOverlayInfoParcel info, boolean inline, Object options)
        {
        }
    }
}
