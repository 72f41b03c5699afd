/*
 * Builds objects for Koin definitions and also supplies small two-argument fold steps; the integer
 * kind, fixed when the instance is made, picks which one invoke runs. The component kinds treat
 * the two arguments as a Koin Scope and a ParametersHolder. They pull their dependencies with
 * scope.get or getAll and return a new or shared object, and the parameters are null-checked but
 * never read. Kinds 10 through 18 instead combine an accumulator with one value. Several builders
 * read flags from ConfigValues. Kind 5 writes into the shared Logger singleton, and kind 19 goes
 * through a lock-guarded static cache of analytics clients.
 */
package app.factory;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import app.analytics.AnalyticsSink;
import app.analytics.CompositeListener;
import chain.ChainContext;
import chain.CombinedChain;
import chain.Element;
import chain.ElementKey;
import chain.EmptyContext;
import app.diagnostics.InternalLog;
import collections.IntArrays;
import config.AppConfig;
import config.AppConfigHolder;
import org.koin.core.scope.Scope;
import coroutines.AppScope;
import device.DeviceInfo;
import flags.FlagService;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import internal.Wrapper;
import app.logging.ConfigFlag;
import app.logging.Logger;
import metrics.MixpanelApi;
import metrics.MixpanelConfig;
import metrics.PropertyBag;
import org.koin.core.parameter.ParametersHolder;
import app.platform.CameraFlashChecker;
import app.platform.ContextHolder;
import app.platform.ContextReference;
import app.platform.IntentLauncher;
import kotlin.jvm.internal.Reflection;
import app.registry.ListenerRegistry;
import reporting.ErrorReporter;
import serialization.AdapterProvider;
import settings.ConfigValues;
import state.StoreState;
import device.DeviceService;
import text.LogFormat;
import app.util.ColorResolver;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import com.valvanix.android.lib.kore.serialization.moshi.MoshiOffsetDateTimeTypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.json.JSONObject;

/**
 * One class serves many definitions: each instance is bound to a single branch of invoke by its
 * kind.
 */
public final class ComponentFactory implements Function2<Object, Object, Object> {

    /**
     * Selects the switch branch in invoke. Kinds not listed there, including negative values, fall
     * to the default branch and build a StoreState.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * For container kinds, obj is the Koin Scope and obj2 the ParametersHolder. Both are
     * null-checked through getClass, so a null throws NullPointerException before anything is
     * built. Kinds 10 to 18 are folding steps over ChainContext, Integer or String values instead.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case returns on its own, so nothing falls through. The three locals below are
        // shared defaults: z stays false, and num and bool stay null unless a case fills them.
        int i = this.kind;
        boolean z = false;
        Integer num = null;
        Boolean bool = null;
        switch (i) {
            case 0:
                Scope componentContainer = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                componentContainer.getClass();
                arguments.getClass();
                // Collects every AnalyticsSink bound in the scope into a fresh ArrayList, so the
                // listener gets its own list rather than the one getAll returned.
                return new CompositeListener(new ArrayList<>(componentContainer.<AnalyticsSink>getAll(Reflection.getOrCreateKotlinClass(AnalyticsSink.class))));
            case 1:
                Scope componentContainer2 = (Scope) obj;
                ParametersHolder arguments2 = (ParametersHolder) obj2;
                componentContainer2.getClass();
                arguments2.getClass();
                // Kind 23 builds the same IntentLauncher from the same Context.
                return new IntentLauncher((Context) componentContainer2.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 2:
                Scope componentContainer3 = (Scope) obj;
                ParametersHolder arguments3 = (ParametersHolder) obj2;
                componentContainer3.getClass();
                arguments3.getClass();
                return new ContextReference((Context) componentContainer3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                Scope componentContainer4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                componentContainer4.getClass();
                arguments4.getClass();
                MoshiOffsetDateTimeTypeAdapter moshiOffsetDateTimeTypeAdapter = new MoshiOffsetDateTimeTypeAdapter();
                // The Moshi instance gets the OffsetDateTime type adapter, so every consumer of
                // this AdapterProvider can read and write that type.
                return new AdapterProvider(new Moshi.Builder().add(moshiOffsetDateTimeTypeAdapter).build());
            case 4:
                Scope componentContainer5 = (Scope) obj;
                ParametersHolder arguments5 = (ParametersHolder) obj2;
                componentContainer5.getClass();
                arguments5.getClass();
                // A missing "is_test_mode" key leaves bool null, and the next check turns that
                // into false.
                ConfigValues configValues = (ConfigValues) componentContainer5.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null);
                if (configValues.values.containsKey("is_test_mode")) {
                    bool = (Boolean) configValues.values.get("is_test_mode");
                }
                if (bool != null) {
                    z = bool.booleanValue();
                }
                // Unlike the test flag, "log_level" has no default. If the key is absent, num
                // stays null and num.getClass() throws NullPointerException, so this definition
                // needs the key to be present.
                ConfigValues configValues2 = (ConfigValues) componentContainer5.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null);
                if (configValues2.values.containsKey("log_level")) {
                    num = (Integer) configValues2.values.get("log_level");
                }
                num.getClass();
                return new ListenerRegistry(num.intValue(), z);
            case 5:
                Scope componentContainer6 = (Scope) obj;
                ParametersHolder arguments6 = (ParametersHolder) obj2;
                componentContainer6.getClass();
                arguments6.getClass();
                // Resolving this definition has a side effect: the registry is installed as
                // Logger's configuration. Logger picks up the registry only once something asks
                // the scope for this ConfigFlag.
                ListenerRegistry listenerRegistry = (ListenerRegistry) componentContainer6.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), null, null);
                ConfigFlag configFlag = new ConfigFlag(0);
                Logger.INSTANCE.config = listenerRegistry;
                return configFlag;
            case 6:
                Scope componentContainer7 = (Scope) obj;
                ParametersHolder arguments7 = (ParametersHolder) obj2;
                componentContainer7.getClass();
                arguments7.getClass();
                // The Context lookup's result is dropped, so the only effect is that resolution
                // fails here when no Context is bound.
                componentContainer7.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new DeviceInfo();
            case 7:
                Scope componentContainer8 = (Scope) obj;
                ParametersHolder arguments8 = (ParametersHolder) obj2;
                componentContainer8.getClass();
                arguments8.getClass();
                return new FlagService((ConfigValues) componentContainer8.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null), (DeviceInfo) componentContainer8.get(Reflection.getOrCreateKotlinClass(DeviceInfo.class), null, null));
            case 8:
                Scope componentContainer9 = (Scope) obj;
                ParametersHolder arguments9 = (ParametersHolder) obj2;
                componentContainer9.getClass();
                arguments9.getClass();
                // In test mode the shared instance from AppConfigHolder's lazy delegate is
                // returned, so all resolutions see one object. Otherwise each call builds a new
                // AppConfig on the main, IO and default dispatchers. A missing key counts as
                // false.
                ConfigValues configValues3 = (ConfigValues) componentContainer9.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null);
                if (configValues3.values.containsKey("is_test_mode")) {
                    bool = (Boolean) configValues3.values.get("is_test_mode");
                }
                return (bool != null ? bool.booleanValue() : false) ? AppConfigHolder.holder$delegate.getValue() : new AppConfig(Dispatchers.getMain(), Dispatchers.getIO(), Dispatchers.getDefault());
            case 9:
                Scope componentContainer10 = (Scope) obj;
                ParametersHolder arguments10 = (ParametersHolder) obj2;
                componentContainer10.getClass();
                arguments10.getClass();
                return new ContextHolder((Context) componentContainer10.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            // Kinds 10 to 18 are fold steps, not builders. Kind 10 unboxes obj only so that a
            // non-Boolean fails with ClassCastException, then returns obj unchanged.
            case 10:
                ((Boolean) obj).booleanValue();
                return obj;
            case 11:
                // Kinds 11 and 12 add one element to the accumulated ChainContext through its plus
                // method.
                return ((ChainContext) obj).plus((Element) obj2);
            case 12:
                return ((ChainContext) obj).plus((Element) obj2);
            case 13:
                // Counts elements by adding one to the running Integer and ignoring the element;
                // folding three elements from 0 yields 3.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 14:
                return obj;
            case 15:
                // Passes only with a null accumulator. Any non-null value triggers
                // InternalLog.fail, and the step returns null either way.
                if (obj != null) {
                    InternalLog.fail();
                }
                return null;
            case 16:
                return (Wrapper) obj;
            case 17:
                // Joins element texts with ", ". A worked fold over A then B: the first step sees
                // "" and returns "A", the second returns "A, B".
                String str = (String) obj;
                Element element = (Element) obj2;
                str.getClass();
                element.getClass();
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 18:
                ChainContext chainContext3 = (ChainContext) obj;
                Element element2 = (Element) obj2;
                // The result starts as the element itself, which is what comes back when removing
                // its key leaves the accumulator empty.
                ChainContext result = element2;
                chainContext3.getClass();
                result.getClass();
                // Removing the element's key first means a later element with the same key
                // replaces the earlier one instead of appearing twice.
                ChainContext minusKey = chainContext3.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ElementKey elementKey = ElementKey.INSTANCE;
                    // An AppScope entry in the remainder is pulled out and passed as the first
                    // argument of the outer CombinedChain. The new element and any other entries
                    // are nested inside it.
                    AppScope appScope = (AppScope) minusKey.get(elementKey);
                    if (appScope == null) {
                        // With no AppScope present, the element is combined with everything
                        // already accumulated.
                        result = new CombinedChain(element2, minusKey);
                    } else {
                        ChainContext rest = minusKey.minusKey(elementKey);
                        if (rest == emptyContext) {
                            result = new CombinedChain(appScope, result);
                        } else {
                            result = new CombinedChain(appScope, new CombinedChain(element2, rest));
                        }
                    }
                }
                return result;
            case 19:
                Scope componentContainer11 = (Scope) obj;
                ParametersHolder arguments11 = (ParametersHolder) obj2;
                componentContainer11.getClass();
                arguments11.getClass();
                // Like the test flag, a missing "is_debug" key counts as false. It picks the debug
                // token instead of the regular one, and the token is the first cache key below.
                ConfigValues configValues4 = (ConfigValues) componentContainer11.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null);
                if (configValues4.values.containsKey("is_debug")) {
                    bool = (Boolean) configValues4.values.get("is_debug");
                }
                boolean z4 = bool != null ? bool.booleanValue() : false;
                Context context = (Context) componentContainer11.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                String str2 = z4 ? "YOUR_MIXPANEL_DEBUG_TOKEN" : "YOUR_MIXPANEL_TOKEN";
                HashMap hashMap = MixpanelApi.INSTANCES;
                // The first bag gets empty super properties and a null distinct id. The second bag
                // copies both fields and is the one handed to the client.
                PropertyBag propertyBag = new PropertyBag();
                propertyBag.superProperties = new JSONObject();
                propertyBag.distinctId = null;
                PropertyBag propertyBag2 = new PropertyBag();
                propertyBag2.distinctId = propertyBag.distinctId;
                propertyBag2.superProperties = propertyBag.superProperties;
                HashMap hashMap2 = MixpanelApi.INSTANCES;
                MixpanelApi mixpanelApi;
                // INSTANCES maps token, then application context, to a client. Holding its lock
                // makes the referral task creation and the lookup-or-create run as one step for
                // concurrent resolutions.
                synchronized (hashMap2) {
                    Context applicationContext = context.getApplicationContext();
                    // The referral task is created only on the first pass and then reused by every
                    // client built later.
                    if (MixpanelApi.referralTask == null) {
                        MixpanelApi.referralTask = MixpanelApi.referralLoader.loadReferralTask(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
                    }
                    Map map = (Map) hashMap2.get(str2);
                    if (map == null) {
                        map = new HashMap();
                        hashMap2.put(str2, map);
                    }
                    // A client already cached for this token and application context is reused,
                    // and everything in the creation branch below is skipped.
                    mixpanelApi = (MixpanelApi) map.get(applicationContext);
                    if (mixpanelApi == null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        String packageName = applicationContext.getPackageName();
                        // Without a PackageManager or package name the permission cannot be
                        // checked. Only a warning is logged, and no client is created on this
                        // pass.
                        if (packageManager == null || packageName == null) {
                            Log.w("MixpanelAPI.ConfigurationChecker", "Can't check configuration when using a Context with null packageManager or packageName");
                        } else {
                            // checkPermission returns 0 (PERMISSION_GRANTED) when the permission
                            // is held. Any other result only logs, so no client is created or
                            // cached without the INTERNET permission.
                            if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                                Log.w("MixpanelAPI.ConfigurationChecker", "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                                if (ColorResolver.isLoggable(4)) {
                                    Log.i("MixpanelAPI.ConfigurationChecker", "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                                }
                            } else {
                                FutureTask futureTask = MixpanelApi.referralTask;
                                Context applicationContext2 = context.getApplicationContext();
                                String packageName2 = applicationContext2.getPackageName();
                                MixpanelConfig mixpanelConfig = null;
                                try {
                                    // Client settings come from the application's metaData bundle.
                                    // A null bundle is swapped for an empty one, so MixpanelConfig
                                    // always receives a Bundle.
                                    Bundle bundle = applicationContext2.getPackageManager().getApplicationInfo(packageName2, 128).metaData;
                                    if (bundle == null) {
                                        bundle = new Bundle();
                                    }
                                    mixpanelConfig = new MixpanelConfig(bundle);
                                } catch (PackageManager.NameNotFoundException e) {
                                    ErrorReporter.report(LogFormat.format("Can't configure Mixpanel with package name ", packageName2), e);
                                }
                                mixpanelApi = new MixpanelApi(applicationContext, futureTask, str2, mixpanelConfig, propertyBag2);
                                MixpanelApi.register(context, mixpanelApi);
                                // The client is cached only after register has run, so later
                                // resolutions with the same token and context get this instance.
                                map.put(applicationContext, mixpanelApi);
                            }
                        }
                    }
                    // Runs on every resolution, whether the client was just created or came from
                    // the cache.
                    MixpanelApi.flushPending(context);
                }
                // After the lock is released, the endpoints on the client's config are rewritten
                // to the regional host. Track, engage and groups get the apiKey through buildUrl;
                // the flags endpoint is set without it.
                MixpanelConfig mixpanelConfig2 = mixpanelApi.config;
                String str3 = "https://api-eu.mixpanel.com" + "/track/";
                mixpanelConfig2.getClass();
                mixpanelConfig2.trackUrl = MixpanelConfig.buildUrl(str3, mixpanelConfig2.apiKey);
                mixpanelConfig2.engageUrl = MixpanelConfig.buildUrl("https://api-eu.mixpanel.com" + "/engage/", mixpanelConfig2.apiKey);
                mixpanelConfig2.groupsUrl = MixpanelConfig.buildUrl("https://api-eu.mixpanel.com" + "/groups/", mixpanelConfig2.apiKey);
                mixpanelConfig2.flagsUrl = "https://api-eu.mixpanel.com" + "/flags/";
                return mixpanelApi;
            case 20:
                Scope componentContainer12 = (Scope) obj;
                ParametersHolder arguments12 = (ParametersHolder) obj2;
                componentContainer12.getClass();
                arguments12.getClass();
                // Returns the FirebaseAnalytics instance for the Context in the scope, not a newly
                // built object.
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Context) componentContainer12.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
                instance.getClass();
                return instance;
            case 21:
                Scope componentContainer13 = (Scope) obj;
                ParametersHolder arguments13 = (ParametersHolder) obj2;
                componentContainer13.getClass();
                arguments13.getClass();
                return new CameraFlashChecker((Context) componentContainer13.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 22:
                Scope componentContainer14 = (Scope) obj;
                ParametersHolder arguments14 = (ParametersHolder) obj2;
                componentContainer14.getClass();
                arguments14.getClass();
                StoreState storeState = (StoreState) componentContainer14.get(Reflection.getOrCreateKotlinClass(StoreState.class), null, null);
                // A storeType of 0 means the store has not been chosen yet. Only then is it
                // resolved, so a value set earlier is kept.
                if (storeState.storeType == 0) {
                    // Every value in the array is mapped to a store name: 1, 2 and 3 have names,
                    // and any other value reaches throw null and fails with NullPointerException.
                    int[] range = IntArrays.range(3);
                    int length3 = range.length;
                    int i3 = 0;
                    for (int i4 = 0; i4 < length3; i4++) {
                        int i5 = range[i4];
                        String str4;
                        if (i5 == 1) {
                            str4 = "free";
                        } else if (i5 == 2) {
                            str4 = "googleplay";
                        } else if (i5 == 3) {
                            str4 = "samsung";
                        } else {
                            throw null;
                        }
                        // The loop stops at the first value whose name is "googleplay", and that
                        // value becomes the store type.
                        if (str4.equalsIgnoreCase("googleplay")) {
                            i3 = i5;
                            break;
                        }
                    }
                    storeState.storeType = i3;
                    // If nothing matched, i3 is still 0, and the store falls back to 1 so it never
                    // stays unresolved.
                    if (i3 == 0) {
                        storeState.storeType = 1;
                    }
                }
                DeviceService storeHandler;
                // The store type decides only the last DeviceService argument: 1 when it matches
                // 3, otherwise 0. Both branches resolve the same Context and IntentLauncher.
                if (IntArrays.matches(storeState.storeType, 3)) {
                    Context context2 = (Context) componentContainer14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    IntentLauncher intentLauncher = (IntentLauncher) componentContainer14.get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
                    storeHandler = new DeviceService(context2, intentLauncher, 1);
                } else {
                    Context context3 = (Context) componentContainer14.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                    IntentLauncher intentLauncher2 = (IntentLauncher) componentContainer14.get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
                    storeHandler = new DeviceService(context3, intentLauncher2, 0);
                }
                return storeHandler;
            case 23:
                Scope componentContainer15 = (Scope) obj;
                ParametersHolder arguments15 = (ParametersHolder) obj2;
                componentContainer15.getClass();
                arguments15.getClass();
                return new IntentLauncher((Context) componentContainer15.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                Scope componentContainer16 = (Scope) obj;
                ParametersHolder arguments16 = (ParametersHolder) obj2;
                componentContainer16.getClass();
                arguments16.getClass();
                // Covers every kind not listed above and builds an empty StoreState, which kind 22
                // later fills in.
                return new StoreState();
        }
    }
}
