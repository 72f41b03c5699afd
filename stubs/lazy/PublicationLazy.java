// Stand-in for kotlin's SafePublicationLazyImpl (internal): only the members ColorResolver's copied library code uses.
package lazy;

import functions.ValueFactory;

public final class PublicationLazy extends LazyHolder {
    public ValueFactory initializer;
    public Object value;
}
