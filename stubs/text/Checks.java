// Stand-in for Kotlin's CharSequence.contains as R8 renamed it, for Koin's copied stack-trace filter.
package text;

public final class Checks {
    public static boolean startsWith(String text, String part) {
        return text.contains(part);
    }
}
