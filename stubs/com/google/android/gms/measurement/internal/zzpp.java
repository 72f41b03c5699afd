// Stand-in for Play-services measurement's utilities (zzpp): reports no service and no eligibility.
package com.google.android.gms.measurement.internal;

public final class zzpp {
    public void p() {
    }

    public long K() {
        return 0L;
    }

    public int V() {
        return 0;
    }

    public boolean P(String packageName, String serverUrl) {
        return false;
    }
}
