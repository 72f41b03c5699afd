/*
 * Writes a DeviceDiagnosticData.NetworkInfo as a JSON object: two boolean flags, roaming and
 * airplaneMode, then the active network's transport type as a string. The adapters come from Moshi
 * once at construction, and fromJson refuses to parse.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_NetworkInfoJsonAdapter extends JsonAdapter {

    /**
     * One Boolean adapter, looked up under roaming, serves both roaming and airplaneMode because
     * they share a type.
     */
    public final JsonAdapter booleanAdapter;

    /**
     * The transport type is a String value here, written as JSON text.
     */
    public final JsonAdapter transportTypeAdapter;

    public DeviceDiagnosticData_NetworkInfoJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("roaming", "airplaneMode", "activeNetworkTransportType");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "roaming");
        this.transportTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "activeNetworkTransportType");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A non-NetworkInfo argument fails at this cast; only null reaches the throw below.
        DeviceDiagnosticData.NetworkInfo value_ = (DeviceDiagnosticData.NetworkInfo) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("roaming");
            this.booleanAdapter.toJson(writer, value_.getRoaming());
            writer.name("airplaneMode");
            this.booleanAdapter.toJson(writer, value_.getAirplaneMode());
            writer.name("activeNetworkTransportType");
            this.transportTypeAdapter.toJson(writer, value_.getActiveNetworkTransportType());
            // This closes the object opened above; an exception from any nested write leaves the
            // writer mid-object.
            writer.endObject();
            return;
        }
        // Null NetworkInfo values throw.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        // Always throws, so no NetworkInfo is ever built from JSON here.
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.NetworkInfo)";
    }
}
