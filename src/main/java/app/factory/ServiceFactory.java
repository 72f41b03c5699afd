/*
 * Builds analytics, serialization-backed and device-check services for Koin definitions; the
 * integer kind picks which one invoke constructs. Each branch resolves its constructor arguments
 * from the Scope passed as the first argument and returns a new object on every call. The
 * ParametersHolder is checked for null but never read.
 */
package app.factory;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import app.analytics.SinkPair;
import core.DefaultCoreService;
import config.AppConfig;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import metrics.MixpanelApi;
import org.koin.core.parameter.ParametersHolder;
import app.platform.ContextHolder;
import app.platform.ContextReference;
import kotlin.jvm.internal.Reflection;
import serialization.AdapterProvider;
import settings.ConfigValues;
import sinks.MixpanelSink;
import analytics.FirebaseAnalyticsRepo;

public final class ServiceFactory implements Function2<Object, Object, Object> {

    /**
     * Fixed at construction. Kinds 0 to 3 each have a branch, and any other value falls to the
     * default branch.
     */
    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be the Koin Scope and obj2 the ParametersHolder. A null in either throws through
     * getClass before any lookup happens.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Needs both a ContextHolder and a ConfigValues binding in the scope; resolution
                // fails if either is missing.
                Scope componentContainer = (Scope) obj;
                ParametersHolder arguments = (ParametersHolder) obj2;
                componentContainer.getClass();
                arguments.getClass();
                return new SinkPair((ContextHolder) componentContainer.get(Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null), (ConfigValues) componentContainer.get(Reflection.getOrCreateKotlinClass(ConfigValues.class), null, null));
            case 1:
                Scope componentContainer2 = (Scope) obj;
                ParametersHolder arguments2 = (ParametersHolder) obj2;
                componentContainer2.getClass();
                arguments2.getClass();
                // The core service gets the scope's AdapterProvider, so it uses whatever Moshi
                // adapters that provider was built with.
                return new DefaultCoreService((AdapterProvider) componentContainer2.get(Reflection.getOrCreateKotlinClass(AdapterProvider.class), null, null));
            case 2:
                Scope componentContainer3 = (Scope) obj;
                ParametersHolder arguments3 = (ParametersHolder) obj2;
                componentContainer3.getClass();
                arguments3.getClass();
                // The detector takes three dependencies from the scope: the Context, a
                // ContextReference wrapping a context, and the AppConfig.
                return new EmulatorDetector((Context) componentContainer3.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (ContextReference) componentContainer3.get(Reflection.getOrCreateKotlinClass(ContextReference.class), null, null), (AppConfig) componentContainer3.get(Reflection.getOrCreateKotlinClass(AppConfig.class), null, null));
            case 3:
                Scope componentContainer4 = (Scope) obj;
                ParametersHolder arguments4 = (ParametersHolder) obj2;
                componentContainer4.getClass();
                arguments4.getClass();
                // Wraps the MixpanelApi the scope resolves, so the sink shares that client and its
                // configured endpoints.
                return new MixpanelSink((MixpanelApi) componentContainer4.get(Reflection.getOrCreateKotlinClass(MixpanelApi.class), null, null));
            default:
                Scope componentContainer5 = (Scope) obj;
                ParametersHolder arguments5 = (ParametersHolder) obj2;
                componentContainer5.getClass();
                arguments5.getClass();
                // Covers every kind other than 0 to 3 and wraps the scope's FirebaseAnalytics
                // instance.
                return new FirebaseAnalyticsRepo((FirebaseAnalytics) componentContainer5.get(Reflection.getOrCreateKotlinClass(FirebaseAnalytics.class), null, null));
        }
    }
}
