// Stand-in for Crashlytics' internal uncaught-exception handling callable: handles nothing.
package app.crash;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashHandlingTask {
    public CrashHandlingTask(CrashController controller, long timeMillis, Throwable throwable, Thread thread, SettingsProvider settingsProvider) {
    }
}
