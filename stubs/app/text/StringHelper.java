// Stand-in for an R8-outlined string concatenation: appends the parts to the builder and returns the text.
package app.text;

public final class StringHelper {
    public static String concat(StringBuilder builder, String first, String second, String third, String fourth) {
        return builder.append(first).append(second).append(third).append(fourth).toString();
    }
}
