/*
 * Receives the sign-out callback for a zabq and, rather than acting on the caller's thread, posts
 * a SignOutRunnable to the manager's Handler.
 */
package app.gms;

import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class SignOutListener implements BaseGmsClient.SignOutCallbacks {
    public final zabq client;

    public SignOutListener(zabq in) {
        client = in;
    }

    @Override
    public final void onSignOutComplete() {
        // The client is disconnected on the manager's handler.
        client.manager.C.post(new SignOutRunnable(this));
    }

}
