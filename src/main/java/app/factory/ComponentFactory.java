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
import checks.InternalLog;
import collections.IntArrays;
import config.AppConfig;
import config.AppConfigHolder;
import container.ComponentContainer;
import coroutines.AppScope;
import coroutines.ScopeDefaults;
import device.DeviceInfo;
import errors.Errors;
import flags.FlagService;
import functions.Provider;
import internal.MainDispatcherLoader;
import internal.Wrapper;
import json.AdapterBuilder;
import json.AdapterFactory;
import json.Binding;
import json.BuilderFactory;
import json.DelegateAdapter;
import json.DelegatingBinding;
import json.FromJson;
import json.FromJsonBinding;
import json.ReaderType;
import json.ToJson;
import json.ToJsonBinding;
import json.WriterType;
import jsonutil.AnnotationSets;
import app.logging.ConfigFlag;
import app.logging.Logger;
import metrics.MixpanelApi;
import metrics.MixpanelConfig;
import metrics.PropertyBag;
import parameters.Arguments;
import app.platform.CameraFlashChecker;
import app.platform.ContextHolder;
import app.platform.ContextWrapper;
import app.platform.IntentLauncher;
import reflection.Key;
import registry.ListenerRegistry;
import reporting.ErrorReporter;
import scheduling.IoDispatcher;
import serialization.AdapterProvider;
import settings.ConfigValues;
import state.StoreState;
import store.StoreHandler;
import text.LogFormat;
import ui.ColorResolver;

import com.google.firebase.analytics.FirebaseAnalytics;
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
 * Numbered provider: one class serves many container bindings, and the int passed to the
 * constructor picks which object create builds. Each kind must keep its number, because the
 * registering code refers to bindings by that number alone.
 */
public final class ComponentFactory implements Provider {

    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * For container kinds, obj is the ComponentContainer and obj2 the Arguments. Both are
     * null-checked through getClass, so a null throws NullPointerException before anything is
     * built. Kinds 10 to 18 are folding steps over ChainContext, Integer or String values instead.
     */
    @Override // functions.Provider
    public final Object create(Object obj, Object obj2) {
        int i = this.kind;
        boolean z = false;
        Integer num = null;
        Boolean bool = null;
        switch (i) {
            case 0:
                ComponentContainer componentContainer = (ComponentContainer) obj;
                Arguments arguments = (Arguments) obj2;
                componentContainer.getClass();
                arguments.getClass();
                return new CompositeListener(componentContainer.getAll(Key.of(AnalyticsSink.class)));
            case 1:
                ComponentContainer componentContainer2 = (ComponentContainer) obj;
                Arguments arguments2 = (Arguments) obj2;
                componentContainer2.getClass();
                arguments2.getClass();
                return new IntentLauncher((Context) componentContainer2.get(Key.of(Context.class)));
            case 2:
                ComponentContainer componentContainer3 = (ComponentContainer) obj;
                Arguments arguments3 = (Arguments) obj2;
                componentContainer3.getClass();
                arguments3.getClass();
                return new ContextWrapper((Context) componentContainer3.get(Key.of(Context.class)));
            case 3:
                ComponentContainer componentContainer4 = (ComponentContainer) obj;
                Arguments arguments4 = (Arguments) obj2;
                componentContainer4.getClass();
                arguments4.getClass();
                // Builds a JSON adapter set from the @ToJson and @FromJson methods of
                // MoshiOffsetDateTimeTypeAdapter. Methods are collected from the adapter's class
                // and each superclass up to, but not including, Object.
                AdapterBuilder adapterBuilder = new AdapterBuilder(0);
                MoshiOffsetDateTimeTypeAdapter moshiOffsetDateTimeTypeAdapter = new MoshiOffsetDateTimeTypeAdapter();
                // cls is void's Class, used to tell writer-style methods (void return) from
                // value-returning ones.
                Class cls = Void.TYPE;
                // arrayList holds the ToJson bindings and arrayList2 the FromJson bindings. Each
                // list must hold at most one binding per type and annotation set.
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                for (Class superclass = moshiOffsetDateTimeTypeAdapter.getClass(); superclass != Object.class; superclass = superclass.getSuperclass()) {
                    for (Method method : superclass.getDeclaredMethods()) {
                        if (method.isAnnotationPresent(ToJson.class)) {
                            // Lets non-public annotated methods be invoked later through
                            // reflection.
                            method.setAccessible(true);
                            Type genericReturnType = method.getGenericReturnType();
                            Type[] genericParameterTypes = method.getGenericParameterTypes();
                            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                            Binding toJsonBinding = null;
                            // Writer form: (writer, value, delegate adapters...) returning void.
                            if (genericParameterTypes.length >= 2 && genericParameterTypes[0] == WriterType.class && genericReturnType == cls) {
                                // Every parameter after the value must be a parameterized
                                // DelegateAdapter. A single other type sends the method to the
                                // one-argument check below, which then rejects it, because it has
                                // two or more parameters.
                                boolean delegatesOnly = true;
                                for (int i6 = 2; i6 < genericParameterTypes.length; i6++) {
                                    Type type = genericParameterTypes[i6];
                                    if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != DelegateAdapter.class) {
                                        delegatesOnly = false;
                                        break;
                                    }
                                }
                                if (delegatesOnly) {
                                    // Value type and qualifier annotations come from parameter 1,
                                    // the value. The 2 marks where the delegate parameters begin.
                                    toJsonBinding = new DelegatingBinding(genericParameterTypes[1], AnnotationSets.toSet(parameterAnnotations[1]), moshiOffsetDateTimeTypeAdapter, method, genericParameterTypes.length, 2, true, 0);
                                }
                            }
                            if (toJsonBinding == null) {
                                int length = genericParameterTypes.length;
                                // Only the form "R toJson(T value)" is left here: exactly one
                                // parameter and a non-void return. Anything else fails, and create
                                // returns null for this kind.
                                if (length != 1 || genericReturnType == cls) {
                                    Errors.fail("Unexpected signature for ", method, ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                                    return null;
                                }
                                Set set = AnnotationSets.NO_ANNOTATIONS;
                                Set set2 = AnnotationSets.toSet(method.getAnnotations());
                                Set set3 = AnnotationSets.toSet(parameterAnnotations[0]);
                                Annotation[] annotationArr = parameterAnnotations[0];
                                boolean z2 = false;
                                // Nullability is found by the annotation's simple name "Nullable",
                                // so any annotation with that name counts, whatever package it
                                // comes from.
                                for (Annotation annotation : annotationArr) {
                                    if (annotation.annotationType().getSimpleName().equals("Nullable")) {
                                        z2 = true;
                                    }
                                }
                                toJsonBinding = new ToJsonBinding(genericParameterTypes[0], set3, moshiOffsetDateTimeTypeAdapter, method, genericParameterTypes.length, z2, genericParameterTypes, genericReturnType, set3, set2);
                            }
                            // Two @ToJson methods for the same type and qualifiers would be
                            // ambiguous, so registration stops with an exception instead of
                            // keeping either one.
                            Binding findConflict = AdapterFactory.findConflict(arrayList, toJsonBinding.type, toJsonBinding.annotations);
                            if (findConflict != null) {
                                throw new IllegalArgumentException("Conflicting @ToJson methods:\n    " + findConflict.description + "\n    " + toJsonBinding.description);
                            }
                            arrayList.add(toJsonBinding);
                        }
                        if (method.isAnnotationPresent(FromJson.class)) {
                            method.setAccessible(true);
                            Type genericReturnType2 = method.getGenericReturnType();
                            Set set4 = AnnotationSets.NO_ANNOTATIONS;
                            Set set5 = AnnotationSets.toSet(method.getAnnotations());
                            Type[] genericParameterTypes2 = method.getGenericParameterTypes();
                            Annotation[][] parameterAnnotations2 = method.getParameterAnnotations();
                            Binding fromJsonBinding = null;
                            // Reader form: (reader, delegate adapters...) returning a value.
                            if (genericParameterTypes2.length >= 1 && genericParameterTypes2[0] == ReaderType.class && genericReturnType2 != cls) {
                                boolean delegatesOnly2 = true;
                                for (int i7 = 1; i7 < genericParameterTypes2.length; i7++) {
                                    Type type2 = genericParameterTypes2[i7];
                                    if (!(type2 instanceof ParameterizedType) || ((ParameterizedType) type2).getRawType() != DelegateAdapter.class) {
                                        delegatesOnly2 = false;
                                        break;
                                    }
                                }
                                if (delegatesOnly2) {
                                    // For FromJson the bound type is the return type, and the
                                    // qualifiers are the method's own annotations, not a
                                    // parameter's.
                                    fromJsonBinding = new DelegatingBinding(genericReturnType2, set5, moshiOffsetDateTimeTypeAdapter, method, genericParameterTypes2.length, 1, true, 1);
                                }
                            }
                            if (fromJsonBinding == null) {
                                int length2 = genericParameterTypes2.length;
                                // Only the form "R fromJson(T value)" is left here. A void return
                                // or any other parameter count fails.
                                if (length2 != 1 || genericReturnType2 == cls) {
                                    Errors.fail("Unexpected signature for ", method, ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                                    return null;
                                }
                                Set set6 = AnnotationSets.toSet(parameterAnnotations2[0]);
                                Annotation[] annotationArr2 = parameterAnnotations2[0];
                                boolean z3 = false;
                                for (Annotation annotation2 : annotationArr2) {
                                    if (annotation2.annotationType().getSimpleName().equals("Nullable")) {
                                        z3 = true;
                                    }
                                }
                                fromJsonBinding = new FromJsonBinding(genericReturnType2, set5, moshiOffsetDateTimeTypeAdapter, method, genericParameterTypes2.length, z3, genericParameterTypes2, genericReturnType2, set6, set5);
                            }
                            // Same duplicate rule as for @ToJson, checked only against other
                            // FromJson bindings.
                            Binding findConflict2 = AdapterFactory.findConflict(arrayList2, fromJsonBinding.type, fromJsonBinding.annotations);
                            if (findConflict2 != null) {
                                throw new IllegalArgumentException("Conflicting @FromJson methods:\n    " + findConflict2.description + "\n    " + fromJsonBinding.description);
                            }
                            arrayList2.add(fromJsonBinding);
                        }
                    }
                }
                // An adapter class with no annotated method gives nothing to register. The error
                // is logged and null is returned, not an empty factory.
                if (arrayList.isEmpty() && arrayList2.isEmpty()) {
                    InternalLog.error("Expected at least one @ToJson or @FromJson method on " + MoshiOffsetDateTimeTypeAdapter.class.getName());
                    return null;
                }
                AdapterFactory adapterFactory = new AdapterFactory(arrayList, arrayList2);
                // Inserts at insertIndex and then advances it. Factories added this way stay in
                // the order they were added, ahead of anything at later positions.
                int i2 = adapterBuilder.insertIndex;
                adapterBuilder.insertIndex = i2 + 1;
                adapterBuilder.factories.add(i2, adapterFactory);
                return new AdapterProvider(new BuilderFactory(adapterBuilder));
            case 4:
                ComponentContainer componentContainer5 = (ComponentContainer) obj;
                Arguments arguments5 = (Arguments) obj2;
                componentContainer5.getClass();
                arguments5.getClass();
                ConfigValues configValues = (ConfigValues) componentContainer5.get(Key.of(ConfigValues.class));
                // A missing or null is_test_mode reads as false.
                if (configValues.values.containsKey("is_test_mode")) {
                    bool = (Boolean) configValues.values.get("is_test_mode");
                }
                if (bool != null) {
                    z = bool.booleanValue();
                }
                ConfigValues configValues2 = (ConfigValues) componentContainer5.get(Key.of(ConfigValues.class));
                if (configValues2.values.containsKey("log_level")) {
                    num = (Integer) configValues2.values.get("log_level");
                }
                // log_level has no default. If the key is absent, num stays null and this line
                // throws NullPointerException.
                num.getClass();
                return new ListenerRegistry(num.intValue(), z);
            case 5:
                ComponentContainer componentContainer6 = (ComponentContainer) obj;
                Arguments arguments6 = (Arguments) obj2;
                componentContainer6.getClass();
                arguments6.getClass();
                ListenerRegistry listenerRegistry = (ListenerRegistry) componentContainer6.get(Key.of(ListenerRegistry.class));
                ConfigFlag configFlag = new ConfigFlag(0);
                // Side effect: creating this binding points the global Logger at the registry, so
                // it must be resolved before logging relies on that config.
                Logger.INSTANCE.config = listenerRegistry;
                return configFlag;
            case 6:
                ComponentContainer componentContainer7 = (ComponentContainer) obj;
                Arguments arguments7 = (Arguments) obj2;
                componentContainer7.getClass();
                arguments7.getClass();
                // Context is requested only so it resolves; its value is discarded.
                componentContainer7.get(Key.of(Context.class));
                return new DeviceInfo();
            case 7:
                ComponentContainer componentContainer8 = (ComponentContainer) obj;
                Arguments arguments8 = (Arguments) obj2;
                componentContainer8.getClass();
                arguments8.getClass();
                return new FlagService((ConfigValues) componentContainer8.get(Key.of(ConfigValues.class)), (DeviceInfo) componentContainer8.get(Key.of(DeviceInfo.class)));
            case 8:
                ComponentContainer componentContainer9 = (ComponentContainer) obj;
                Arguments arguments9 = (Arguments) obj2;
                componentContainer9.getClass();
                arguments9.getClass();
                ConfigValues configValues3 = (ConfigValues) componentContainer9.get(Key.of(ConfigValues.class));
                if (configValues3.values.containsKey("is_test_mode")) {
                    bool = (Boolean) configValues3.values.get("is_test_mode");
                }
                // In test mode the shared AppConfigHolder instance is returned, so every caller
                // gets the same object. Otherwise each call builds a fresh AppConfig with the
                // main, IO and default scope settings.
                return (bool != null ? bool.booleanValue() : false) ? (AppConfig) AppConfigHolder.holder$delegate.getValue() : new AppConfig(MainDispatcherLoader.dispatcher, IoDispatcher.INSTANCE, ScopeDefaults.DEFAULT);
            case 9:
                ComponentContainer componentContainer10 = (ComponentContainer) obj;
                Arguments arguments10 = (Arguments) obj2;
                componentContainer10.getClass();
                arguments10.getClass();
                return new ContextHolder((Context) componentContainer10.get(Key.of(Context.class)));
            case 10:
                ((Boolean) obj).booleanValue();
                return obj;
            case 11:
                return ((ChainContext) obj).plus((Element) obj2);
            case 12:
                return ((ChainContext) obj).plus((Element) obj2);
            case 13:
                // Counting step: each call adds one, e.g. 2 becomes 3.
                return Integer.valueOf(((Integer) obj).intValue() + 1);
            case 14:
                return obj;
            case 15:
                // Accepts only null. Any non-null value is reported through InternalLog.fail.
                if (obj != null) {
                    InternalLog.fail();
                }
                return null;
            case 16:
                return (Wrapper) obj;
            case 17:
                String str = (String) obj;
                Element element = (Element) obj2;
                str.getClass();
                element.getClass();
                // Joins element names with ", ". The first element gets no leading separator: ""
                // plus A gives "A", then "A" plus B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            case 18:
                ChainContext chainContext3 = (ChainContext) obj;
                Element element2 = (Element) obj2;
                // Adds element2 to the chain, replacing any element that has the same key.
                ChainContext result = element2;
                chainContext3.getClass();
                result.getClass();
                ChainContext minusKey = chainContext3.minusKey(element2.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // When the rest of the chain is empty, element2 is the whole result.
                if (minusKey != emptyContext) {
                    ElementKey elementKey = ElementKey.INSTANCE;
                    // An AppScope entry is kept outermost, so it is found first. For example,
                    // adding E to [AppScope, X] gives AppScope around (E, X).
                    AppScope appScope = (AppScope) minusKey.get(elementKey);
                    if (appScope == null) {
                        result = new CombinedChain(element2, minusKey);
                    } else {
                        ChainContext rest = minusKey.minusKey(elementKey);
                        // When only the AppScope remains besides element2, the result is the pair
                        // (AppScope, element2).
                        if (rest == emptyContext) {
                            result = new CombinedChain(appScope, result);
                        } else {
                            result = new CombinedChain(appScope, new CombinedChain(element2, rest));
                        }
                    }
                }
                return result;
            case 19:
                ComponentContainer componentContainer11 = (ComponentContainer) obj;
                Arguments arguments11 = (Arguments) obj2;
                componentContainer11.getClass();
                arguments11.getClass();
                ConfigValues configValues4 = (ConfigValues) componentContainer11.get(Key.of(ConfigValues.class));
                if (configValues4.values.containsKey("is_debug")) {
                    bool = (Boolean) configValues4.values.get("is_debug");
                }
                // A missing or null is_debug counts as false, which selects the non-debug token.
                boolean z4 = bool != null ? bool.booleanValue() : false;
                Context context = (Context) componentContainer11.get(Key.of(Context.class));
                String str2 = z4 ? "YOUR_MIXPANEL_DEBUG_TOKEN" : "YOUR_MIXPANEL_TOKEN";
                HashMap hashMap = MixpanelApi.INSTANCES;
                PropertyBag propertyBag = new PropertyBag();
                propertyBag.superProperties = new JSONObject();
                propertyBag.distinctId = null;
                // propertyBag2 takes propertyBag's fields: the same JSONObject reference and a
                // null distinctId.
                PropertyBag propertyBag2 = new PropertyBag();
                propertyBag2.distinctId = propertyBag.distinctId;
                propertyBag2.superProperties = propertyBag.superProperties;
                HashMap hashMap2 = MixpanelApi.INSTANCES;
                MixpanelApi mixpanelApi;
                // The lookup and creation happen under a lock on the shared instance map. That
                // way, concurrent callers with the same token and application context end up with
                // a single MixpanelApi.
                synchronized (hashMap2) {
                    Context applicationContext = context.getApplicationContext();
                    // The referral task is loaded at most once per process and then shared by
                    // every instance.
                    if (MixpanelApi.referralTask == null) {
                        MixpanelApi.referralTask = MixpanelApi.referralLoader.loadReferralTask(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
                    }
                    // Instances are cached per token, then per application context. The same pair
                    // always returns the cached object.
                    Map map = (Map) hashMap2.get(str2);
                    if (map == null) {
                        map = new HashMap();
                        hashMap2.put(str2, map);
                    }
                    mixpanelApi = (MixpanelApi) map.get(applicationContext);
                    if (mixpanelApi == null) {
                        PackageManager packageManager = applicationContext.getPackageManager();
                        String packageName = applicationContext.getPackageName();
                        // If the configuration cannot be checked, no instance is created, and
                        // mixpanelApi stays null.
                        if (packageManager == null || packageName == null) {
                            ColorResolver.warn("MixpanelAPI.ConfigurationChecker", "Can't check configuration when using a Context with null packageManager or packageName");
                        } else {
                            // A non-zero result means INTERNET is not granted. No instance is
                            // created in that case either, and nothing is cached, so the next call
                            // checks again.
                            if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                                ColorResolver.warn("MixpanelAPI.ConfigurationChecker", "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                                if (ColorResolver.isLoggable(4)) {
                                    Log.i("MixpanelAPI.ConfigurationChecker", "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                                }
                            } else {
                                FutureTask futureTask = MixpanelApi.referralTask;
                                Context applicationContext2 = context.getApplicationContext();
                                String packageName2 = applicationContext2.getPackageName();
                                MixpanelConfig mixpanelConfig = null;
                                try {
                                    Bundle bundle = applicationContext2.getPackageManager().getApplicationInfo(packageName2, 128).metaData;
                                    // Missing manifest metadata is treated as an empty Bundle, so
                                    // the config falls back to its defaults.
                                    if (bundle == null) {
                                        bundle = new Bundle();
                                    }
                                    mixpanelConfig = new MixpanelConfig(bundle);
                                } catch (PackageManager.NameNotFoundException e) {
                                    ErrorReporter.report(LogFormat.format("Can't configure Mixpanel with package name ", packageName2), e);
                                }
                                mixpanelApi = new MixpanelApi(applicationContext, futureTask, str2, mixpanelConfig, propertyBag2);
                                // The instance is registered before it is cached. Both steps run
                                // inside the lock.
                                MixpanelApi.register(context, mixpanelApi);
                                map.put(applicationContext, mixpanelApi);
                            }
                        }
                    }
                    // Pending work is flushed on every call, including cache hits.
                    MixpanelApi.flushPending(context);
                }
                // These lines run outside the lock and assume an instance exists. If creation was
                // skipped above, mixpanelApi is null here and this dereference throws.
                MixpanelConfig mixpanelConfig2 = mixpanelApi.config;
                String str3 = "https://api-eu.mixpanel.com" + "/track/";
                mixpanelConfig2.getClass();
                // The track, engage and groups endpoints are rebuilt with the API key on every
                // call and point to the EU host. The flags endpoint is set without the key.
                mixpanelConfig2.trackUrl = MixpanelConfig.buildUrl(str3, mixpanelConfig2.apiKey);
                mixpanelConfig2.engageUrl = MixpanelConfig.buildUrl("https://api-eu.mixpanel.com" + "/engage/", mixpanelConfig2.apiKey);
                mixpanelConfig2.groupsUrl = MixpanelConfig.buildUrl("https://api-eu.mixpanel.com" + "/groups/", mixpanelConfig2.apiKey);
                mixpanelConfig2.flagsUrl = "https://api-eu.mixpanel.com" + "/flags/";
                return mixpanelApi;
            case 20:
                ComponentContainer componentContainer12 = (ComponentContainer) obj;
                Arguments arguments12 = (Arguments) obj2;
                componentContainer12.getClass();
                arguments12.getClass();
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance((Context) componentContainer12.get(Key.of(Context.class)));
                instance.getClass();
                return instance;
            case 21:
                ComponentContainer componentContainer13 = (ComponentContainer) obj;
                Arguments arguments13 = (Arguments) obj2;
                componentContainer13.getClass();
                arguments13.getClass();
                return new CameraFlashChecker((Context) componentContainer13.get(Key.of(Context.class)));
            case 22:
                ComponentContainer componentContainer14 = (ComponentContainer) obj;
                Arguments arguments14 = (Arguments) obj2;
                componentContainer14.getClass();
                arguments14.getClass();
                StoreState storeState = (StoreState) componentContainer14.get(Key.of(StoreState.class));
                // A storeType of 0 means unset. It is resolved once, and later calls keep the
                // stored value.
                if (storeState.storeType == 0) {
                    int[] range = IntArrays.range(3);
                    int length3 = range.length;
                    int i3 = 0;
                    for (int i4 = 0; i4 < length3; i4++) {
                        int i5 = range[i4];
                        String str4;
                        // Maps ordinals 1 to 3 to store names. Any other value in the range
                        // throws.
                        if (i5 == 1) {
                            str4 = "free";
                        } else if (i5 == 2) {
                            str4 = "googleplay";
                        } else if (i5 == 3) {
                            str4 = "samsung";
                        } else {
                            throw null;
                        }
                        // Picks the first ordinal whose name is googleplay. The loop stops there.
                        if (str4.equalsIgnoreCase("googleplay")) {
                            i3 = i5;
                            break;
                        }
                    }
                    storeState.storeType = i3;
                    // If no ordinal matches, the type falls back to 1.
                    if (i3 == 0) {
                        storeState.storeType = 1;
                    }
                }
                StoreHandler storeHandler;
                // Store type 3 gets handler variant 1, and every other type gets variant 0. Both
                // use the same context and launcher.
                if (IntArrays.matches(storeState.storeType, 3)) {
                    Context context2 = (Context) componentContainer14.get(Key.of(Context.class));
                    IntentLauncher intentLauncher = (IntentLauncher) componentContainer14.get(Key.of(IntentLauncher.class));
                    storeHandler = new StoreHandler(context2, intentLauncher, 1);
                } else {
                    Context context3 = (Context) componentContainer14.get(Key.of(Context.class));
                    IntentLauncher intentLauncher2 = (IntentLauncher) componentContainer14.get(Key.of(IntentLauncher.class));
                    storeHandler = new StoreHandler(context3, intentLauncher2, 0);
                }
                return storeHandler;
            case 23:
                ComponentContainer componentContainer15 = (ComponentContainer) obj;
                Arguments arguments15 = (Arguments) obj2;
                componentContainer15.getClass();
                arguments15.getClass();
                return new IntentLauncher((Context) componentContainer15.get(Key.of(Context.class)));
            // Every kind above 23, and any number not listed, builds a new StoreState.
            default:
                ComponentContainer componentContainer16 = (ComponentContainer) obj;
                Arguments arguments16 = (Arguments) obj2;
                componentContainer16.getClass();
                arguments16.getClass();
                return new StoreState();
        }
    }
}
