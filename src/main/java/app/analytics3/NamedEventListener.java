/*
 * Declares a callback that receives an event's parameter Bundle together with a string, which
 * CrashlyticsAnalyticsBridge treats as the event name.
 */
package app.analytics3;

import android.os.Bundle;

public interface NamedEventListener {
    void onEvent(Bundle bundle, String str);
}
