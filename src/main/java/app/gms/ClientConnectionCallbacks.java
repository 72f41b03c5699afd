/*
 * Holds per-client connection state for a GoogleApiManager: the account accessor and scopes
 * delivered by sign-in, and whether a successful binding report has been seen. Binding reports are
 * posted to the manager's Handler as ConnectRunnable tasks, and failures go to the connection
 * registered under this apiKey.
 */
package app.gms;

import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zacs;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Map;
import java.util.Set;

public final class ClientConnectionCallbacks implements BaseGmsClient.ConnectionProgressReportCallbacks, zacs {
    public final GoogleApiManager manager;
    public final Api.Client client;
    public final ApiKey apiKey;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    /**
     * Set by ConnectRunnable after a successful binding result; ActionRunnable's sign-in branch
     * checks it to decide whether to forward the accessor at once.
     */
    public boolean receivedSignIn;

    public ClientConnectionCallbacks(GoogleApiManager owner, Api.Client client, ApiKey in) {
        manager = owner;
        accountAccessor = null;
        scopes = null;
        receivedSignIn = false;
        this.client = client;
        apiKey = in;
    }

    @Override
    public final void onReportServiceBinding(ConnectionResult in) {
        Handler handler = manager.C;
        // Posting makes ConnectRunnable run on the Handler's thread instead of the caller's.
        handler.post(new ConnectRunnable(this, in));
    }

    public final void notifyFailure(ConnectionResult in) {
        GoogleApiManager googleApiManager = manager;
        Map map = googleApiManager.y;
        ApiKey apiKey = this.apiKey;
        // If no connection is registered for this key, the failure is dropped.
        zabq connection = (zabq) map.get(apiKey);
        if (connection != null) {
            connection.m(in);
        }
    }

}
