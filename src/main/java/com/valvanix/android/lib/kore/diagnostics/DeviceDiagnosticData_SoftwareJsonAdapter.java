/*
 * Writes a DeviceDiagnosticData.Software as a JSON object holding the release string and then the
 * integer API level. Parsing throws.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_SoftwareJsonAdapter extends JsonAdapter {

    /**
     * Moshi's adapter for the primitive int type (Integer.TYPE), which writes a JSON number.
     * Unlike the boxed Integer adapter used for battery level, it has no null handling.
     */
    public final JsonAdapter apiLevelAdapter;

    /**
     * String adapter for the release text.
     */
    public final JsonAdapter releaseAdapter;

    public DeviceDiagnosticData_SoftwareJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("release", "apiLevel");
        this.releaseAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "release");
        this.apiLevelAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "apiLevel");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Only null reaches the throw below; any other type fails at this cast.
        DeviceDiagnosticData.Software value_ = (DeviceDiagnosticData.Software) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("release");
            this.releaseAdapter.toJson(writer, value_.getRelease());
            writer.name("apiLevel");
            this.apiLevelAdapter.toJson(writer, value_.getApiLevel());
            writer.endObject();
            return;
        }
        // Null Software values throw.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        // Always throws, so a Software value is never read from JSON here.
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Software)";
    }
}
