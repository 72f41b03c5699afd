// Stand-in for Crashlytics' internal Logger: writes to Logcat under the tag "FirebaseCrashlytics".
package logging;

import android.util.Log;

public final class Logger
{
    public static final Logger DEFAULT = new Logger();

    public void debug(String message)
    {
        // Unlike Crashlytics' Logger, no isLoggable check before logging.
        Log.d("FirebaseCrashlytics", message);
    }

    public void warn(Throwable error, String message)
    {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
