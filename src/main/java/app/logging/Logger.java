/*
 * Process-wide logger used through static methods on a single enum constant, whose config must be
 * assigned before any call. log builds a LogRecord with level, tag, message, optional stack trace
 * and two timestamps. In debug mode it prints the record to standard output and also keeps its
 * message among the last 16; otherwise it passes the record to Android Log when the level meets
 * the configured minimum. Every record that gets that far then goes to each interceptor in the
 * config.
 */
package app.logging;

import android.util.Log;

import app.common.IndexedMessages;
import app.diagnostics.InternalLog;
import app.interceptors.LogInterceptor;
import app.logs.LogLevel;
import app.logs.LogRecord;
import app.registry.ListenerRegistry;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.Date;

public enum Logger {
    INSTANCE;

    /**
     * Newest message first, capped at 16 entries; filled only while debug mode is on.
     */
    public static final ArrayDeque<String> recentLogs = new ArrayDeque<>(16);

    public static void debug(final String source, final String message)
    {
        log(LogLevel.DEBUG, source, message, null);
    }

    public static void warn(final String source, final String message, final Exception e)
    {
        log(LogLevel.WARN, source, message, e);
    }

    public static void error(final String source, final String message, final Throwable e)
    {
        log(LogLevel.ERROR, source, message, e);
    }

    public static void log(final LogLevel level, final String source, final String message, final Throwable exception)
    {
        final Logger logger = Logger.INSTANCE;
        // Without config the call reports to InternalLog and returns without logging anything.
        if (logger.config == null) {
            InternalLog.reportError("Log repo was not inited.");
            return;
        }

        final LogRecord log = new LogRecord();
        log.level = level.value;
        log.tag = source;

        // A blank message falls back to the exception's message, and to an empty string when there
        // is no exception.
        StringBuilder b = IndexedMessages.newBuilder(isBlank(message) ? exception != null ? exception.getMessage() : "" : message);
        String trace = "";
        if (exception != null) {
            // The trace always starts with a newline, so when the stack trace is suppressed the
            // message still ends in one; for example "fetch failed" with an UnknownHostException
            // cause becomes "fetch failed" followed by a newline.
            StringBuilder s = new StringBuilder("\n");
            // No stack trace is attached when an UnknownHostException is in the cause chain.
            Throwable throwable = exception;
            while (throwable != null && !(throwable instanceof UnknownHostException)) {
                throwable = throwable.getCause();
            }
            if (throwable == null) {
                StringWriter st = new StringWriter();
                final PrintWriter pw = new PrintWriter(st);
                exception.printStackTrace(pw);
                pw.flush();
                trace = st.toString();
            }
            trace = s.append(trace).toString();
        }
        log.message = b.append(trace).toString();
        log.timestamp = new Date().getTime();

        log.nanoTime = System.nanoTime();

        // Add to the in-memory log storage
        if (logger.config.debugMode) {
            final String logstring = log.message;
            // addFirst plus pollLast keeps the newest 16 messages: the 17th insert drops the
            // oldest.
            recentLogs.addFirst(logstring);
            if (recentLogs.size() > 16) {
                recentLogs.pollLast();
            }
        }

        final ListenerRegistry config = logger.config;

        // Debug mode bypasses minLevel and Android Log entirely.
        if (config.debugMode) {
            System.out.println(log);
        } else {
            final int levelThreshold = config.minLevel;
            if (log.level >= levelThreshold) {
                String name = log.tag;
                String message1 = log.message;
                final int priority;
                final int val = log.level;

                if (val != 1) {
                    // Maps levels 1 to 5 onto Android priorities 2 to 6, VERBOSE through ERROR;
                    // any other level becomes 7, ASSERT.
                    priority = val != 2 ? val != 3 ? val != 4 ? val != 5 ? 7 : 6 : 5 : 4 : 3;
                } else {
                    priority = 2;
                }
                Log.println(priority, name, message1);
            }
        }

        // Log to interceptors
        final var logInterceptors = config.interceptors;
        // Interceptors see every record past the config check, whatever its level or mode; a
        // failing interceptor is reported on standard error and the rest still run.
        if (logInterceptors != null) {
            for (final LogInterceptor logInterceptor : logInterceptors) {
                try {
                    logInterceptor.intercept(log);
                } catch (final Exception e) {
                    System.err.println("Error while intercepting log: " + e.getMessage());
                }
            }
        }
    }

    /**
     * True for null, empty or whitespace-only text, as judged by Character.isWhitespace.
     */
    private static boolean isBlank(final String text)
    {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public ListenerRegistry config;
}
