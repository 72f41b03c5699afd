// Stand-in for Crashlytics' SessionReportingCoordinator as R8 renamed it (persistNonFatalEvent's body -> n); Crashlytics is not served.
package y5;

public class c_2 {
    public void n(Throwable event, Thread thread, String type, u5.c_2 metadata, boolean includeAllThreads) {
    }
}
