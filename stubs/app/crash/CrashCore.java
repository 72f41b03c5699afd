// Stand-in for Crashlytics' internal CrashlyticsCore: only the members CrashlyticsAnalyticsBridge's copied library code uses.
package app.crash;

public final class CrashCore {
    public long startTime;
    public final CrashWorkers workers = new CrashWorkers();
}
