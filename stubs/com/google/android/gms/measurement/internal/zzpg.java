// Stand-in for Play-services measurement's upload controller (zzpg): holds its parts; uploads nothing.
package com.google.android.gms.measurement.internal;

import app.util.compat.UploadFilter;
import app.util.compat.UploadMonitor;
import app.util.compat.UploadRunner;
import app.util.compat.UploadStore;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicBoolean;

public final class zzpg {
    public zzht p;
    public UploadStore r;
    public UploadRunner s;
    public zzok t;
    public UploadFilter u;
    public UploadMonitor w;
    public zznn x;
    public zzhk z;
    public final AtomicBoolean B = new AtomicBoolean();
    public int G;
    public int H;
    public zzgz q;
    public boolean J;
    private final zzhz worker = new zzhz();
    private final zzgu log = new zzgu();
    private final zzal settings = new zzal();

    public zzhz c() {
        return worker;
    }

    public zzgu a() {
        return log;
    }

    public zzal e0() {
        return settings;
    }

    public Clock f() {
        return DefaultClock.getInstance();
    }

    public void N() {
    }

    public void O() {
    }

    public void A(String appId, int status, Throwable error, byte[] response, java.util.Map<String, java.util.List<String>> headers) {
    }

    public void l0() {
    }

    public void t(String appId) {
    }

    public void y(boolean fromQueue, int status, Throwable error, byte[] response, String appId, java.util.ArrayList rows) {
    }

    /** The controller's part check: a stand-in part is always ready. */
    public static void U(Object part) {
    }
}
