// Stand-in for Koin's ScopeRegistry as R8 renamed it (a koin, c scopes by id, d root scope), for copied Koin code.
package qa;

import com.google.android.gms.internal.ads.x9_2;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public x9_2 a;
    public Map c = new HashMap();
    public sa.a_2 d;
}
