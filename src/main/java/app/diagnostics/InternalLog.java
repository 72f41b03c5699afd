package app.diagnostics;

import android.util.Log;

/**
 * Reports internal errors straight to Logcat: it must not use Logger, which may have no
 * configuration yet when these are reported.
 */
public final class InternalLog {
    private static final String TAG = "InternalLog";

    private InternalLog()
    {
    }

    /**
     * Every variant logs at error level and returns; none throws, so the caller carries on after
     * the report.
     */
    public static void reportError(final String message)
    {
        Log.e(TAG, message);
    }

    public static void error(final String message)
    {
        reportError(message);
    }

    public static void fail(final String message)
    {
        reportError(message);
    }

    /**
     * Used when there is no message of its own.
     */
    public static void fail()
    {
        reportError("Unexpected value");
    }

    public static void stateError(final String message)
    {
        reportError(message);
    }

    public static void argumentError(final String message)
    {
        reportError(message);
    }

    public static void unsupported()
    {
        reportError("Unsupported operation");
    }

    public static void abort()
    {
        reportError("Aborted");
    }
}
