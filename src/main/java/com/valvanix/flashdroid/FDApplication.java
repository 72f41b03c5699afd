package com.valvanix.flashdroid;

import a7.BaseApplication;

import com.google.android.gms.internal.ads.StartupBlock;

import app.logging.Logger;

import e7.AppConfig;
import i7.ListenerRegistry;
import i9.AppScope;
import i9.Initializer;
import l8.LazyHolder;
import y6.LogInterceptor;

import java.util.ArrayList;

public class FDApplication extends BaseApplication {


    public static FDApplication instance;


    /**
     * Runs the base onCreate, sets the static instance, starts startup work, and registers a
     * LogInterceptor with the logger.
     */
    public final void initServices() {
        super.onCreate();
        // The static instance is set right after the base onCreate, before the startup work below
        // begins.
        instance = this;
        Logger.debug("FirebaseApplication", "Firebase Crashlytics enabled: true");

        AppScope scope = ((AppConfig) ((LazyHolder) appConfig).getValue()).scope;
        StartupBlock block = new StartupBlock(2, null, 2);
        Initializer.launch(this.applicationScope, scope, block, 2);

        ListenerRegistry registry = Logger.INSTANCE.registry;
        LogInterceptor interceptor = new LogInterceptor();
        // The listener list is created lazily, so the first registration has to allocate it.
        if (registry.listeners == null) {
            registry.listeners = new ArrayList<>(1);
        }
        registry.listeners.add(interceptor);
    }

    @Override
    public final void onCreate() {
        initServices();
        Logger.debug("FlashDroid App", "-------------------- create --------------------\nVersion: 1.4.15-gp#65\n");
    }


}
