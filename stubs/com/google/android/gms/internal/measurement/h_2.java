// Stand-in for Play-services measurement's set-user-property call (h_2) run by zzfb.
package com.google.android.gms.internal.measurement;

public final class h_2 implements Runnable {
    private final zzfb measurement;
    private final String name;
    private final String value;

    public h_2(zzfb measurement, String name, String value) {
        this.measurement = measurement;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        measurement.setUserProperty(name, value);
    }
}
