package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Local binder stub that registers itself under the given descriptor, so same-process lookups
 * return this object directly.
 */
public class zab extends Binder implements IInterface {
    public zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    // Handles a user transaction; subclasses provide the implementation.
    public boolean L0(int code, Parcel data, Parcel reply) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder first.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User transactions must carry the matching interface token, otherwise the call fails
            // before L0 sees the data.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return L0(code, data, reply);
    }
}
