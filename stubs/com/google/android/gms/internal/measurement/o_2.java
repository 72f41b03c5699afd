// Stand-in for Play-services measurement's log-event call (o_2) run by zzfb.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class o_2 implements Runnable {
    private final zzfb measurement;
    private final String name;
    private final Bundle params;

    public o_2(zzfb measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        measurement.logEvent(name, params);
    }
}
