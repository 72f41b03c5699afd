// Stand-in for Kotlin's Iterable.joinToString (default-argument form) as R8 renamed it, for copied Koin code.
package collections;

public final class Joining {
    /**
     * Prefix, postfix and transform are ignored, unlike Kotlin's.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, Object transform, int defaultMask) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) builder.append(separator);
            builder.append(item);
        }
        return builder.toString();
    }
}
