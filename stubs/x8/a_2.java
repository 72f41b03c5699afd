// Stand-in for kotlin.jvm.functions.Function0 as R8 renamed it (invoke -> a), for merged library lambdas.
package x8;

public interface a_2 {
    Object a();
}
