// Stand-in for Play-services measurement's event logger (zzlj): logs no event.
package com.google.android.gms.measurement.internal;

import app.util.compat.TriggerJob;

public final class zzlj {
    public Object p;
    public TriggerJob A;

    public void p() {
    }

    public void q() {
    }

    public void A(long timestamp, Object value, String origin, String name) {
    }

    public void x(long timestamp, android.os.Bundle params, String origin, String name) {
    }
}
