// Stand-in for kotlin's createCoroutineUnintercepted (an intrinsic) as the copied sequence code calls it: returns the block as the first step.
package coroutines;

public final class Continuations {
    public static Object create(Object receiver, Object completion, Object block) {
        return block;
    }
}
