// Stand-in for R8's outlined string concatenation in Mixpanel's code.
package text;

public final class LogFormat {
    private LogFormat() {}

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** The same outlining in Google Mobile Ads' code: appends the four parts to the builder. */
    public static void appendPair(StringBuilder builder, String first, int firstValue, String second, int secondValue) {
        builder.append(first).append(firstValue).append(second).append(secondValue);
    }
}
