package analytics;

import builder.ConfigBuilder;

import configmap.ConfigMap;

public abstract class SerializerHolder {
    public static final ConfigMap serializer;

    static {
        // The builder fills the map once, when the class is first loaded; later reads share that
        // instance.
        ConfigBuilder builder = new ConfigBuilder(6);
        ConfigMap configMap = new ConfigMap();
        builder.configure(configMap);
        serializer = configMap;
    }
}
