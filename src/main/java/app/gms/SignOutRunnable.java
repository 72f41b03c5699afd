/*
 * Passes the signed-out client a message naming its runtime class, e.g. "SomeClient disconnecting
 * because it was signed out.", through client.c.
 */
package app.gms;

import com.google.android.gms.common.api.Api;

public final class SignOutRunnable implements Runnable {
    public final SignOutListener owner;

    public SignOutRunnable(SignOutListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Api.Client client = owner.client.q;
        String concat = client.getClass().getName().concat(" disconnecting because it was signed out.");
        client.c(concat);
    }

}
