// Stand-in for transport-runtime's TransportRuntime built by its package-private constructor: it
// only keeps its parts and sends nothing.
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.time.Clock;

public final class EventRuntime
{
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final WorkScheduler scheduler;
    public final Uploader uploader;
    public final WorkInitializer initializer;

    /**
     * Unlike the library constructor, never calls ensureContextsScheduled on the initializer.
     */
    public EventRuntime(Clock eventClock, Clock uptimeClock, WorkScheduler scheduler, Uploader uploader, WorkInitializer initializer)
    {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
