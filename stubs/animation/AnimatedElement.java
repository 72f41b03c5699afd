// Stand-in for the target object of dynamicanimation's FloatPropertyCompat: only the members ColorResolver's copied library code uses.
package animation;

public interface AnimatedElement {
}
