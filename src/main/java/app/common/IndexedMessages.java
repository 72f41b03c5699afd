/*
 * Small string helpers: a builder seeded with a start text, an index appended to a prefix, and a
 * value plus end text appended before building.
 */
package app.common;

/**
 * The string building helpers the code shares.
 */
public final class IndexedMessages {
    private IndexedMessages()
    {
    }

    public static StringBuilder newBuilder(final String start)
    {
        return new StringBuilder(start);
    }

    public static String format(final int index, final String prefix)
    {
        // format(3, "item") gives "item3".
        return prefix + index;
    }

    public static String appendAndBuild(final StringBuilder builder, final Object value, final String end)
    {
        return builder.append(value).append(end).toString();
    }
}
