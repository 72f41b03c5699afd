// Stand-in for kotlin's CollectionsKt.getLastIndex as R8 outlined it.
package collections;

import java.util.List;

public final class Lists {
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
