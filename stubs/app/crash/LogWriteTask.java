// Stand-in for Crashlytics' internal log-write runnable: writes nothing.
package app.crash;

public final class LogWriteTask implements Runnable {
    public LogWriteTask(CrashCore core, long timeMillis, String message, int kind) {
    }

    @Override
    public void run() {
    }
}
