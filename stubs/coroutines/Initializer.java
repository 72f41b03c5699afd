// Stand-in for kotlinx.coroutines' JobSupportKt symbols (internal): only the members ColorResolver's copied library code uses.
package coroutines;

public final class Initializer {
    public static final Object COMPLETING_ALREADY = new Object();

    public static Object unboxState(Object state) {
        return state;
    }
}
