package app.logs;

import java.util.Date;

/**
 * One record filled by Logger; its text form is what debug mode prints.
 */
public final class LogRecord {
    public int level;
    public String tag;
    public String message;
    public long timestamp;
    public long nanoTime;

    @Override
    public String toString()
    {
        // timestamp must be epoch milliseconds, since Date reads it that way; level prints as a
        // number.
        return new Date(timestamp) + " " + level + "/" + tag + ": " + message;
    }
}
