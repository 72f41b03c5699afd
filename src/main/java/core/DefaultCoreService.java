package core;

import serialization.AdapterProvider;

/** The CoreService bound in the core module: it holds the app's JSON serializer. */
public final class DefaultCoreService implements CoreService {

    /**
     * Set once at construction and shared by everything that resolves CoreService.
     */
    public final AdapterProvider serializer;

    public DefaultCoreService(AdapterProvider serializer) {
        this.serializer = serializer;
    }
}
