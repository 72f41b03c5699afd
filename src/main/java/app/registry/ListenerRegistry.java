package app.registry;

import app.interceptors.LogInterceptor;

import java.util.List;

/**
 * Logger configuration: the lowest level written to Logcat, debug mode, and the interceptors
 * that receive every record.
 */
public final class ListenerRegistry {
    public final int minLevel;
    public final boolean debugMode;
    /**
     * Not set by the constructor: null until assigned, so readers must allow null.
     */
    public List<LogInterceptor> interceptors;

    public ListenerRegistry(final int minLevel, final boolean debugMode)
    {
        this.minLevel = minLevel;
        this.debugMode = debugMode;
    }
}
