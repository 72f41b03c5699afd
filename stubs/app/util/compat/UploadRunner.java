// Stand-in for Play-services measurement's upload runner: holds its controller.
package app.util.compat;

import com.google.android.gms.measurement.internal.zzpg;

public final class UploadRunner {
    public final zzpg controller;

    public UploadRunner(zzpg controller) {
        this.controller = controller;
    }
}
