// Stand-in for Crashlytics' internal breadcrumb handler of CrashlyticsCore: holds its core.
package app.crash;

public final class BreadcrumbReceiver {
    public CrashCore core;
}
