// Stand-in for kotlin.Unit as R8 renamed it, for copied library lambdas.
package results;

public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
