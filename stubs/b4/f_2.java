// Stand-in for Koin's InstanceRegistry as R8 renamed it (r = its instances map), for copied Koin code.
package b4;

import java.util.concurrent.ConcurrentHashMap;

public class f_2 {
    public ConcurrentHashMap r = new ConcurrentHashMap();
}
