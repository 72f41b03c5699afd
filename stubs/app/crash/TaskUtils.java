// Stand-in for Crashlytics' internal Utils.awaitEvenIfOnMainThread: waits for nothing.
package app.crash;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    private TaskUtils() {
    }

    /**
     * Returns null at once; the real helper awaits the task's result.
     */
    public static Object await(Task task) throws InterruptedException, TimeoutException {
        return null;
    }
}
