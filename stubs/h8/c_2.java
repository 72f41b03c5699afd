// Stand-in for an R8-outlined throw helper (h8.c_2.c), for copied Koin code whose loops R8 proved empty.
package h8;

import java.util.Iterator;

public final class c_2 {
    public static RuntimeException c(Iterator iterator) {
        return new IllegalStateException();
    }
}
