// Stand-in for an unidentified library target of a CallbackToFutureAdapter resolver: attaches nothing.
package app.bridge;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FutureBridge {
    public Object attach(CallbackToFutureAdapter.Completer completer) {
        return null;
    }
}
