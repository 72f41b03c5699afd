package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Memory; total and available are strings, so sizes keep whatever formatting the producer
 * gave them.
 */
public final class DeviceDiagnosticData_MemoryJsonAdapter extends JsonAdapter {

    public final JsonAdapter lowMemoryAdapter;

    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_MemoryJsonAdapter(Moshi moshi) {
        c0_2.d("total", "available", "lowMemory");
        // One String adapter serves both total and available, since they share a type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "total");
        this.lowMemoryAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "lowMemory");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Memory value_ = (DeviceDiagnosticData.Memory) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("total");
            this.stringAdapter.toJson(writer, value_.total);
            writer.name("available");
            this.stringAdapter.toJson(writer, value_.available);
            writer.name("lowMemory");
            this.lowMemoryAdapter.toJson(writer, value_.lowMemory);
            writer.endObject();
            return;
        }
        // Null Memory values go to x_2.n, as with every adapter here.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Memory)";
    }
}
