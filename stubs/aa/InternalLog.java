// Stand-in for an R8-outlined throw helper (aa.InternalLog.throwIllegalArgument): throws IllegalArgumentException with the message, as Snackbar.make does when no parent is found.
package aa;

public final class InternalLog {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
