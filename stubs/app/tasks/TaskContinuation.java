// Stand-in for a Crashlytics-internal task continuation (merged class): continues with an empty result.
package app.tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskContinuation implements Continuation {
    public TaskContinuation(int kind, Object target) {
    }

    @Override
    public Object then(Task task) {
        return Tasks.forResult(null);
    }
}
