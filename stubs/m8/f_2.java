// Stand-in for kotlin.collections.ArrayDeque as R8 renamed it, for copied Koin code (its parameter stack).
package m8;

public class f_2 {
    public void clear() {
    }
}
