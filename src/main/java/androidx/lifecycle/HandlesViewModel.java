/*
 * View model whose map holds handles by string key in insertion order.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class HandlesViewModel extends ViewModel {
    public final LinkedHashMap b;

    public HandlesViewModel() {
        b = new LinkedHashMap();
    }
}
