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
     * Returns the screen_view params: the screen's params and the milliseconds spent on it. It
     * clears the pending screen so that it is logged once.
     */
    public Bundle run(Map<String, Object> screenParams, Long screenStartTime) {
        FirebaseAnalyticsRepo repo = (FirebaseAnalyticsRepo) owner;
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> entry : screenParams.entrySet()) {
            // Every value is sent as text, so a null value becomes "null".
            params.putString(entry.getKey(), String.valueOf(entry.getValue()));
        }
        // screenStartTime must not be null. For example, a start at 1000 and a current time of
        // 4500 give 3500 ms.
        params.putLong("engagement_time_msec", new Date().getTime() - screenStartTime);
        // Cleared only after the params are built from the values.
        repo.screenParams = null;
        repo.screenStartTime = null;
        return params;
    }
}
