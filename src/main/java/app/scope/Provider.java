package app.scope;

/** Provides instances of a certain type */
public interface Provider<T> {
    T get();
}
