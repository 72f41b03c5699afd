// Stand-in for firebase-components' CycleDetector.ComponentNode (private): only the members ColorResolver's copied library code uses.
package components;

import java.util.HashSet;
import java.util.Set;

public final class ComponentNode {
    public final ComponentSpec component;
    public final Set dependencies = new HashSet();
    public final Set dependents = new HashSet();

    public ComponentNode(ComponentSpec component) {
        this.component = component;
    }
}
