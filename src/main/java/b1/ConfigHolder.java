package b1;

import config.AppConfig;

/**
 * Base of the kore services that keep the app's dispatchers.
 */
public abstract class ConfigHolder {

    /**
     * Public and mutable; null until it is assigned.
     */
    public AppConfig config;
}
