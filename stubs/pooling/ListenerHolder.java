// Stand-in for customview-poolingcontainer's PoolingContainerListenerHolder (not a dependency) as R8 named it.
package pooling;

import java.util.ArrayList;

public final class ListenerHolder {
    public final ArrayList<Object> listeners = new ArrayList<>();
}
