// Stand-in for appcompat's ActionMode: only the members ColorResolver's copied library code uses.
package actionmode;

public abstract class ActionModeHandle {
}
