// Stand-in for Mixpanel's AnalyticsMessages: its worker sends nothing.
package analytics;

import android.os.Message;

public final class MessageDispatcher {
    public final Worker worker = new Worker();

    /** Stand-in for the message worker: drops every message. */
    public static final class Worker {
        public void b(Message message) {
        }
    }
}
