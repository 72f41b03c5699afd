/*
 * A single Function1 whose behaviour is picked by kind: it either answers a small query about its
 * argument or fills a Koin Module with singleton definitions. Kind 0 tests a Resources object for
 * night mode, 2 narrows a coroutine context element to a dispatcher, 3 names a KClass, and 4 logs
 * a DataStore corruption and returns v6.i.b. Kinds 1, 5, 6 and every other value register
 * factories in the root scope; 1, 5 and 6 also bind one singleton to an extra interface, so
 * lookups by that interface reach the same instance. Each branch casts input, so the caller must
 * pass the type that kind expects or a ClassCastException follows.
 */
package app.lifecycle;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import java.util.ArrayList;
import java.util.Collection;

import analytics.FirebaseAnalyticsRepo;
import core.CoreService;
import core.DefaultCoreService;
import device.DeviceService;
import app.factory.ComponentFactory;
import app.factory.ServiceFactory;
import app.platform.CameraFlashChecker;
import app.platform.IntentLauncher;
import app.analytics.AnalyticsSink;
import androidx.datastore.core.CorruptionException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;

import metrics.MixpanelApi;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.ext.KClassExtKt;
import sinks.MixpanelSink;
import state.StoreState;

public final class ConfigBuilder implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; 0 to 6 have their own case and any other value, negatives
     * included, takes the default module branch.
     */
    public final int kind;

    public ConfigBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
            {
                Resources resources = (Resources) input;
                // getClass() serves only as a null check: a null Resources throws
                // NullPointerException here before the configuration is read.
                resources.getClass();
                boolean night = false;
                // UI_MODE_NIGHT_MASK keeps only the night bits: a uiMode of 0x21 gives 0x20, equal
                // to UI_MODE_NIGHT_YES, so true; 0x11 gives 0x10 (night no) and 0x00 (undefined),
                // and both give false.
                if ((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                    night = true;
                }

                // The boolean is autoboxed because invoke returns Object.
                return night;
            }
            case 1:
            {
                Module module = (Module) input;
                module.getClass();
                // ServiceFactory(1) is passed as the BeanDefinition's definition lambda, which
                // Koin invokes to create the DefaultCoreService the first time it is requested.
                ServiceFactory coreFactory = new ServiceFactory(1);
                KClass coreClass = Reflection.getOrCreateKotlinClass(DefaultCoreService.class);
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                // Kind.Singleton with a SingleInstanceFactory gives one instance per Koin
                // container; the null qualifier and empty secondary-type list leave it reachable
                // only by its own class until the binding below.
                BeanDefinition definition = new BeanDefinition(rootScope, coreClass, null, coreFactory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory coreSingle = new SingleInstanceFactory(definition);
                // Registers the factory under the primary key built from DefaultCoreService and
                // the root scope.
                module.indexPrimaryType(coreSingle);
                KClass boundClass = Reflection.getOrCreateKotlinClass(CoreService.class);
                definition = coreSingle.getBeanDefinition();
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.getSecondaryTypes();
                // A fresh ArrayList of size plus one is built instead of adding in place, because
                // the list from CollectionsKt.emptyList() is immutable and add would throw
                // UnsupportedOperationException.
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(boundClass);
                definition.setSecondaryTypes(types);
                Qualifier scope = definition.getScopeQualifier();
                // The key is the full class name, an empty qualifier slot and the scope, for
                // example core.CoreService:: followed by the root qualifier's text. A lookup of
                // CoreService in that scope therefore finds coreSingle and shares its instance
                // with DefaultCoreService.
                String key = KClassExtKt.getFullName(boundClass) + "::" + scope;
                module.getMappings().put(key, coreSingle);
                // EmulatorDetector is registered as a plain singleton with no extra bound type, so
                // it is found only by its own class.
                ServiceFactory detectorFactory = new ServiceFactory(2);
                KClass detectorClass = Reflection.getOrCreateKotlinClass(EmulatorDetector.class);
                BeanDefinition detectorDefinition = new BeanDefinition(rootScope, detectorClass, null, detectorFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(detectorDefinition));
                // Unit.INSTANCE is returned because the module branches act only by side effect on
                // module.
                return Unit.INSTANCE;
            }
            case 2:
            {
                CoroutineContext.Element element = (CoroutineContext.Element) input;
                CoroutineDispatcher match;
                // Any element that is not a CoroutineDispatcher, such as a Job, yields null, so
                // the result is either the dispatcher itself or null.
                if (element instanceof CoroutineDispatcher) {
                    match = (CoroutineDispatcher) element;
                } else {
                    match = null;
                }

                return match;
            }
            case 3:
            {
                KClass kClass = (KClass) input;
                kClass.getClass();
                // Returns the fully qualified name via Koin's KClass helper; a null kClass throws
                // at the getClass() check first.
                return KClassExtKt.getFullName(kClass);
            }
            case 4:
            {
                CorruptionException corruption = (CorruptionException) input;
                corruption.getClass();
                // The exception is passed to Log.w so its stack trace is logged under the
                // FirebaseSessions tag; nothing is rethrown, and v6.i.b is returned to the caller.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruption);
                return v6.i.b;
            }
            case 5:
            {
                Module module = (Module) input;
                module.getClass();
                // MixpanelApi is registered as a singleton built by ComponentFactory(19) and is
                // reachable only by its own class.
                ComponentFactory clientFactory = new ComponentFactory(19);
                KClass clientClass = Reflection.getOrCreateKotlinClass(MixpanelApi.class);
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition clientDefinition = new BeanDefinition(rootScope, clientClass, null, clientFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(clientDefinition));
                ServiceFactory repoFactory = new ServiceFactory(3);
                KClass repoClass = Reflection.getOrCreateKotlinClass(MixpanelSink.class);
                BeanDefinition repoDefinition = new BeanDefinition(rootScope, repoClass, null, repoFactory, Kind.Singleton, CollectionsKt.emptyList());
                // MixpanelSink gets the same extra binding that case 1 gave DefaultCoreService,
                // here to AnalyticsSink, so both types share one instance.
                SingleInstanceFactory repoSingle = new SingleInstanceFactory(repoDefinition);
                module.indexPrimaryType(repoSingle);
                KClass sinkClass = Reflection.getOrCreateKotlinClass(AnalyticsSink.class);
                BeanDefinition definition = repoSingle.getBeanDefinition();
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.getSecondaryTypes();
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(sinkClass);
                definition.setSecondaryTypes(types);
                Qualifier scope = definition.getScopeQualifier();
                String key = KClassExtKt.getFullName(sinkClass) + "::" + scope;
                // Same key form as in case 1: AnalyticsSink's full name, an empty qualifier slot
                // and the root scope.
                module.getMappings().put(key, repoSingle);
                return Unit.INSTANCE;
            }
            case 6:
            {
                Module module = (Module) input;
                module.getClass();
                // Same layout as case 5, with FirebaseAnalytics built by ComponentFactory(20) and
                // FirebaseAnalyticsRepo by ServiceFactory(4).
                ComponentFactory analyticsFactory = new ComponentFactory(20);
                KClass analyticsClass = Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class);
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition analyticsDefinition = new BeanDefinition(rootScope, analyticsClass, null, analyticsFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(analyticsDefinition));
                ServiceFactory repoFactory = new ServiceFactory(4);
                KClass repoClass = Reflection.getOrCreateKotlinClass(FirebaseAnalyticsRepo.class);
                BeanDefinition repoDefinition = new BeanDefinition(rootScope, repoClass, null, repoFactory, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory repoSingle = new SingleInstanceFactory(repoDefinition);
                module.indexPrimaryType(repoSingle);
                KClass sinkClass = Reflection.getOrCreateKotlinClass(AnalyticsSink.class);
                // FirebaseAnalyticsRepo is bound to AnalyticsSink with the same copy, append and
                // index steps as above.
                BeanDefinition definition = repoSingle.getBeanDefinition();
                // bind the single to one more type and index it under that type's key
                Object secondaryTypes = definition.getSecondaryTypes();
                int size = ((Collection) secondaryTypes).size() + 1;
                ArrayList types = new ArrayList<>(size);
                types.addAll((Collection) secondaryTypes);
                types.add(sinkClass);
                definition.setSecondaryTypes(types);
                Qualifier scope = definition.getScopeQualifier();
                String key = KClassExtKt.getFullName(sinkClass) + "::" + scope;
                module.getMappings().put(key, repoSingle);
                return Unit.INSTANCE;
            }
            default:
            {
                Module module = (Module) input;
                module.getClass();
                // Reached for kind 7 and every other value not handled above; it registers four
                // independent singletons, each from its own ComponentFactory (21 to 24), with no
                // extra bindings.
                ComponentFactory flashFactory = new ComponentFactory(21);
                KClass flashClass = Reflection.getOrCreateKotlinClass(CameraFlashChecker.class);
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition flashDefinition = new BeanDefinition(rootScope, flashClass, null, flashFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(flashDefinition));
                ComponentFactory deviceFactory = new ComponentFactory(22);
                KClass deviceClass = Reflection.getOrCreateKotlinClass(DeviceService.class);
                BeanDefinition deviceDefinition = new BeanDefinition(rootScope, deviceClass, null, deviceFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(deviceDefinition));
                ComponentFactory launcherFactory = new ComponentFactory(23);
                KClass launcherClass = Reflection.getOrCreateKotlinClass(IntentLauncher.class);
                BeanDefinition launcherDefinition = new BeanDefinition(rootScope, launcherClass, null, launcherFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(launcherDefinition));
                ComponentFactory supportFactory = new ComponentFactory(24);
                KClass supportClass = Reflection.getOrCreateKotlinClass(StoreState.class);
                BeanDefinition supportDefinition = new BeanDefinition(rootScope, supportClass, null, supportFactory, Kind.Singleton, CollectionsKt.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(supportDefinition));
                return Unit.INSTANCE;
            }
        }
    }
}
