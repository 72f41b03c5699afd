// Stand-in for Play-services measurement's local store: has no database.
package app.util.compat;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.measurement.internal.zzpg;

public final class UploadStore {
    public Object p;

    public UploadStore(zzpg controller) {
    }

    public void r() {
    }

    public void prepare() {
    }

    public void p() {
    }

    public void q() {
    }

    public boolean isAvailable() {
        return false;
    }

    /**
     * Gives null, unlike the measurement library's store, which opens a SQLite database.
     */
    public SQLiteDatabase database() {
        return null;
    }

    public void deleteQueuedUpload(long rowId) {
    }

    public boolean hasQueuedUploads(String appId) {
        return false;
    }

    public void incrementUploadRetry(long rowId) {
    }
}
