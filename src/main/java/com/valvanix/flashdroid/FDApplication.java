/*
 * Sets the static instance, launches a startup coroutine on the dispatcher from the lazily created
 * app config, and adds a LogInterceptor to the logger's listener registry. onCreate delegates to
 * initServices, which is where the superclass onCreate actually runs, before any of that setup.
 */
package com.valvanix.flashdroid;

import a7.BaseApplication;

import com.google.android.gms.internal.ads.StartupBlock;

import app.logging.Logger;

import config.AppConfig;
import app.registry.ListenerRegistry;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Lazy;
import app.interceptors.LogInterceptor;

import java.util.ArrayList;

public class FDApplication extends BaseApplication {


    public static FDApplication instance;


    public final void initServices() {
        // The superclass onCreate is called here rather than in onCreate. Calling initServices a
        // second time would therefore rerun the superclass setup and add a second interceptor.
        super.onCreate();
        instance = this;
        Logger.debug("FirebaseApplication", "Firebase Crashlytics enabled: true");

        // Reading the Lazy value creates the config on first access, and its scope field is the
        // dispatcher the coroutine launches on.
        CoroutineDispatcher scope = ((AppConfig) ((Lazy) appConfig).getValue()).scope;
        StartupBlock block = new StartupBlock(2, null, 2);
        BuildersKt.launch(this.applicationScope, scope, CoroutineStart.DEFAULT, block);

        ListenerRegistry registry = Logger.INSTANCE.config;
        LogInterceptor interceptor = new LogInterceptor();
        // The interceptor list is created on demand, sized for this one entry.
        if (registry.interceptors == null) {
            registry.interceptors = new ArrayList<>(1);
        }
        registry.interceptors.add(interceptor);
    }

    @Override
    public final void onCreate() {
        initServices();
        Logger.debug("FlashDroid App", "-------------------- create --------------------\nVersion: 1.4.15-gp#65\n");
    }


}
