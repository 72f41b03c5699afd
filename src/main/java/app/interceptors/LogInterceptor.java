package app.interceptors;

import app.logs.LogRecord;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Passes each log record on to Crashlytics' log, so that a crash report carries the lines
 * before it.
 */
public class LogInterceptor {
    public void intercept(final LogRecord log)
    {
        // Sends LogRecord.toString(): date, numeric level, tag and message.
        FirebaseCrashlytics.getInstance().log(log.toString());
    }
}
