/*
 * Declares a callback that receives a single Bundle through onBundle.
 */
package app.analytics3;

import android.os.Bundle;

public interface BundleListener {
    void onBundle(Bundle bundle);
}
