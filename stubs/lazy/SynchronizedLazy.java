// Stand-in for kotlin's SynchronizedLazyImpl (internal): only the members ColorResolver's copied library code uses.
package lazy;

import kotlin.jvm.functions.Function0;

public final class SynchronizedLazy extends LazyHolder {
    public final Function0 initializer;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }
}
