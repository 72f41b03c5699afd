// Stand-in for play-services-base's GoogleApiManager (not a dependency): no connections, telemetry off.
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class GoogleApiManager {
    /** The manager's handler. */
    public Handler C;
    /** Connections by API key. */
    public final Map<ApiKey, zabq> y = new ConcurrentHashMap<>();

    private GoogleApiManager() {
    }

    /** Whether method-invocation telemetry may be sent: never here. */
    public boolean a() {
        return false;
    }
}
