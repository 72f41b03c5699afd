// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps what it is sent in memory (zzfb) and logs it; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.zzfb;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /** The measurement engine every call goes through. */
    public final zzfb a = new zzfb();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";

        private Param() {}
    }
}
