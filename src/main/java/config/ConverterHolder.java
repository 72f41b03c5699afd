package config;

import builder.ConfigBuilder;

import configmap.ConfigMap;

public abstract class ConverterHolder {
    public static final ConfigMap converter;

    static {
        // Built once, when the class loads, and shared by every reader.
        ConfigBuilder builder = new ConfigBuilder(7);
        ConfigMap configMap = new ConfigMap();
        builder.configure(configMap);
        converter = configMap;
    }
}
