// Stand-in for firebase-common's SequentialExecutor (package-private): the state its queue worker reads.
package executor;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Logger;

public final class SerialExecutor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());

    /** Tasks waiting to run. */
    public final Deque<Runnable> queue = new ArrayDeque<>();
    /** 1 idle, 2 queuing, 3 queued, 4 running. */
    public int workerRunningState = 1;
    public long workerRunCount;
}
