// Stand-in for kotlin's LazyThreadSafetyMode: only the members ColorResolver's copied library code uses.
package lazy;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
