/*
 * Bridges a zac call to a TaskCompletionSource: subclasses implement executeOn, and every failure
 * reported through a, b or c ends up as an exception on the task.
 */
package app.gms;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zac;
import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends zac {
    public final TaskCompletionSource completionSource;

    public TaskApiCall(TaskCompletionSource completionSource) {
        super(4);
        this.completionSource = completionSource;
    }

    @Override
    public final void a(Status status) {
        // Wraps the Status so the task fails with an ApiException; trySetException leaves an
        // already completed task unchanged.
        ApiException exception = new ApiException(status);
        completionSource.trySetException(exception);
    }

    @Override
    public final void b(Exception exception) {
        completionSource.trySetException(exception);
    }

    public abstract void executeOn(zabq client);

    @Override
    public final void c(zabq connection) throws DeadObjectException {
        TaskCompletionSource taskCompletionSource;
        try {
            if (false) {
                throw (DeadObjectException) null;
            }
            executeOn(connection);
        } catch (DeadObjectException e) {
            a(zai.e(e));
            throw e;
        } catch (RemoteException remoteException) {
            // Other remote failures only fail the task.
            a(zai.e(remoteException));
        } catch (RuntimeException runtimeException) {
            // Runtime exceptions from executeOn fail the task with the original exception rather
            // than an ApiException.
            taskCompletionSource = completionSource;
            taskCompletionSource.trySetException(runtimeException);
        }
    }

}
