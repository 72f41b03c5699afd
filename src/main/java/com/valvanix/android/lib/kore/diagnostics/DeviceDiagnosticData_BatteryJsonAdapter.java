/*
 * Writes a DeviceDiagnosticData.Battery as a two-key JSON object, plugged then level, through a
 * Boolean and an Integer adapter resolved once from Moshi. Reading is refused.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_BatteryJsonAdapter extends JsonAdapter {

    /**
     * Moshi's boxed Integer adapter, which writes a null value as JSON null instead of failing.
     */
    public final JsonAdapter levelAdapter;

    /**
     * Boxed Boolean adapter for the plugged flag.
     */
    public final JsonAdapter pluggedAdapter;

    public DeviceDiagnosticData_BatteryJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("plugged", "level");
        this.pluggedAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "plugged");
        this.levelAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "level");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Casting null succeeds and falls to the throw below, while a non-Battery value fails here
        // with ClassCastException.
        DeviceDiagnosticData.Battery value_ = (DeviceDiagnosticData.Battery) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("plugged");
            this.pluggedAdapter.toJson(writer, value_.getPlugged());
            writer.name("level");
            this.levelAdapter.toJson(writer, value_.getLevel());
            writer.endObject();
            return;
        }
        // Null Battery values throw instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        // Parsing a Battery always throws, whatever the input.
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Battery)";
    }
}
