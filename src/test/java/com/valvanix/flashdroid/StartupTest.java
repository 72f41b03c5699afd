/*
 * Checks the app's start-up under Robolectric: Koin can supply what screens ask for, the logger is
 * configured before anything is logged, and analytics calls reach both Firebase and Mixpanel. Each
 * test first calls RuntimeEnvironment.getApplication(), so start-up has run before it reads shared
 * singletons such as Koin, Logger.INSTANCE, ShadowLog and the FirebaseAnalytics instance.
 */
package com.valvanix.flashdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import app.analytics.CompositeListener;
import app.analytics.ScreenName;
import app.analytics.SinkPair;
import app.analytics2.DefaultAnalyticsUser;
import app.interceptors.LogInterceptor;
import app.logging.Logger;
import app.platform.CameraFlashChecker;
import app.platform.IntentLauncher;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import config.AppConfig;
import device.DeviceService;
import metrics.MixpanelApi;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start-up through the manifest's Application, FDApplication. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void koinHoldsWhatTheScreensAskFor() {
        // The result is unused; the call is only there so that start-up has run before Koin is
        // queried.
        RuntimeEnvironment.getApplication();
        for (Class<?> type : new Class<?>[]{DeviceService.class, CameraFlashChecker.class, CompositeListener.class,
                SinkPair.class, IntentLauncher.class, AppConfig.class, EmulatorDetector.class}) {
            // The simple class name is the failure message, so a missing binding names its type.
            assertNotNull(type.getSimpleName(), KoinJavaComponent.get(type));
        }
        SinkPair pair = KoinJavaComponent.get(SinkPair.class);
        // The shared store must already hold the app name once start-up has finished.
        assertEquals("FlashDroid", pair.store.values.get("app_name"));
    }

    @Test
    public void theLoggerIsConfiguredBeforeTheFirstLine() {
        RuntimeEnvironment.getApplication();
        // An InternalLog line containing "not inited" means something was logged before the logger
        // was configured.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InternalLog")) {
            assertFalse(item.msg, item.msg.contains("not inited"));
        }
        // Exactly one line is allowed, not merely at least one.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseApplication").size());
        assertTrue(ShadowLog.getLogsForTag("FlashDroid App").get(0).msg.contains("create"));
        // LogInterceptor must be the first interceptor, not just one of them.
        assertTrue(Logger.INSTANCE.config.interceptors.get(0) instanceof LogInterceptor);
    }

    @Test
    public void analyticsReachBothSinks() {
        RuntimeEnvironment.getApplication();
        CompositeListener listener = KoinJavaComponent.get(CompositeListener.class);
        // Field a of the library's internal zzfb holds the events and user properties it recorded.
        zzfb firebase = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        MixpanelApi mixpanel = KoinJavaComponent.get(MixpanelApi.class);
        // This clears the events logged during start-up, so the count of 2 covers only this test's
        // calls. Mixpanel's list is not cleared, so its indices 0 and 1 expect no earlier events.
        firebase.events.clear();

        // The flavor argument "gp" should come back as the appFlavor user property and as the
        // Mixpanel super property.
        listener.onInit(new DefaultAnalyticsUser("FlashDroid", "gp", "medium", "large", "normal", "1.0", "1.0", false, "en"));
        listener.onEvent(ScreenName.HOME, "MainActivity");
        // onFlush must add no Firebase event, since only two are expected in total.
        listener.onFlush();
        HashMap<String, Object> params = new HashMap<>();
        params.put("item", "about");
        // A map with item=about should arrive in both sinks as an app_tap_drawer_menu event that
        // carries the item.
        listener.onProperties(params);

        assertEquals(2, firebase.events.size());
        assertEquals("gp", firebase.userProperties.get("appFlavor"));
        assertEquals("gp", mixpanel.properties.superProperties.optString("appFlavor"));
        Bundle screen = firebase.events.get(0).params;
        assertEquals("screen_view", firebase.events.get(0).name);
        // ScreenName.HOME should be sent as the screen name "home".
        assertEquals("home", screen.getString(FirebaseAnalytics.Param.SCREEN_NAME));
        assertEquals("screen_view", mixpanel.events.get(0).name);
        assertEquals("home", mixpanel.events.get(0).properties.optString("screen_name"));
        assertEquals("app_tap_drawer_menu", firebase.events.get(firebase.events.size() - 1).name);
        assertEquals("about", firebase.events.get(firebase.events.size() - 1).params.getString("item"));
        assertEquals("app_tap_drawer_menu", mixpanel.events.get(1).name);
        assertEquals("about", mixpanel.events.get(1).properties.optString("item"));
    }
}
