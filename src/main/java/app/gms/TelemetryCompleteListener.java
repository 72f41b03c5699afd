/*
 * Turns a finished Task into a MethodInvocation telemetry record and sends it to the
 * GoogleApiManager's Handler as message 18 carrying a TelemetryEvent. The root configuration from
 * RootTelemetryConfigManager can disable the record or set batching limits, and for a connected
 * BaseGmsClient the per-connection configuration from getTelemetryConfig can veto it or override
 * timing and the invocation cap. Status and error codes come from how the task ended, and timing
 * is recorded only when enabled and delayMs is positive.
 */
package app.gms;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfigManager;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Map;

public final class TelemetryCompleteListener implements OnCompleteListener {
    public final GoogleApiManager manager;
    public final int methodId;
    public final ApiKey apiKey;
    public final long delayMs;
    /**
     * delayMs must be positive for timing to be recorded; startElapsed is an elapsedRealtime()
     * reading that elapsed time is measured from.
     */
    public final long startElapsed;

    public TelemetryCompleteListener(GoogleApiManager owner, int methodId, ApiKey in, long delayMs, long startElapsed) {
        this.manager = owner;
        this.methodId = methodId;
        this.apiKey = in;
        this.delayMs = delayMs;
        this.startElapsed = startElapsed;
    }

    /**
     * Returns the connection's telemetry configuration only if method-invocation telemetry is
     * enabled, methodId passes the lists, and connection.A is below
     * getMaxMethodInvocationsLogged(); otherwise returns null.
     */
    public static ConnectionTelemetryConfiguration getTelemetryConfig(zabq connection, BaseGmsClient baseGmsClient, int methodId) {
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration;
        ConnectionTelemetryConfiguration telemetryConfiguration = null;

        ConnectionTelemetryConfiguration connectionInfo = baseGmsClient.getTelemetryConfiguration();
        if (connectionInfo == null) {
            connectionTelemetryConfiguration = null;
        } else {
            connectionTelemetryConfiguration = connectionInfo;
        }
        if (connectionTelemetryConfiguration != null) {
            if (connectionTelemetryConfiguration.getMethodInvocationTelemetryEnabled()) {
                int[] allowedMethods = connectionTelemetryConfiguration.getMethodInvocationMethodKeyAllowlist();
                // When an allowlist exists it alone decides and the disallowlist is never read,
                // e.g. allowlist {3, 7} with methodId 5 returns null.
                if (allowedMethods != null) {
                    boolean allowed = false;
                    int length = allowedMethods.length;
                    for (int index = 0; index < length; index++) {
                        if (allowedMethods[index] == methodId) {
                            allowed = true;
                            break;
                        }
                    }
                    if (!allowed) {
                        return null;
                    } // Method is not in the allowlist
                } else {
                    // Without an allowlist, a method on the disallowlist is rejected, and a
                    // missing disallowlist lets every method through.
                    int[] excludedMethods = connectionTelemetryConfiguration.getMethodInvocationMethodKeyDisallowlist();
                    if (excludedMethods != null) {
                        int length2 = excludedMethods.length;
                        for (int index = 0; index < length2; index++) {
                            if (excludedMethods[index] == methodId) {
                                return null;
                            }
                        } // Explicitly excluded
                    }
                }
                // Even an allowed method gets null once connection.A has reached the cap, e.g. A
                // equal to the maximum.
                if (connection.A < connectionTelemetryConfiguration.getMaxMethodInvocationsLogged()) {
                    telemetryConfiguration = connectionTelemetryConfiguration;
                }
            }
        }
        return telemetryConfiguration;
    }

    @Override
    public final void onComplete(Task task) {
        long delayMs = this.delayMs;
        GoogleApiManager owner = manager;
        // Nothing is recorded unless owner.a() is true.
        if (owner.a()) {
            RootTelemetryConfigManager rootInstance = RootTelemetryConfigManager.getInstance();
            RootTelemetryConfiguration rootTelemetryConfig = rootInstance.getConfig();
            // A root config that disables method telemetry stops here; a missing root config does
            // not.
            if (rootTelemetryConfig != null && !rootTelemetryConfig.getMethodInvocationTelemetryEnabled()) {
                return;
            }
            ApiKey apiKey = this.apiKey;
            Map map = owner.y;
            zabq connection = (zabq) map.get(apiKey);
            if (connection != null) {
                Api.Client apiClient = connection.q;
                if (apiClient instanceof BaseGmsClient) {
                    BaseGmsClient baseGmsClient = (BaseGmsClient) apiClient;
                    // Timing starts as enabled only for a positive delay and is narrowed by the
                    // root and connection settings below.
                    boolean recordTiming = delayMs > 0L;
                    int clientVersion = baseGmsClient.getGCoreServiceId();
                    int connectionErrorCode = 0;
                    int configVersion;
                    int batchPeriodMillis;
                    int maxInvocations;
                    if (rootTelemetryConfig != null) {
                        recordTiming &= rootTelemetryConfig.getMethodTimingTelemetryEnabled();
                        batchPeriodMillis = rootTelemetryConfig.getBatchPeriodMillis();
                        maxInvocations = rootTelemetryConfig.getMaxMethodInvocationsInBatch();
                        configVersion = rootTelemetryConfig.getVersion();
                        // For a connected client the connection config replaces the root timing
                        // flag outright rather than combining with it, and a null config drops the
                        // record.
                        if (baseGmsClient.hasConnectionInfo() && !baseGmsClient.isConnecting()) {
                            ConnectionTelemetryConfiguration telemetryConfig = TelemetryCompleteListener.getTelemetryConfig(connection, baseGmsClient, this.methodId);
                            if (telemetryConfig == null) {
                                return;
                            }
                            if (telemetryConfig.getMethodTimingTelemetryEnabled() && delayMs > 0L) {
                                recordTiming = true;
                            } else {
                                recordTiming = false;
                            }
                            maxInvocations = telemetryConfig.getMaxMethodInvocationsLogged();
                        }
                    } else {
                        // Without a root config, defaults of 5000 for the batch period, 0 for the
                        // version and 100 for the invocation cap are used.
                        batchPeriodMillis = 5000;
                        configVersion = 0;
                        maxInvocations = 100;
                    }
                    int statusCode;
                    int elapsedMs = -1;
                    // Success reports status 0 with connection error 0; cancellation gives 100 and
                    // any non-ApiException failure 101, both with error -1; an ApiException gives
                    // its own status code and its connection result's error code, or -1 if it has
                    // none.
                    if (task.isSuccessful()) {
                        statusCode = 0;
                    } else {
                        if (task.isCanceled()) {
                            connectionErrorCode = -1;
                            statusCode = 100;
                        } else {
                            Exception exception = task.getException();
                            if (exception instanceof ApiException) {
                                Status status = ((ApiException) exception).getStatus();
                                statusCode = status.getStatusCode();
                                ConnectionResult connectionResult = status.getConnectionResult();
                                if (connectionResult != null) {
                                    connectionErrorCode = connectionResult.getErrorCode();
                                } else {
                                    connectionErrorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                connectionErrorCode = -1;
                            }
                        }
                    }
                    long currentTimeMillis;
                    // With timing on, elapsedMs is measured from startElapsed, e.g. 1000 at the
                    // start and 1250 now gives 250; with timing off, delay and wall time are
                    // zeroed and elapsedMs stays -1.
                    if (recordTiming) {
                        long startElapsed = this.startElapsed;
                        currentTimeMillis = System.currentTimeMillis();
                        elapsedMs = (int) (SystemClock.elapsedRealtime() - startElapsed);
                    } else {
                        delayMs = 0L;
                        currentTimeMillis = 0L;
                    }
                    MethodInvocation invocation = new MethodInvocation(this.methodId, statusCode, connectionErrorCode, delayMs, currentTimeMillis, null, null, clientVersion, elapsedMs);
                    TelemetryEvent event = new TelemetryEvent(invocation, configVersion, batchPeriodMillis, maxInvocations);
                    Handler handler = owner.C;
                    // The event is handed over through the Handler, so it is processed on the
                    // Handler's thread.
                    Message obtainMessage = handler.obtainMessage(18, event);
                    handler.sendMessage(obtainMessage);
                }
            }
        }
    }

}
