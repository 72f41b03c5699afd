package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Battery as an object with plugged first, then level.
 */
public final class DeviceDiagnosticData_BatteryJsonAdapter extends JsonAdapter {

    public final JsonAdapter levelAdapter;

    public final JsonAdapter pluggedAdapter;

    public DeviceDiagnosticData_BatteryJsonAdapter(Moshi moshi) {
        c0_2.d("plugged", "level");
        // Boxed Boolean and Integer adapters are used here, so these fields are written through
        // adapters for nullable types.
        this.pluggedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "plugged");
        this.levelAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "level");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Battery value_ = (DeviceDiagnosticData.Battery) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("plugged");
            this.pluggedAdapter.toJson(writer, value_.plugged);
            writer.name("level");
            this.levelAdapter.toJson(writer, value_.level);
            writer.endObject();
            return;
        }
        // Null Battery values go to x_2.n instead of writing JSON null.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Battery)";
    }
}
