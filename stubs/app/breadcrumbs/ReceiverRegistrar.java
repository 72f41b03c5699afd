// Stand-in for Crashlytics' internal BreadcrumbSource: only the member CrashlyticsAnalyticsBridge's copied library code uses.
package app.breadcrumbs;

import app.crash.BreadcrumbReceiver;

public interface ReceiverRegistrar {
    void register(BreadcrumbReceiver receiver);
}
