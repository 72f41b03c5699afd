// Stand-in for Play-services measurement's session tracker (zzoc): holds its scion and timer.
package com.google.android.gms.measurement.internal;

import app.util.compat.SessionTimer;

public final class zzoc {
    public Object p;
    public boolean s;
    public SessionTimer u;

    public void p() {
    }

    public void t() {
    }
}
