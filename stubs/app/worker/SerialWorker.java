// Stand-in for Crashlytics' internal CrashlyticsWorker: runs nothing.
package app.worker;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public final class SerialWorker {
    public final Object lock = new Object();
    public Task tail = Tasks.forResult(null);
    /**
     * Drops each command, whereas Crashlytics' worker runs submitted tasks in order.
     */
    public final Executor executor = command -> { };

    public void submit(Runnable task) {
    }
}
