// Stand-in for an R8-outlined helper (aa.a_2.o): throws IllegalStateException with the message, as Kotlin's error() does.
package aa;

public final class a_2 {
    public static void o(String message) {
        throw new IllegalStateException(message);
    }
}
