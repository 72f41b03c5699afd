package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Telephony with all five fields as strings, sharing one adapter.
 */
public final class DeviceDiagnosticData_TelephonyJsonAdapter extends JsonAdapter {

    public final JsonAdapter stringAdapter;

    public DeviceDiagnosticData_TelephonyJsonAdapter(Moshi moshi) {
        c0_2.d("operator", "operatorName", "serialNumber", "imei", "number");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "simOperator");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Telephony value_ = (DeviceDiagnosticData.Telephony) value;
        if (value_ != null) {
            writer.beginObject();
            // The Kotlin property names differ from the JSON keys: simOperator becomes operator
            // and simOperatorName becomes operatorName.
            writer.name("operator");
            this.stringAdapter.toJson(writer, value_.simOperator);
            writer.name("operatorName");
            this.stringAdapter.toJson(writer, value_.simOperatorName);
            writer.name("serialNumber");
            this.stringAdapter.toJson(writer, value_.serialNumber);
            writer.name("imei");
            this.stringAdapter.toJson(writer, value_.imei);
            writer.name("number");
            this.stringAdapter.toJson(writer, value_.number);
            writer.endObject();
            return;
        }
        // Null Telephony values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Telephony)";
    }
}
