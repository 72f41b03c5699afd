// Stand-in for firebase-components' LazySet as R8 renamed it: a = providers not yet resolved, b = resolved values.
package m5;

import java.util.HashSet;
import java.util.Set;

public class n_2 {
    public Set<Object> a = new HashSet<>();
    public Set<Object> b;
}
