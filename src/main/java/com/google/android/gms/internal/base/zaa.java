/*
 * Client-side binder proxy: C() starts a request parcel stamped with the descriptor q, the caller
 * appends arguments, and q0 sends it over the remote binder p. Exceptions raised on the remote
 * side reach the caller unchanged, with no throws clause.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zaa implements IInterface {
    public final IBinder p;
    public final String q;

    public zaa(IBinder remote, String descriptor) {
        this.p = remote;
        this.q = descriptor;
    }

    /**
     * The token goes in first, before any arguments, because the receiving Binder checks it before
     * it reads anything else.
     */
    public final Parcel C() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.q);
        return data;
    }

    @Override
    public final IBinder asBinder() {
        return this.p;
    }

    /**
     * Sends synchronously with flags 0. Once reply is obtained, both parcels are recycled whether
     * or not the call throws, so the caller must not touch parcel afterwards.
     */
    public final void q0(Parcel parcel, int code) {
        Throwable failure;
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.p.transact(code, parcel, reply, 0);
                reply.readException();
            } catch (Throwable e) {
                failure = e;
                parcel.recycle();
                reply.recycle();
                throw failure;
            }
            parcel.recycle();
            reply.recycle();
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows a checked exception (such as RemoteException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
