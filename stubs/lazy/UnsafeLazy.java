// Stand-in for kotlin's UnsafeLazyImpl (internal): only the members ColorResolver's copied library code uses.
package lazy;

import functions.ValueFactory;

public final class UnsafeLazy extends LazyHolder {
    public ValueFactory initializer;
    public Object value;
}
