// Stand-in for play-services-base's TelemetryLoggingOptions (not a dependency): type only.
package com.google.android.gms.common.internal;

public final class TelemetryLoggingOptions {
    private TelemetryLoggingOptions() {
    }
}
