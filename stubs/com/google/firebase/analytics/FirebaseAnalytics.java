// Stand-in for Firebase Analytics' FirebaseAnalytics: keeps what it is sent in memory (zzfb) and logs it; sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o_2;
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

    public void logEvent(String name, Bundle params) {
        a.a(new o_2(a, null, name, params, false));
    }

    public void setUserId(String id) {
        a.a(new k_2(a, id));
    }

    public void setUserProperty(String name, String value) {
        a.a(new h_2(a, name, value));
    }

    public static final class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";

        private Param() {}
    }
}
