package androidx.lifecycle;

import java.util.LinkedHashMap;

public final class w0_2 extends ViewModel {
    /**
     * Insertion order is kept, so handles are saved in creation order.
     */
    public final LinkedHashMap b;

    public w0_2() {
        b = new LinkedHashMap();
    }
}
