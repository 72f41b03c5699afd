// Stand-in for Kotlin's MapsKt.getValue as R8 renamed it, for copied kotlinx-serialization code.
package collections;

import java.util.Map;

public final class Maps {
    public static Object getValue(Object key, Map map) {
        return map.get(key);
    }
}
