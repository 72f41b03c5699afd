// Stand-in for kotlin's UnsafeLazyImpl (internal): only the members ColorResolver's copied library code uses.
package lazy;

import kotlin.jvm.functions.Function0;

public final class UnsafeLazy extends LazyHolder {
    public Function0 initializer;
    public Object value;
}
