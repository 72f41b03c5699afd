/*
 * Stores an Android Context, a ContextReference and an AppConfig, alongside a fixed public list of
 * two device model strings.
 */
package com.valvanix.android.lib.kore.diagnostics;

import android.content.Context;

import b1.ConfigHolder;

import config.AppConfig;

import app.platform.ContextReference;

public final class EmulatorDetector extends ConfigHolder {

    public final Context context;

    public final ContextReference deviceProbe;

    public static final String[] emulatorModels = {
            "Android SDK built for x86",
            "sdk_gphone64_arm64",
    };

    public EmulatorDetector(Context context, ContextReference contextWrapper, AppConfig appConfig) {
        // config is a field inherited from ConfigHolder, assigned here rather than through a
        // superclass constructor.
        this.config = appConfig;
        this.context = context;
        this.deviceProbe = contextWrapper;
    }
}
