// Stand-in for an unidentified library listener owner: only the members ColorResolver's copied library code uses.
package snackbar;

public final class SnackbarManager {
}
