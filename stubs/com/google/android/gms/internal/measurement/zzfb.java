// Stand-in for Play-services measurement's zzfb (the engine behind FirebaseAnalytics): runs each call on the spot, keeps what it is sent in memory and logs it; sends nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class zzfb {

    /** One logged event: its name and parameters. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    public final List<Event> events = new ArrayList<>();
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public String userId;

    public void a(Runnable call) {
        call.run();
    }

    void setUserId(String id) {
        userId = id;
        Log.i("FirebaseAnalytics", "setUserId: " + id);
    }

    void setUserProperty(String name, String value) {
        userProperties.put(name, value);
        Log.i("FirebaseAnalytics", "setUserProperty: " + name + "=" + value);
    }

    void logEvent(String name, Bundle params) {
        events.add(new Event(name, params));
        Log.i("FirebaseAnalytics", "logEvent: " + name + " " + params);
    }
}
