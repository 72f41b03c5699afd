package app.factory;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector;

import app.analytics.SinkPair;
import bridge.BridgeSink;
import config.AppConfig;
import container.ComponentContainer;
import functions.Provider;
import metrics.MixpanelApi;
import parameters.Arguments;
import app.platform.ContextHolder;
import app.platform.ContextWrapper;
import reflection.Key;
import serialization.AdapterProvider;
import settings.ConfigValues;
import sinks.MixpanelSink;
import analytics.FirebaseAnalyticsRepo;

/**
 * Numbered provider for service bindings. The constructor int chooses which service create builds
 * from the container.
 */
public final class ServiceFactory implements Provider {

    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * obj must be the ComponentContainer and obj2 the Arguments. A null in either throws through
     * getClass before any lookup happens.
     */
    @Override // functions.Provider
    public final Object create(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                ComponentContainer componentContainer = (ComponentContainer) obj;
                Arguments arguments = (Arguments) obj2;
                componentContainer.getClass();
                arguments.getClass();
                // Needs both ContextHolder and ConfigValues to be bound in the container.
                return new SinkPair((ContextHolder) componentContainer.get(Key.of(ContextHolder.class)), (ConfigValues) componentContainer.get(Key.of(ConfigValues.class)));
            case 1:
                ComponentContainer componentContainer2 = (ComponentContainer) obj;
                Arguments arguments2 = (Arguments) obj2;
                componentContainer2.getClass();
                arguments2.getClass();
                return new BridgeSink((AdapterProvider) componentContainer2.get(Key.of(AdapterProvider.class)));
            case 2:
                ComponentContainer componentContainer3 = (ComponentContainer) obj;
                Arguments arguments3 = (Arguments) obj2;
                componentContainer3.getClass();
                arguments3.getClass();
                // Resolves Context, ContextWrapper and AppConfig; each must already be bound.
                return new EmulatorDetector((Context) componentContainer3.get(Key.of(Context.class)), (ContextWrapper) componentContainer3.get(Key.of(ContextWrapper.class)), (AppConfig) componentContainer3.get(Key.of(AppConfig.class)));
            case 3:
                ComponentContainer componentContainer4 = (ComponentContainer) obj;
                Arguments arguments4 = (Arguments) obj2;
                componentContainer4.getClass();
                arguments4.getClass();
                // The MixpanelApi binding can fail while creating its instance, so this sink
                // depends on that binding having succeeded.
                return new MixpanelSink((MixpanelApi) componentContainer4.get(Key.of(MixpanelApi.class)));
            // Every kind other than 0 to 3 builds the Firebase analytics repository.
            default:
                ComponentContainer componentContainer5 = (ComponentContainer) obj;
                Arguments arguments5 = (Arguments) obj2;
                componentContainer5.getClass();
                arguments5.getClass();
                return new FirebaseAnalyticsRepo((FirebaseAnalytics) componentContainer5.get(Key.of(FirebaseAnalytics.class)));
        }
    }
}
