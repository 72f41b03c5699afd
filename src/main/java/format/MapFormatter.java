/*
 * Joins a map's entries into one line of key=value pairs, separated by commas, in the map's
 * iteration order.
 */
package format;

import java.util.Map;

/** Writes a map for a log line: "key=value, key=value". */
public final class MapFormatter {

    private MapFormatter() {}

    public static String format(Map<?, ?> map) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            // The separator goes before every entry but the first, so an empty map gives an empty
            // string.
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return text.toString();
    }
}
