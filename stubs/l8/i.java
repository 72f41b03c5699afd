// Stand-in for kotlin's SynchronizedLazyImpl (an internal class) as R8 renamed it: the value comes from the initializer on the first getValue().
package l8;

import kotlin.jvm.functions.Function0;

public final class i {
    private Function0<?> initializer;
    private Object value;

    public i(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
