/*
 * Builds one Koin Module at class initialization by passing it to ConfigBuilder(6), exposed as
 * serializer.
 */
package analytics;

import app.lifecycle.ConfigBuilder;

import org.koin.core.module.Module;

public abstract class SerializerHolder {
    public static final Module serializer;

    static {
        ConfigBuilder builder = new ConfigBuilder(6);
        Module configMap = new Module();
        builder.invoke(configMap);
        serializer = configMap;
    }
}
