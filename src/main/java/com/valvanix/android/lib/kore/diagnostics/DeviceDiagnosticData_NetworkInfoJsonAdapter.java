package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes NetworkInfo; roaming and airplaneMode share one Boolean adapter because their types
 * match.
 */
public final class DeviceDiagnosticData_NetworkInfoJsonAdapter extends JsonAdapter {

    public final JsonAdapter booleanAdapter;

    public final JsonAdapter transportTypeAdapter;

    public DeviceDiagnosticData_NetworkInfoJsonAdapter(Moshi moshi) {
        c0_2.d("roaming", "airplaneMode", "activeNetworkTransportType");
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "roaming");
        // The transport type is written as a string, not as a numeric constant.
        this.transportTypeAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "activeNetworkTransportType");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.NetworkInfo value_ = (DeviceDiagnosticData.NetworkInfo) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("roaming");
            this.booleanAdapter.toJson(writer, value_.roaming);
            writer.name("airplaneMode");
            this.booleanAdapter.toJson(writer, value_.airplaneMode);
            // Key order is roaming, airplaneMode, then transport type; keep it aligned with the
            // names list in the constructor.
            writer.name("activeNetworkTransportType");
            this.transportTypeAdapter.toJson(writer, value_.activeNetworkTransportType);
            writer.endObject();
            return;
        }
        // Null NetworkInfo values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.NetworkInfo)";
    }
}
