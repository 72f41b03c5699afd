/*
 * Forwards the app's analytics calls to a MixpanelApi, turning each property map into a JSONObject
 * first. onInit identifies the user and registers the merged user and app properties. onEvent
 * sends screen_view with the screen path and, when given, the screen class. onProperties sends the
 * drawer-menu event with the given params plus its category, and onFlush passes straight through.
 */
package sinks;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsSink;
import app.analytics.ScreenName;
import app.analytics2.DefaultAnalyticsUser;
import app.logging.Logger;

import metrics.MixpanelApi;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics sink on Mixpanel: the user's properties become super properties, a screen is tracked
 * as screen_view and the app's event as app_tap_drawer_menu.
 */
public final class MixpanelSink implements AnalyticsSink {

    public final MixpanelApi mixpanel;

    public MixpanelSink(MixpanelApi mixpanel) {
        this.mixpanel = mixpanel;
    }

    @Override
    public void onInit(DefaultAnalyticsUser user) {
        LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
        properties.putAll(user.getUserProperties());
        // App properties are added second, so when both maps share a key the app value wins;
        // LinkedHashMap keeps the order in which keys were added.
        properties.putAll(user.getAppProperties());
        Object userId = properties.get("userId");
        // identify is called only when a userId property is present, and before the properties are
        // registered.
        if (userId != null) {
            mixpanel.identify(userId.toString());
        }
        mixpanel.registerSuperProperties(toJson(properties));
    }

    @Override
    public void onEvent(ScreenName screenName, String screenClass) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("screen_name", screenName.path);
        if (screenClass != null) {
            params.put("screen_class", screenClass);
        }
        mixpanel.track("screen_view", toJson(params));
    }

    @Override
    public void onFlush() {
        mixpanel.flush();
    }

    @Override
    public void onProperties(HashMap<String, Object> params) {
        LinkedHashMap<String, Object> properties = new LinkedHashMap<>(params);
        // This overwrites any category already in params.
        properties.put("category", AnalyticsEvent.APP_TAP_DRAWER_MENU.category);
        mixpanel.track(AnalyticsEvent.APP_TAP_DRAWER_MENU.buildName(), toJson(properties));
    }

    private static JSONObject toJson(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            try {
                // A null value leaves the key out. A value that put rejects, such as a NaN double,
                // is logged and skipped, so one bad property does not drop the others.
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                Logger.warn("MixpanelSink", "Property not sent: " + entry.getKey(), e);
            }
        }
        return json;
    }
}
