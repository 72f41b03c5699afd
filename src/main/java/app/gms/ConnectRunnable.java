/*
 * Handles one binding result on the manager's Handler thread: failures go to the connection, while
 * success marks sign-in as received and passes the client whatever account data is available.
 * Together with ActionRunnable's sign-in branch, whichever of the two runs second forwards the
 * stored accessor and scopes.
 */
package app.gms;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class ConnectRunnable implements Runnable {
    public final ClientConnectionCallbacks owner;
    public final ConnectionResult result;

    public ConnectRunnable(ClientConnectionCallbacks owner, ConnectionResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        ClientConnectionCallbacks clientConnectionCallbacks = owner;
        Api.Client client = clientConnectionCallbacks.client;
        zabq connection = clientConnectionCallbacks.manager.y.get(clientConnectionCallbacks.apiKey);
        // The connection was removed before this ran, so the result is ignored.
        if (connection == null) {
            return;
        }
        ConnectionResult connectionResult = result;
        if (!connectionResult.isSuccess()) {
            connection.l(connectionResult, null);
            return;
        }
        clientConnectionCallbacks.receivedSignIn = true;
        // When client.o() is false the client is given a null accessor and client.a(); a
        // SecurityException there is logged, passed to client.c and reported as ConnectionResult
        // code 10.
        if (!client.o()) {
            try {
                client.b(null, client.a());
                return;

            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                client.c("Failed to get service from broker.");
                connection.l(new ConnectionResult(10, null, null), null);
                return;
            }
        }
        if (clientConnectionCallbacks.receivedSignIn) {
            IAccountAccessor accountAccessor = clientConnectionCallbacks.accountAccessor;
            // A null accessor means the sign-in response hasn't arrived yet; ActionRunnable
            // forwards it later because receivedSignIn is now true.
            if (accountAccessor != null) {
                client.b(accountAccessor, clientConnectionCallbacks.scopes);
                return;
            }
            return;
        }
    }

}
