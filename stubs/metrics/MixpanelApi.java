// Stand-in for Mixpanel's MixpanelAPI: keeps what it is sent (events, super properties, the user id) in memory and logs it; sends nothing.
package metrics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import analytics.MessageDispatcher;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

public final class MixpanelApi {

    /** Instances by token, then by application context. */
    public static final HashMap<String, Map<Context, MixpanelApi>> INSTANCES = new HashMap<>();
    public static FutureTask<SharedPreferences> referralTask;
    public static final ReferralLoader referralLoader = new ReferralLoader();

    /** Loads the shared preferences Mixpanel keeps its referral data in. */
    public static final class ReferralLoader {
        /**
         * The load runs at once on the calling thread and the listener is never called, whereas
         * Mixpanel's loader hands the task to a background executor and notifies the listener.
         */
        public FutureTask<SharedPreferences> loadReferralTask(Context context, String name, Object listener) {
            final Context appContext = context.getApplicationContext();
            FutureTask<SharedPreferences> task = new FutureTask<>(() -> appContext.getSharedPreferences(name, Context.MODE_PRIVATE));
            task.run();
            return task;
        }
    }

    /** One tracked event: its name and properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    public final Context context;
    public final String token;
    public final MixpanelConfig config;
    public final PropertyBag properties;
    public final List<Event> events = new ArrayList<>();
    public String distinctId;

    public MixpanelApi(Context context, FutureTask<SharedPreferences> referralTask, String token, MixpanelConfig config, PropertyBag properties) {
        this.context = context;
        this.token = token;
        this.config = config;
        this.properties = properties;
        this.distinctId = properties.distinctId;
    }

    public static void register(Context context, MixpanelApi api) {
        Log.i("MixpanelAPI", "registered instance for token " + api.token);
    }

    public static void flushPending(Context context) {
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
        Log.i("MixpanelAPI", "identify: " + distinctId);
    }

    public void registerSuperProperties(JSONObject superProperties) {
        try {
            for (java.util.Iterator<String> keys = superProperties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.superProperties.put(key, superProperties.get(key));
            }
        } catch (org.json.JSONException e) {
            Log.w("MixpanelAPI", "registerSuperProperties: " + e.getMessage());
        }
        Log.i("MixpanelAPI", "registerSuperProperties: " + superProperties);
    }

    public void track(String eventName, JSONObject properties) {
        events.add(new Event(eventName, properties));
        Log.i("MixpanelAPI", "track: " + eventName + " " + properties);
    }

    public void flush() {
        Log.i("MixpanelAPI", "flush: " + events.size() + " events kept, none sent");
    }

    /** The members Mixpanel's session tracking uses (TaskRunner's copied library case). */
    public boolean trackAutomaticEvents;
    public final People people = new People();
    public final MessageDispatcher messages = new MessageDispatcher();

    /**
     * The automatic-event flag is ignored here, so automatic events are kept even when
     * trackAutomaticEvents is false, unlike Mixpanel, which drops them.
     */
    public void track(String eventName, JSONObject properties, boolean isAutomaticEvent) {
        track(eventName, properties);
    }

    /**
     * This is fixed at false, while Mixpanel reads its stored opt-out state.
     */
    public boolean hasOptedOut() {
        return false;
    }

    /** Stand-in for Mixpanel's People: keeps the increments in memory and logs them. */
    public static final class People {
        public final Map<String, Double> increments = new HashMap<>();

        public void v(String property, double amount) {
            Double old = increments.get(property);
            increments.put(property, old == null ? amount : old + amount);
            Log.i("MixpanelAPI", "people increment: " + property + " " + amount);
        }
    }
}
