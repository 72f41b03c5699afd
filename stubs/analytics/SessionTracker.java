// Stand-in for Mixpanel's activity-lifecycle session tracker: only the members TaskRunner's copied library code uses.
package analytics;

import metrics.MixpanelApi;
import metrics.MixpanelConfig;

public final class SessionTracker {
    public static long sessionStartTime;
    public boolean foreground;
    public boolean paused;
    public MixpanelApi client;
    public MixpanelConfig config;
}
