// Stand-in for Play-services measurement's service connection (zznl): never connects.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;

public final class zznl {
    public Object p;

    public void p() {
    }

    public void q() {
    }

    public boolean w() {
        return false;
    }

    public zzr F(boolean withConsent) {
        return new zzr();
    }

    public void D(Runnable task) {
    }

    public void A(ComponentName name) {
    }
}
