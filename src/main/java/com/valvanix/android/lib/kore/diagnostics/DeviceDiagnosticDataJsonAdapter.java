package com.valvanix.android.lib.kore.diagnostics;

import com.google.android.gms.internal.measurement.x_2;

import i8.JsonAdapter;
import i8.JsonWriter;
import i8.Moshi;
import i8.c0_2;

import java.time.OffsetDateTime;

import m8.EmptySet;

/**
 * Writes DeviceDiagnosticData as one JSON object with a fixed key order; only serialization is
 * implemented here.
 */
public final class DeviceDiagnosticDataJsonAdapter extends JsonAdapter {

    public final JsonAdapter batteryAdapter;

    public final JsonAdapter dateTimeAdapter;

    public final JsonAdapter manufacturerAdapter;

    public final JsonAdapter memoryAdapter;

    public final JsonAdapter networkInfoAdapter;

    public final JsonAdapter screenAdapter;

    public final JsonAdapter softwareAdapter;

    public final JsonAdapter storageAdapter;

    public final JsonAdapter telephonyAdapter;

    public DeviceDiagnosticDataJsonAdapter(Moshi moshi) {
        // Key names listed here must match the names passed to writer.name below.
        c0_2.d("dateTime", "manufacturer", "model", "device", "screen", "memory", "storage", "battery", "network", "telephony");
        this.dateTimeAdapter = moshi.adapter(OffsetDateTime.class, EmptySet.INSTANCE, "dateTime");
        // This String adapter is shared by manufacturer and model.
        this.manufacturerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "manufacturer");
        this.softwareAdapter = moshi.adapter(DeviceDiagnosticData.Software.class, EmptySet.INSTANCE, "software");
        this.screenAdapter = moshi.adapter(DeviceDiagnosticData.Screen.class, EmptySet.INSTANCE, "screen");
        this.memoryAdapter = moshi.adapter(DeviceDiagnosticData.Memory.class, EmptySet.INSTANCE, "memory");
        this.storageAdapter = moshi.adapter(DeviceDiagnosticData.Storage.class, EmptySet.INSTANCE, "storage");
        this.batteryAdapter = moshi.adapter(DeviceDiagnosticData.Battery.class, EmptySet.INSTANCE, "battery");
        this.networkInfoAdapter = moshi.adapter(DeviceDiagnosticData.NetworkInfo.class, EmptySet.INSTANCE, "networkInfo");
        this.telephonyAdapter = moshi.adapter(DeviceDiagnosticData.Telephony.class, EmptySet.INSTANCE, "telephony");
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) {
        DeviceDiagnosticData value_ = (DeviceDiagnosticData) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("dateTime");
            this.dateTimeAdapter.toJson(writer, value_.dateTime);
            writer.name("manufacturer");
            this.manufacturerAdapter.toJson(writer, value_.manufacturer);
            writer.name("model");
            this.manufacturerAdapter.toJson(writer, value_.model);
            // The software field is written under the key "device", so readers must look there for
            // release and apiLevel.
            writer.name("device");
            this.softwareAdapter.toJson(writer, value_.software);
            writer.name("screen");
            this.screenAdapter.toJson(writer, value_.screen);
            writer.name("memory");
            this.memoryAdapter.toJson(writer, value_.memory);
            writer.name("storage");
            this.storageAdapter.toJson(writer, value_.storage);
            writer.name("battery");
            this.batteryAdapter.toJson(writer, value_.battery);
            // The networkInfo field goes out under the shorter key "network".
            writer.name("network");
            this.networkInfoAdapter.toJson(writer, value_.networkInfo);
            writer.name("telephony");
            this.telephonyAdapter.toJson(writer, value_.telephony);
            writer.endObject();
            return;
        }
        // A null root value is not written; it goes to x_2.n, so nullable values must be wrapped
        // in nullSafe before this adapter.
        x_2.n("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DeviceDiagnosticData)";
    }
}
