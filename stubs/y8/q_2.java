// Stand-in for kotlin.jvm.internal.Reflection as R8 renamed it (a = getOrCreateKotlinClass), for copied Koin code.
package y8;

public final class q_2 {
    public static e_2 a(Class javaClass) {
        return new e_2();
    }
}
