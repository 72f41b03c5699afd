package app.lifecycle;

import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import java.util.ArrayList;
import java.util.Collection;

import analytics.FirebaseAnalyticsRepo;
import client.AnalyticsClient;
import core.CoreService;
import core.DefaultCoreService;
import device.DeviceService;
import app.factory.ComponentFactory;
import app.factory.ServiceFactory;
import app.platform.CameraFlashChecker;
import app.platform.IntentLauncher;
import repo.AnalyticsClientRepo;
import app.analytics.AnalyticsSink;
import support.SupportService;
import y8.e_2;

/**
 * The behavior is picked by kind, and each case casts input to its own type, so pairing a kind
 * with the wrong input fails with ClassCastException.
 */
public final class ConfigBuilder implements x8.l_2 {
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object input) {
        switch (this.kind) {
            case 0:
            {
                Resources resources = (Resources) input;
                resources.getClass();
                boolean night = false;
                // The night bits of uiMode sit under mask 48 (0x30), and only 32 (0x20) counts as
                // night: 0x21 gives true, 0x11 gives false.
                if ((resources.getConfiguration().uiMode & 48) == 32) {
                    night = true;
                }

                return night;
            }
            case 1:
            {
                na.a_2 module = (na.a_2) input;
                module.getClass();
                ServiceFactory coreFactory = new ServiceFactory(1);
                e_2 coreClass = y8.q_2.a(DefaultCoreService.class);
                pa.a_2 rootScope = qa.a_2.e;
                ia.a_2 definition = new ia.a_2(rootScope, coreClass, coreFactory);
                la.c_2 coreSingle = new la.c_2(definition);
                module.a(coreSingle);
                e_2 boundClass = y8.q_2.a(CoreService.class);
                // The definition is read back from the single, so the extra type is added to the
                // same object the single holds.
                definition = coreSingle.a;
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.d;
                // A fresh list one larger is built and swapped in rather than appended to, so the
                // old collection is left untouched; 2 existing types become a list of 3.
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(boundClass);
                definition.d = types;
                pa.a_2 scope = definition.a;
                // The key joins the converted bound type and the definition's own scope with "::",
                // so the same type in another scope yields a different key.
                String key = ta.a_2.a(boundClass) + "::" + scope;
                module.c.put(key, coreSingle);
                ServiceFactory detectorFactory = new ServiceFactory(2);
                e_2 detectorClass = y8.q_2.a(EmulatorDetector.class);
                ia.a_2 detectorDefinition = new ia.a_2(rootScope, detectorClass, detectorFactory);
                module.a(new la.c_2(detectorDefinition));
                return l8.k_2.a;
            }
            case 2:
            {
                o8.e_2 element = (o8.e_2) input;
                i9.r_2 match;
                // Any other element type gives null instead of a cast failure.
                if (element instanceof i9.r_2) {
                    match = (i9.r_2) element;
                } else {
                    match = null;
                }

                return match;
            }
            case 3:
            {
                e_2 kClass = (e_2) input;
                kClass.getClass();
                return ta.a_2.a(kClass);
            }
            case 4:
            {
                r0.b_2 corruption = (r0.b_2) input;
                corruption.getClass();
                // The corruption is logged, not rethrown, and v6.i.b is returned in its place.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruption);
                return v6.i.b;
            }
            case 5:
            {
                na.a_2 module = (na.a_2) input;
                module.getClass();
                ComponentFactory clientFactory = new ComponentFactory(19);
                e_2 clientClass = y8.q_2.a(AnalyticsClient.class);
                pa.a_2 rootScope = qa.a_2.e;
                ia.a_2 clientDefinition = new ia.a_2(rootScope, clientClass, clientFactory);
                module.a(new la.c_2(clientDefinition));
                ServiceFactory repoFactory = new ServiceFactory(3);
                e_2 repoClass = y8.q_2.a(AnalyticsClientRepo.class);
                ia.a_2 repoDefinition = new ia.a_2(rootScope, repoClass, repoFactory);
                la.c_2 repoSingle = new la.c_2(repoDefinition);
                module.a(repoSingle);
                e_2 sinkClass = y8.q_2.a(AnalyticsSink.class);
                ia.a_2 definition = repoSingle.a;
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.d;
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(sinkClass);
                definition.d = types;
                pa.a_2 scope = definition.a;
                String key = ta.a_2.a(sinkClass) + "::" + scope;
                module.c.put(key, repoSingle);
                return l8.k_2.a;
            }
            case 6:
            {
                na.a_2 module = (na.a_2) input;
                module.getClass();
                ComponentFactory analyticsFactory = new ComponentFactory(20);
                e_2 analyticsClass = y8.q_2.a(FirebaseAnalytics.class);
                pa.a_2 rootScope = qa.a_2.e;
                ia.a_2 analyticsDefinition = new ia.a_2(rootScope, analyticsClass, analyticsFactory);
                module.a(new la.c_2(analyticsDefinition));
                ServiceFactory repoFactory = new ServiceFactory(4);
                e_2 repoClass = y8.q_2.a(FirebaseAnalyticsRepo.class);
                ia.a_2 repoDefinition = new ia.a_2(rootScope, repoClass, repoFactory);
                la.c_2 repoSingle = new la.c_2(repoDefinition);
                module.a(repoSingle);
                // This builds the same AnalyticsSink key as case 5, so running both cases on one
                // module puts two different singles under one key.
                e_2 sinkClass = y8.q_2.a(AnalyticsSink.class);
                ia.a_2 definition = repoSingle.a;
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.d;
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(sinkClass);
                definition.d = types;
                pa.a_2 scope = definition.a;
                String key = ta.a_2.a(sinkClass) + "::" + scope;
                module.c.put(key, repoSingle);
                return l8.k_2.a;
            }
            default:
            {
                na.a_2 module = (na.a_2) input;
                module.getClass();
                // Four definitions in the root scope, none given an extra bound type or key entry.
                ComponentFactory flashFactory = new ComponentFactory(21);
                e_2 flashClass = y8.q_2.a(CameraFlashChecker.class);
                pa.a_2 rootScope = qa.a_2.e;
                ia.a_2 flashDefinition = new ia.a_2(rootScope, flashClass, flashFactory);
                module.a(new la.c_2(flashDefinition));
                ComponentFactory deviceFactory = new ComponentFactory(22);
                e_2 deviceClass = y8.q_2.a(DeviceService.class);
                ia.a_2 deviceDefinition = new ia.a_2(rootScope, deviceClass, deviceFactory);
                module.a(new la.c_2(deviceDefinition));
                ComponentFactory launcherFactory = new ComponentFactory(23);
                e_2 launcherClass = y8.q_2.a(IntentLauncher.class);
                ia.a_2 launcherDefinition = new ia.a_2(rootScope, launcherClass, launcherFactory);
                module.a(new la.c_2(launcherDefinition));
                ComponentFactory supportFactory = new ComponentFactory(24);
                e_2 supportClass = y8.q_2.a(SupportService.class);
                ia.a_2 supportDefinition = new ia.a_2(rootScope, supportClass, supportFactory);
                module.a(new la.c_2(supportDefinition));
                return l8.k_2.a;
            }
        }
    }
}
