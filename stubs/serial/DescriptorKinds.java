// Stand-in for kotlinx-serialization's SerialKind.ENUM (not a dependency), for copied kotlinx-serialization code.
package serial;

public final class DescriptorKinds {
    public static final Object ENUM = new Object();
}
