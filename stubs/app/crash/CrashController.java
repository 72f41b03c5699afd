// Stand-in for Crashlytics' internal CrashlyticsController: sends no report.
package app.crash;

import app.worker.SerialWorker;

public final class CrashController {
    public final CrashWorkers workers = new CrashWorkers();
    public final ReportSender reportSender = new ReportSender();
    public final Signal unsentReportsAvailable = new Signal();

    public static void prepareCachedReports(CrashController controller) {
    }

    /** Stand-in for the report sender: sends nothing. */
    public static final class ReportSender {
        public void sendReports(Object settings, SerialWorker worker) {
        }
    }

    /** Stand-in for the "unsent reports available" signal: wakes no one. */
    public static final class Signal {
        public void complete(Object value) {
        }
    }
}
