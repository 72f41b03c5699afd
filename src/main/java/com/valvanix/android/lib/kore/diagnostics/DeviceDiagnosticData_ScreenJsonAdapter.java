package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Screen; both sizes are preformatted strings, so units live only in the key names sizePx
 * and sizeDp.
 */
public final class DeviceDiagnosticData_ScreenJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_ScreenJsonAdapter(Moshi moshi) {
        c0_2.d("sizePx", "sizeDp");
        // One String adapter serves both sizes.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sizePx");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Screen value_ = (DeviceDiagnosticData.Screen) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("sizePx");
            this.stringAdapter.toJson(writer, value_.sizePx);
            writer.name("sizeDp");
            this.stringAdapter.toJson(writer, value_.sizeDp);
            writer.endObject();
            return;
        }
        // Null Screen values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Screen)";
    }
}
