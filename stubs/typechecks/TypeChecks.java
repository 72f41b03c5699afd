// Stand-in for kotlin's TypeIntrinsics arity check: only the members ColorResolver's copied library code uses.
package typechecks;

public final class TypeChecks {
    /**
     * Checks nothing; Kotlin's TypeIntrinsics throws ClassCastException for a function of another
     * arity.
     */
    public static void checkFunctionArity(int arity, Object function) {
    }
}
