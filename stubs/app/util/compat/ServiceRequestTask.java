// Stand-in for a Play-services measurement service request runnable: sends nothing.
package app.util.compat;

import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzr;

public final class ServiceRequestTask implements Runnable {
    public ServiceRequestTask(zznl service, zzr request, int kind) {
    }

    @Override
    public void run() {
    }
}
