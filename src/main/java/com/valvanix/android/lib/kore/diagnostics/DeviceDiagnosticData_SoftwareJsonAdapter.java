package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import m8.EmptySet;

/**
 * Writes Software, meaning the OS release string and API level.
 */
public final class DeviceDiagnosticData_SoftwareJsonAdapter extends JsonAdapter {

    public final JsonAdapter apiLevelAdapter;

    public final JsonAdapter releaseAdapter;

    public DeviceDiagnosticData_SoftwareJsonAdapter(Moshi moshi) {
        c0_2.d("release", "apiLevel");
        this.releaseAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "release");
        // Integer.TYPE is the primitive int, so apiLevel always has a number and never a null.
        this.apiLevelAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "apiLevel");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData.Software value_ = (DeviceDiagnosticData.Software) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("release");
            this.releaseAdapter.toJson(writer, value_.release);
            writer.name("apiLevel");
            this.apiLevelAdapter.toJson(writer, value_.apiLevel);
            writer.endObject();
            return;
        }
        // Null Software values go to x_2.n.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData.Software)";
    }
}
