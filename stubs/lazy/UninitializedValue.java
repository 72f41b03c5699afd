// Stand-in for kotlin's UNINITIALIZED_VALUE (internal): only the members ColorResolver's copied library code uses.
package lazy;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();
}
