// Stand-in for play-services-base's Api (not a dependency): only the client and builder members the copies in app.gms and app.clients use.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Collections;
import java.util.Set;

public final class Api {
    private Api() {
    }

    /** A client that connects to nothing: no scopes, no sign-in, no remote service. */
    public interface Client {
        /** getScopesForConnectionlessNonSignIn */
        default Set a() {
            return Collections.emptySet();
        }

        /** getRemoteService */
        default void b(IAccountAccessor accountAccessor, Set scopes) {
        }

        /** disconnect(String) */
        default void c(String reason) {
        }

        /** disconnect() */
        default void h() {
        }

        /** requiresSignIn */
        default boolean o() {
            return false;
        }
    }

    public abstract static class AbstractClientBuilder {
        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }

        public Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
            private NoOptions() {
            }
        }
    }
}
