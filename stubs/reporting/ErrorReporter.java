// Stand-in for Mixpanel's MPLog.e: logs an error to Logcat.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(String message, Throwable e) {
        Log.e("MixpanelAPI.ConfigurationChecker", message, e);
    }
}
