// Stand-in for Koin's Scope as R8 renamed it (b koin, d callbacks, e parameter stack, f closed; a = getOrNull), for copied Koin code.
package sa;

import com.google.android.gms.internal.ads.x9_2;

import java.util.LinkedHashSet;

public class a_2 {
    public x9_2 b;
    public LinkedHashSet d = new LinkedHashSet();
    public ThreadLocal e;
    public boolean f;

    /**
     * Always null; Koin's getOrNull resolves a definition when one is registered.
     */
    public Object a(Object kotlinClass) {
        return null;
    }
}
