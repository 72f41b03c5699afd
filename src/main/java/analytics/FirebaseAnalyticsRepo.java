/*
 * Forwards app analytics to Firebase Analytics through the measurement object held in the
 * FirebaseAnalytics field a. onInit pushes merged user and app properties. onEvent only records
 * the current screen's name, optional class and start time. onFlush later turns that recorded
 * screen into a bundle through DelayedTask and submits it as screen_view, so onEvent must run
 * before onFlush or the flush submits nothing. onProperties submits one fixed event built from the
 * given map plus a category of app.
 */
package analytics;

import android.os.Bundle;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsSink;
import app.analytics.ScreenName;
import app.analytics2.DefaultAnalyticsUser;
import app.logging.Logger;

import com.google.android.gms.internal.measurement.h_2;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.zzfb;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import format.MapFormatter;

import androidx.core.os.BundleKt;

import tasks.DelayedTask;

import kotlin.text.StringsKt;

import kotlin.Pair;

public final class FirebaseAnalyticsRepo implements AnalyticsSink {

    public final FirebaseAnalytics firebaseAnalytics;

    /**
     * Pending screen from the latest onEvent; each call replaces it, and onFlush reads it without
     * clearing it.
     */
    public LinkedHashMap<String, Object> screenParams;

    /**
     * Start time of the pending screen in epoch milliseconds, set together with screenParams.
     */
    public Long screenStartTime;

    public FirebaseAnalyticsRepo(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public final void onInit(final DefaultAnalyticsUser user) {
        Logger.debug("FirebaseAnalyticsRepo", "identifyUser, user: " + user);

        // Reset the user id before the new properties are applied
        final zzfb measurement = this.firebaseAnalytics.a;
        measurement.a(new k_2(measurement, ""));

        LinkedHashMap<String, Object> properties = new LinkedHashMap<String, Object>();

        // App properties go in second, so on a shared key the app value replaces the user value
        // while the key keeps its first position.
        properties.putAll(user.getUserProperties());
        properties.putAll(user.getAppProperties());


        setUserProperties(properties);
    }

    @Override
    public final void onEvent(final ScreenName screenName, final String nativePath) {
        String screenNameValue = screenName.path;
        Logger.debug("FirebaseAnalyticsRepo", "trackScreen [START] name: " + screenNameValue +
            ", screenClass: " + nativePath);

        LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
        params.put(FirebaseAnalytics.Param.SCREEN_NAME, screenNameValue);

        // A null nativePath leaves out the screen class key; the screen name is always present.
        if (nativePath != null) {
            params.put(FirebaseAnalytics.Param.SCREEN_CLASS, nativePath);
        }

        this.screenParams = params;
        this.screenStartTime = (new Date()).getTime();
    }

    @Override
    public final void onFlush() {
        LinkedHashMap<String, Object> localScreenParams = this.screenParams;
        Long localScreenStartTime = this.screenStartTime;

        final DelayedTask completeScreen = new DelayedTask(2, this);

        // The pending screen is logged only when both fields are set; otherwise nothing is logged.
        if (localScreenParams != null && localScreenStartTime != null) {
            final Bundle params = completeScreen.run(localScreenParams, localScreenStartTime);
            final zzfb measurement = this.firebaseAnalytics.a;
            measurement.a(new o_2(measurement, null, "screen_view", params, false));
        }
    }

    @Override
    public final void onProperties(final HashMap<String, Object> params) {
        Logger.debug("FirebaseAnalyticsRepo", "trackEvent," +
            " event: " + AnalyticsEvent.APP_TAP_DRAWER_MENU + " " +
            (params.isEmpty() ? "" : ", params: " + MapFormatter.format(params))
        );

        final Bundle bundle;
        // An empty map gives an empty bundle; otherwise each entry becomes a key/value pair for
        // bundleOf, which picks the bundle put method by value type.
        if (params.isEmpty()) {
            bundle = new Bundle();
        } else {
            ArrayList<Pair<String, Object>> paramList = new ArrayList<>(params.size());
            for (final Map.Entry<String, Object> entry : params.entrySet()) {
                paramList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
            Pair[] paramArray = paramList.toArray(new Pair[0]);
            bundle = BundleKt.bundleOf(Arrays.copyOf(paramArray, paramArray.length));
        }

        // "app" is never blank, so every event from here carries category app, and a category key
        // in params is overwritten.
        if (!StringsKt.isBlank("app")) {
            bundle.putString("category", "app");
        }

        final String name = AnalyticsEvent.APP_TAP_DRAWER_MENU.buildName();
        final zzfb measurement = this.firebaseAnalytics.a;
        measurement.a(new o_2(measurement, null, name, bundle, false));
    }

    private void setUserProperties(final LinkedHashMap<String, Object> properties) {
        final zzfb measurement = this.firebaseAnalytics.a;
        Logger.debug("FirebaseAnalyticsRepo", "setUserProperties, properties: " + properties);

        // When userId is present it is sent on its own first, then again with the other entries in
        // the loop below.
        final Object userIdProperty = properties.get("userId");

        if (userIdProperty != null) {
            measurement.a(new k_2(measurement, userIdProperty.toString()));
        }

        for (final Map.Entry<String, Object> entry : properties.entrySet()) {
            String key = entry.getKey();
            // Every value is sent as its toString text, so numbers and booleans arrive as strings.
            String value = entry.getValue().toString();
            measurement.a(new h_2(measurement, key, value));
        }
    }
}
