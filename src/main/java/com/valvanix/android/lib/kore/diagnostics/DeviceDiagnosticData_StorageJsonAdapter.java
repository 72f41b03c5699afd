package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import j8.c_2;

import java.util.List;

import m8.EmptySet;

/**
 * Writes Storage as the external free space string plus the list of volumes.
 */
public final class DeviceDiagnosticData_StorageJsonAdapter extends JsonAdapter {

    public final JsonAdapter extFreeSpaceAdapter;

    public final JsonAdapter volumesAdapter;

    public DeviceDiagnosticData_StorageJsonAdapter(Moshi moshi) {
        c0_2.d("extFreeSpace", "volumes");
        this.extFreeSpaceAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "extFreeSpace");
        var _volumeList = List.class;
        // Builds the List of Volume type so Moshi picks the list adapter, which writes each
        // element with the Volume adapter.
        this.volumesAdapter = moshi.adapter(new c_2(null, _volumeList, DeviceDiagnosticData.Volume.class), EmptySet.INSTANCE, "volumes");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Storage value_ = (DeviceDiagnosticData.Storage) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("extFreeSpace");
            this.extFreeSpaceAdapter.toJson(writer, value_.extFreeSpace);
            writer.name("volumes");
            // An empty volumes list is written as an empty JSON array.
            this.volumesAdapter.toJson(writer, value_.volumes);
            writer.endObject();
            return;
        }
        // Null Storage values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Storage)";
    }
}
