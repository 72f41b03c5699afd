/*
 * Writes a DeviceDiagnosticData.Storage as a JSON object: the external free space as a string,
 * then the volumes as a JSON array. Moshi resolves both adapters once at construction, and the
 * adapter does not parse.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import com.squareup.moshi.Types;

import java.util.List;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_StorageJsonAdapter extends JsonAdapter {

    public final JsonAdapter extFreeSpaceAdapter;

    public final JsonAdapter volumesAdapter;

    public DeviceDiagnosticData_StorageJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("extFreeSpace", "volumes");
        this.extFreeSpaceAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "extFreeSpace");
        // The raw List class is the base for the parameterized type built on the next line.
        var _volumeList = List.class;
        // Asking for List<Volume> makes Moshi return a collection adapter that writes a JSON
        // array. Each element goes through the adapter Moshi resolves for Volume, and an empty
        // list gives [].
        this.volumesAdapter = moshi.adapter(Types.newParameterizedType(_volumeList, DeviceDiagnosticData.Volume.class), EmptySet.INSTANCE, "volumes");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Null goes to the throw below; a non-Storage value fails here.
        DeviceDiagnosticData.Storage value_ = (DeviceDiagnosticData.Storage) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("extFreeSpace");
            this.extFreeSpaceAdapter.toJson(writer, value_.getExtFreeSpace());
            writer.name("volumes");
            this.volumesAdapter.toJson(writer, value_.getVolumes());
            writer.endObject();
            return;
        }
        // Null Storage values throw.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Storage)";
    }
}
