// Stand-in for play-services-tasks TaskCompletionSource's private task (zza) and that task's
// package-private trySetCanceled (p).
package taskutil;

public class TaskSourceFields<T>
{
    public final Task a = new Task();

    /** The source's task. */
    public static final class Task
    {
        private boolean canceled;

        public synchronized boolean p()
        {
            // Only a prior cancel blocks this; the real task also refuses once completed and
            // notifies listeners.
            if (canceled) {
                return false;
            }
            canceled = true;
            return true;
        }
    }
}
