/*
 * Writes a DeviceDiagnosticData.Memory as a JSON object with the keys total, available and
 * lowMemory, in that order. The two sizes go through one shared String adapter and the flag
 * through a Boolean adapter. Parsing is refused.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_MemoryJsonAdapter extends JsonAdapter {

    /**
     * Boxed Boolean adapter; Moshi's boxed adapters write null as JSON null.
     */
    public final JsonAdapter lowMemoryAdapter;

    /**
     * Looked up under the name total but used for both total and available, so both sizes are
     * written as JSON strings, not numbers.
     */
    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_MemoryJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("total", "available", "lowMemory");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "total");
        this.lowMemoryAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "lowMemory");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value reaches the throw below, while a non-Memory value fails at this cast with
        // ClassCastException.
        DeviceDiagnosticData.Memory value_ = (DeviceDiagnosticData.Memory) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("total");
            this.stringAdapter.toJson(writer, value_.getTotal());
            writer.name("available");
            this.stringAdapter.toJson(writer, value_.getAvailable());
            writer.name("lowMemory");
            this.lowMemoryAdapter.toJson(writer, value_.getLowMemory());
            writer.endObject();
            return;
        }
        // Null Memory values throw, as with every adapter here.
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
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Memory)";
    }
}
