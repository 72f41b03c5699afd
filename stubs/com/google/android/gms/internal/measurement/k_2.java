// Stand-in for Play-services measurement's set-user-id call (k_2) run by zzfb.
package com.google.android.gms.internal.measurement;

public final class k_2 implements Runnable {
    private final zzfb measurement;
    private final String id;

    public k_2(zzfb measurement, String id) {
        this.measurement = measurement;
        this.id = id;
    }

    @Override
    public void run() {
        measurement.setUserId(id);
    }
}
