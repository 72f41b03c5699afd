/*
 * Writes a DeviceDiagnosticData.Telephony as a JSON object of five string values: operator,
 * operatorName, serialNumber, imei and number, in that order. A single String adapter resolved
 * from Moshi writes all of them, and parsing throws.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class DeviceDiagnosticData_TelephonyJsonAdapter extends JsonAdapter {

    /**
     * Looked up under the name simOperator, yet reused for every key, since all five values are
     * strings.
     */
    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_TelephonyJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("operator", "operatorName", "serialNumber", "imei", "number");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "simOperator");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // Only null reaches the throw below; a non-Telephony value fails at this cast.
        DeviceDiagnosticData.Telephony value_ = (DeviceDiagnosticData.Telephony) value;
        if (value_ != null) {
            writer.beginObject();
            // Keys are written in this fixed sequence, each name followed at once by its value, as
            // JsonWriter requires.
            writer.name("operator");
            this.stringAdapter.toJson(writer, value_.getOperator());
            writer.name("operatorName");
            this.stringAdapter.toJson(writer, value_.getOperatorName());
            writer.name("serialNumber");
            this.stringAdapter.toJson(writer, value_.getSerialNumber());
            writer.name("imei");
            this.stringAdapter.toJson(writer, value_.getImei());
            writer.name("number");
            this.stringAdapter.toJson(writer, value_.getNumber());
            writer.endObject();
            return;
        }
        // Null Telephony values throw.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        // Always throws, whatever reader holds.
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Telephony)";
    }
}
