// Stand-in for Play-services measurement's trigger registration runnable: registers nothing.
package app.util.compat;

import com.google.android.gms.measurement.internal.zzlj;

public final class TriggerTask implements Runnable {
    public TriggerTask(zzlj logger, int kind) {
    }

    @Override
    public void run() {
    }
}
