/*
 * Memoizes a Provider with double-checked locking: the first get() calls the wrapped provider
 * once, stores the result and releases the provider, so later calls read the volatile field
 * without taking the lock.
 */
package app.scope;

/** Caches the first value produced by the wrapped provider. */
public final class DoubleCheck implements Provider {
    /**
     * Sentinel that tells "not computed yet" apart from a stored null, so a provider that returns
     * null is still called only once.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider provider;
    public volatile Object instance;

    public static Provider of(Provider provider) {
        // An already wrapped provider is returned as is, so no second caching layer is added.
        if ((Object) provider instanceof DoubleCheck) {
            return provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.provider = provider;
        return doubleCheck;
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized(this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    Object currentInstance = instance;
                    // A recursive get() from the same thread re-enters the lock and may store a
                    // value first; a different second result throws, an identical one is accepted.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }

                    instance = result;
                    // Dropping the provider lets it be garbage-collected once the value is cached.
                    provider = null;
                }
            }
        }

        return result;
    }

}
