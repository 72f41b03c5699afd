// Stand-in for Crashlytics' CrashlyticsUncaughtExceptionHandler as R8 renamed it (e = isHandlingException); Crashlytics is not served.
package s5;

import java.util.concurrent.atomic.AtomicBoolean;

public class s_2 {
    public final AtomicBoolean e = new AtomicBoolean();
}
