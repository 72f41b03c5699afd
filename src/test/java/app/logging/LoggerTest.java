/*
 * Tests the static Logger under Robolectric. Each test installs a ListenerRegistry with a level
 * threshold and a debug flag, plus an interceptor that collects every record in a list, and
 * tearDown removes both shared pieces of state. Together the tests pin down how the threshold
 * filters logcat, how the debug-mode recent-log buffer is filled, how messages are built from
 * exceptions, how a failing interceptor is kept apart from the rest, and that nothing is logged
 * without a configuration.
 */
package app.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import app.interceptors.LogInterceptor;
import app.logs.LogLevel;
import app.logs.LogRecord;
import app.registry.ListenerRegistry;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggerTest {
    /**
     * Holds the records the interceptor saw, in logging order; JUnit creates a new test instance,
     * and so a new list, for each test.
     */
    private final List<LogRecord> records = new ArrayList<>();

    private ListenerRegistry configure(final int minLevel, final boolean debugMode)
    {
        // configure returns the registry so a test can add more interceptors; the collecting one
        // is always added first, at index 0.
        final ListenerRegistry config = new ListenerRegistry(minLevel, debugMode);
        config.interceptors = new ArrayList<>();
        config.interceptors.add(new LogInterceptor() {
            @Override
            public void intercept(final LogRecord log)
            {
                records.add(log);
            }
        });
        // The configuration lives on the shared Logger instance, which is why tearDown has to
        // clear it.
        Logger.INSTANCE.config = config;
        return config;
    }

    @After
    public void tearDown()
    {
        Logger.INSTANCE.config = null;
        // recentLogs is static and is filled in debug mode, so it is emptied after each test.
        Logger.recentLogs.clear();
    }

    @Test
    public void levelsBelowTheThresholdStayOutOfLogcatButReachInterceptors()
    {
        configure(LogLevel.WARN.value, false);
        Logger.debug("Tag", "quiet");
        Logger.error("Tag", "loud", null);

        // With WARN as the threshold, the debug line reaches only the interceptor, so logcat holds
        // a single ERROR entry while records holds both lines.
        assertEquals(1, ShadowLog.getLogsForTag("Tag").size());
        final ShadowLog.LogItem item = ShadowLog.getLogsForTag("Tag").get(0);
        assertEquals(Log.ERROR, item.type);
        assertEquals("loud", item.msg);
        assertEquals(2, records.size());
    }

    @Test
    public void debugModeKeepsTheNewestSixteenFirst()
    {
        // The ERROR threshold keeps every debug line out of logcat. In debug mode the test expects
        // only the last 16 of the 20 messages, newest first: m19 down to m4.
        configure(LogLevel.ERROR.value, true);
        for (int i = 0; i < 20; i++) {
            Logger.debug("Tag", "m" + i);
        }
        assertEquals(16, Logger.recentLogs.size());
        assertEquals("m19", Logger.recentLogs.peekFirst());
        assertEquals("m4", Logger.recentLogs.peekLast());
        assertTrue(ShadowLog.getLogsForTag("Tag").isEmpty());
    }

    @Test
    public void blankMessageTakesTheExceptionsAndTraceIsLeftOutForUnknownHost()
    {
        configure(LogLevel.DEBUG.value, false);
        Logger.warn("Tag", " ", new IllegalStateException("boom"));
        Logger.warn("Tag", "offline", new RuntimeException(new UnknownHostException("host")));

        // A blank message is replaced by the exception's message followed by its stack trace.
        assertTrue(records.get(0).message.startsWith("boom\njava.lang.IllegalStateException: boom"));
        // When the cause chain contains an UnknownHostException, the trace is dropped and only the
        // message and a newline remain.
        assertEquals("offline\n", records.get(1).message);
    }

    @Test
    public void aFailingInterceptorDoesNotStopTheOthers()
    {
        final ListenerRegistry config = configure(LogLevel.DEBUG.value, false);
        // This interceptor is inserted at index 0 so it runs before the collecting one; the record
        // still arriving shows that the loop carries on past the exception.
        config.interceptors.add(0, new LogInterceptor() {
            @Override
            public void intercept(final LogRecord log)
            {
                throw new IllegalStateException("broken");
            }
        });
        Logger.debug("Tag", "kept");
        assertEquals("kept", records.get(0).message);
    }

    @Test
    public void nothingIsLoggedWithoutAConfiguration()
    {
        Logger.debug("Tag", "dropped");
        // The check looks only for this message, so entries from other tests under the same tag do
        // not matter.
        assertFalse(ShadowLog.getLogsForTag("Tag").stream().anyMatch(i -> "dropped".equals(i.msg)));
    }
}
