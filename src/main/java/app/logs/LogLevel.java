package app.logs;

/**
 * Severity of a log record. {@code value} is what Logger compares with the configured minimum
 * level and maps to Android's priorities (DEBUG 3, INFO 4, WARN 5, ERROR 6).
 */
public enum LogLevel {
    /**
     * Each value is one below its Android priority, e.g. WARN 4 maps to 5.
     */
    DEBUG(2),
    INFO(3),
    WARN(4),
    ERROR(5);

    public final int value;

    LogLevel(final int value)
    {
        this.value = value;
    }
}
