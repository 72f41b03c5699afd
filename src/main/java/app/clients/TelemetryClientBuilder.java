/*
 * Creates a zap client for an API configured with TelemetryLoggingOptions, passing the caller's
 * context, looper, client settings and connection callbacks through unchanged.
 */
package app.clients;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zap;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // Any other options type fails this cast with ClassCastException. The cast options are
        // handed to the client as its configuration.
        TelemetryLoggingOptions options = (TelemetryLoggingOptions) obj;
        return new zap(context, looper, clientSettings, options, connectionCallbacks, onConnectionFailedListener);
    }
}
