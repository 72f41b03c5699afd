// Stand-in for Crashlytics' internal CrashlyticsOriginAnalyticsEventLogger: there is no analytics
// connector here, so it sends nothing.
package events;

import android.os.Bundle;

public class AnalyticsBridge
{
    public void logEvent(Bundle params)
    {
    }
}
