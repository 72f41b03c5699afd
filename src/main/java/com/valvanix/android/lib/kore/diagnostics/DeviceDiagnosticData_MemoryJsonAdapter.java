package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * Writes Memory; total and available are strings, so sizes keep whatever formatting the producer
 * gave them.
 */
public final class DeviceDiagnosticData_MemoryJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;

    public final JsonAdapter lowMemoryAdapter;

    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_MemoryJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("total", "available", "lowMemory");
        // One String adapter serves both total and available, since they share a type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "total");
        this.lowMemoryAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "lowMemory");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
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
        // Null Memory values go to x_2.n, as with every adapter here.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        String total = null;
        String available = null;
        Boolean lowMemory = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    total = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 1:
                    available = (String) this.stringAdapter.fromJson(reader);
                    break;
                case 2:
                    lowMemory = (Boolean) this.lowMemoryAdapter.fromJson(reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new DeviceDiagnosticData.Memory(total, available, lowMemory);
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Memory)";
    }
}
