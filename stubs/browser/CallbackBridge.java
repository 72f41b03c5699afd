// Stand-in for androidx.browser's CustomTabsClient callback stub (androidx.browser is not served): the callback it forwards to.
package browser;

import android.os.Bundle;

public final class CallbackBridge {
    public final Callback callback;

    public CallbackBridge(Callback callback) {
        this.callback = callback;
    }

    /** A one-Bundle CustomTabsCallback event. */
    public interface Callback {
        void handleExtras(Bundle extras);
    }
}
