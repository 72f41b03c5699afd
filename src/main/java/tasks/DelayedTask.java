package tasks;

import android.os.Bundle;

import analytics.FirebaseAnalyticsRepo;

import java.util.Date;
import java.util.Map;

/**
 * Work handed over by its owner. Kind 2 completes the screen FirebaseAnalyticsRepo tracks.
 */
public final class DelayedTask {

    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Logs screen_view with the screen's params and the milliseconds spent on it, then clears the
     * pending screen so that it is logged once.
     */
    public void run(Map<String, Object> screenParams, Long screenStartTime) {
        FirebaseAnalyticsRepo repo = (FirebaseAnalyticsRepo) owner;
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : screenParams.entrySet()) {
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        params.putLong("engagement_time_msec", new Date().getTime() - screenStartTime);
        repo.firebaseAnalytics.logEvent("screen_view", params);
        repo.screenParams = null;
        repo.screenStartTime = null;
    }
}
