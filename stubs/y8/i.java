// Stand-in for Kotlin's Intrinsics as R8 renamed it (areEqual -> a), for copied androidx.activity code.
package y8;

public final class i {
    public static boolean a(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
