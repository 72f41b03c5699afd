// Stand-in for kotlin.Unit as R8 renamed it (INSTANCE -> a), returned by merged library lambdas.
package l8;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }
}
