/*
 * Keeps a single Android Context, fixed at construction, for callers that need one.
 */
package app.platform;

import android.content.Context;

public final class ContextReference {

    public final Context context;

    public ContextReference(Context context) {
        this.context = context;
    }
}
