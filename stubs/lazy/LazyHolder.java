// Stand-in for kotlin's Lazy: only the members ColorResolver's copied library code uses.
package lazy;

public abstract class LazyHolder {
}
