// Stand-in for play-services-base's zace, a telemetry record queued on GoogleApiManager (not a dependency): keeps its values.
package app.gms;

import com.google.android.gms.common.internal.MethodInvocation;

public final class TelemetryEvent {
    public final MethodInvocation invocation;
    public final int configVersion;
    public final int batchPeriodMillis;
    public final int maxInvocations;

    public TelemetryEvent(MethodInvocation invocation, int configVersion, int batchPeriodMillis, int maxInvocations) {
        this.invocation = invocation;
        this.configVersion = configVersion;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInvocations = maxInvocations;
    }
}
