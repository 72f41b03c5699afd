// Stand-in for kotlin's SynchronizedLazyImpl (internal): only the members ColorResolver's copied library code uses.
package lazy;

import functions.ValueFactory;

public final class SynchronizedLazy extends LazyHolder {
    public final ValueFactory initializer;

    public SynchronizedLazy(ValueFactory initializer) {
        this.initializer = initializer;
    }
}
