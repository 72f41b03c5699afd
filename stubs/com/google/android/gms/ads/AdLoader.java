// Stand-in for Google Mobile Ads' AdLoader: loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader {
    public Context a;
    public final Loader b = request -> { };

    /** Stand-in for the SDK's ad-loader binder: drops every request. */
    public interface Loader {
        void g0(Object request) throws android.os.RemoteException;
    }
}
