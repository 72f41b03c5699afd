// Stand-in for play-services-base's zact, the SignInCoordinator (not a dependency): the fields its runnables read.
package com.google.android.gms.common.api.internal;

import app.gms.ClientConnectionCallbacks;

import com.google.android.gms.common.api.Api;

import java.util.Set;

public final class zact {
    /** The client callbacks told of the sign-in result. */
    public ClientConnectionCallbacks v;
    /** The requested scopes. */
    public Set s;
    /** The sign-in client, disconnected once the response is handled. */
    public Api.Client u;

    private zact() {
    }
}
