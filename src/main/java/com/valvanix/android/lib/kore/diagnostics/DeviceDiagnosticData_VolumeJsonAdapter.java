package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Volume; all four fields are strings, so total and free carry preformatted sizes.
 */
public final class DeviceDiagnosticData_VolumeJsonAdapter extends JsonAdapter {

    public final JsonAdapter uuidAdapter;

    public DeviceDiagnosticData_VolumeJsonAdapter(Moshi moshi) {
        c0_2.d("uuid", "description", "total", "free");
        // This String adapter is reused for every field, not only uuid.
        this.uuidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "uuid");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Volume value_ = (DeviceDiagnosticData.Volume) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("uuid");
            this.uuidAdapter.toJson(writer, value_.uuid);
            writer.name("description");
            this.uuidAdapter.toJson(writer, value_.description);
            writer.name("total");
            this.uuidAdapter.toJson(writer, value_.total);
            writer.name("free");
            this.uuidAdapter.toJson(writer, value_.free);
            writer.endObject();
            return;
        }
        // Null Volume values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Volume)";
    }
}
