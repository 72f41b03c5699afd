package datetime;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;

/**
 * The server's date-time formats: {@code server} carries a numeric offset without colon
 * (2024-03-01T12:30:00.000+0100); {@code serverLT} is a local time without offset, read as UTC.
 */
public final class DateFormats {

    /**
     * Z writes the offset as +HHMM without a colon, e.g. +0100.
     */
    public static final DateTimeFormatter server = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * The text has no offset; parseDefaulting fills in zero, so the value reads as UTC.
     */
    public static final DateTimeFormatter serverLT = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd HH:mm:ss")
            .parseDefaulting(ChronoField.OFFSET_SECONDS, 0)
            .toFormatter();
}
