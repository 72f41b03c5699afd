// Stand-in for a Play-services measurement service runnable: does nothing.
package app.util.compat;

import com.google.android.gms.measurement.internal.zznl;

public final class ServiceTask implements Runnable {
    public ServiceTask(zznl service, int kind) {
    }

    @Override
    public void run() {
    }
}
