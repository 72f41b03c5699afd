// Stand-in for Play-services measurement's settings (zzal): every flag answers its default.
package com.google.android.gms.measurement.internal;

public final class zzal {
    public zzht s;
    public String r;

    public boolean D() {
        return false;
    }

    public boolean z(String appId, zzfx<Boolean> flag) {
        return flag.a(null);
    }

    public long w(String appId, zzfx<Long> flag) {
        return flag.a(null);
    }
}
