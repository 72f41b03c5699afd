// Stand-in for appcompat's ActionMode.Callback: only the members ColorResolver's copied library code uses.
package modecallbacks;

public interface ModeCallback {
}
