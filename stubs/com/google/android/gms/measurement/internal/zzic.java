// Stand-in for Play-services measurement's scion (zzic): holds its parts; measures nothing.
package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.util.compat.AppPreferences;

public final class zzic {
    public Context p;
    public zzgu u;
    public AppPreferences t;
    public zzal s;
    public zzpp x;
    public zzlj B;
    public zzhz v;
    public Object z;
    public Scheduler J;
    private final zznl service = new zznl();

    public zznl p() {
        return service;
    }

    /** Whether measurement is enabled: not here. */
    public boolean b() {
        return false;
    }

    private final Triggers triggers = new Triggers();

    public Triggers r() {
        return triggers;
    }

    /** Stand-in for the scion's trigger part: fires nothing. */
    public static final class Triggers {
        public void u() {
        }
    }

    /** The scion's part checks: a stand-in part is always ready. */
    public static void j(Object part) {
    }

    public static void k(Object part) {
    }

    public static void l(Object part) {
    }

    public static void m(Object part) {
    }

    /** Stand-in for the scion's upload scheduler: schedules nothing. */
    public static final class Scheduler {
        public void t(long delayMillis) {
        }
    }
}
