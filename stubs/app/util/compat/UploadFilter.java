// Stand-in for a Play-services measurement upload-controller part: does nothing.
package app.util.compat;

import com.google.android.gms.measurement.internal.zzpg;

public final class UploadFilter {
    public UploadFilter(zzpg controller) {
    }

    public void r() {
    }
}
