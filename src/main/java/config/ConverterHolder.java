/*
 * Builds one Koin Module at class initialization by passing it to ConfigBuilder(7), exposed as
 * converter.
 */
package config;

import app.lifecycle.ConfigBuilder;

import org.koin.core.module.Module;

public abstract class ConverterHolder {
    public static final Module converter;

    static {
        ConfigBuilder builder = new ConfigBuilder(7);
        Module configMap = new Module();
        builder.invoke(configMap);
        converter = configMap;
    }
}
