// Stand-in for Kotlin's Intrinsics.areEqual as R8 renamed it, for copied kotlinx-serialization code.
package checks;

public final class ObjectUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
