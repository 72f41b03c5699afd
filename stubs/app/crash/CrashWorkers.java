// Stand-in for Crashlytics' internal CrashlyticsWorkers: holds the common worker.
package app.crash;

import app.worker.SerialWorker;

public final class CrashWorkers {
    public final SerialWorker commonWorker = new SerialWorker();
}
