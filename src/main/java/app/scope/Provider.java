package app.scope;

import inject.InstanceProvider;

/** Provides instances of a certain type */
public interface Provider extends InstanceProvider {}
