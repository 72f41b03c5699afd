// Stand-in for kotlin.jvm.functions.Function1 as R8 renamed it (invoke -> e), for merged library lambdas.
package x8;

public interface l_2 {
    Object e(Object value);
}
