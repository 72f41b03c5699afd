// Stand-in for an R8 throw helper of firebase-components: only the members ColorResolver's copied library code uses.
package failures;

public final class Failures {
    public static void fail(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
