/*
 * Writes a DeviceDiagnosticData.Screen as a JSON object with sizePx then sizeDp, both strings,
 * through a single String adapter resolved once from Moshi. It never parses.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_ScreenJsonAdapter extends JsonAdapter {

    /**
     * Shared by both keys because both sizes are strings; the lookup name sizePx only labels the
     * lookup.
     */
    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_ScreenJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("sizePx", "sizeDp");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sizePx");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Null goes to the throw below; any other type fails here with ClassCastException.
        DeviceDiagnosticData.Screen value_ = (DeviceDiagnosticData.Screen) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("sizePx");
            this.stringAdapter.toJson(writer, value_.getSizePx());
            writer.name("sizeDp");
            this.stringAdapter.toJson(writer, value_.getSizeDp());
            // Exactly two keys are written. A new Screen property appears in the JSON only if a
            // name/value pair is added before this line.
            writer.endObject();
            return;
        }
        // Null Screen values throw.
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
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Screen)";
    }
}
