// Stand-in for firebase-components' Component: only the members ColorResolver's copied library code uses.
package components;

import java.util.Set;

public final class ComponentSpec {
    public Set providedInterfaces;
    public int type;
    public Set dependencies;
}
