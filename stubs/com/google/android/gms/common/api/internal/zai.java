// Stand-in for play-services-base's zai, the base of queued API calls (not a dependency): the members its subclasses use.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class zai {
    public zai() {
    }

    /** zah: the status for a failed remote call. */
    public static Status e(RemoteException exception) {
        return new Status(19, exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }

    /** zad: fail with a status. */
    public abstract void a(Status status);

    /** zae: fail with an exception. */
    public abstract void b(Exception exception);

    /** zaf: run on a connection. */
    public abstract void c(zabq connection) throws DeadObjectException;
}
