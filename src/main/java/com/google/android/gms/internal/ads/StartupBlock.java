package com.google.android.gms.internal.ads;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The application's start-up work, launched by FDApplication (kind 2): it turns Crashlytics'
 * collection on.
 */
public final class StartupBlock implements Function2<Object, Object, Object> {

    public final int kind;

    public StartupBlock(int kind, Object continuation, int arity) {
        this.kind = kind;
    }

    /**
     * Does the same for every kind and never suspends, so it returns Unit at once.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        // Collection is switched on at every start.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        return Unit.INSTANCE;
    }
}
