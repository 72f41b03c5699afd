/*
 * Writes a DeviceDiagnosticData.Volume as a JSON object of four strings (uuid, description, total
 * and free), all through one String adapter from Moshi. It never parses.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_VolumeJsonAdapter extends JsonAdapter {

    /**
     * Named after uuid but used for all four keys, so total and free are written as JSON strings,
     * not numbers.
     */
    public final JsonAdapter uuidAdapter;

    public DeviceDiagnosticData_VolumeJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("uuid", "description", "total", "free");
        this.uuidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A non-Volume value fails at this cast; null reaches the throw below.
        DeviceDiagnosticData.Volume value_ = (DeviceDiagnosticData.Volume) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, value_.getUuid());
            writer.name("description");
            this.uuidAdapter.toJson(writer, value_.getDescription());
            writer.name("total");
            this.uuidAdapter.toJson(writer, value_.getTotal());
            writer.name("free");
            this.uuidAdapter.toJson(writer, value_.getFree());
            // A null from any getter is written as JSON null, because Moshi's String adapter is
            // null-safe.
            writer.endObject();
            return;
        }
        // Null Volume values throw.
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
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Volume)";
    }
}
