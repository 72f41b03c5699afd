// Stand-in for play-services-base's zabq, GoogleApiManager's per-API connection (not a dependency): connects nothing.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

public final class zabq {
    /** The manager this connection belongs to. */
    public GoogleApiManager manager;
    /** The connection's client. */
    public Api.Client q;
    /** Method invocations logged on this connection. */
    public int A;

    private zabq() {
    }

    /** Connect (zaG): nothing to connect to. */
    public void e() {
    }

    /** Connection failed (zar): nothing to report to. */
    public void l(ConnectionResult result, Exception exception) {
    }

    /** Connection failed on the sign-in path (zas): nothing to report to. */
    public void m(ConnectionResult result) {
    }
}
