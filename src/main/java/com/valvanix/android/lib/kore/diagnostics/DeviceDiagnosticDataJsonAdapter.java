/*
 * Serializes a DeviceDiagnosticData as one nested JSON object. Each part goes to an adapter that
 * Moshi resolves once in the constructor and keeps in a final field. toJson writes ten keys in a
 * fixed order and throws on a null root, while fromJson always throws, so the adapter only writes.
 */
package com.valvanix.android.lib.kore.diagnostics;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import java.time.OffsetDateTime;

import kotlin.collections.EmptySet;

/**
 * Writes DeviceDiagnosticData as one JSON object with a fixed key order, and reads it back.
 */
public final class DeviceDiagnosticDataJsonAdapter extends JsonAdapter {

    public final JsonAdapter batteryAdapter;

    public final JsonAdapter dateTimeAdapter;

    /**
     * A plain String adapter, shared by the manufacturer and model keys.
     */
    public final JsonAdapter manufacturerAdapter;

    public final JsonAdapter memoryAdapter;

    public final JsonAdapter networkInfoAdapter;

    public final JsonAdapter screenAdapter;

    /**
     * Resolved for the Software class and written under the device key.
     */
    public final JsonAdapter softwareAdapter;

    public final JsonAdapter storageAdapter;

    public final JsonAdapter telephonyAdapter;

    /**
     * Each lookup passes an empty set of qualifier annotations and a property name that Moshi
     * attaches to lookup errors. Resolving everything here means toJson does no resolution per
     * call.
     */
    public DeviceDiagnosticDataJsonAdapter(Moshi moshi) {
        JsonReader.Options.of("dateTime", "manufacturer", "model", "device", "screen", "memory", "storage", "battery", "network", "telephony");
        this.dateTimeAdapter = moshi.adapter(OffsetDateTime.class, EmptySet.INSTANCE, "dateTime");
        this.manufacturerAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "manufacturer");
        this.softwareAdapter = moshi.adapter(DeviceDiagnosticData.Software.class, EmptySet.INSTANCE, "software");
        this.screenAdapter = moshi.adapter(DeviceDiagnosticData.Screen.class, EmptySet.INSTANCE, "screen");
        this.memoryAdapter = moshi.adapter(DeviceDiagnosticData.Memory.class, EmptySet.INSTANCE, "memory");
        this.storageAdapter = moshi.adapter(DeviceDiagnosticData.Storage.class, EmptySet.INSTANCE, "storage");
        this.batteryAdapter = moshi.adapter(DeviceDiagnosticData.Battery.class, EmptySet.INSTANCE, "battery");
        this.networkInfoAdapter = moshi.adapter(DeviceDiagnosticData.NetworkInfo.class, EmptySet.INSTANCE, "networkInfo");
        this.telephonyAdapter = moshi.adapter(DeviceDiagnosticData.Telephony.class, EmptySet.INSTANCE, "telephony");
    }

    /**
     * The key order here is the order in the output. A new part needs both a field resolved in the
     * constructor and a name/value pair here, between beginObject and endObject.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceDiagnosticData value_ = (DeviceDiagnosticData) value;
        if (value_ != null) {
            writer.beginObject();
            writer.name("dateTime");
            this.dateTimeAdapter.toJson(writer, value_.getDateTime());
            writer.name("manufacturer");
            this.manufacturerAdapter.toJson(writer, value_.getManufacturer());
            writer.name("model");
            // model is also a String, so it reuses the manufacturer adapter.
            this.manufacturerAdapter.toJson(writer, value_.getModel());
            writer.name("device");
            // The key is device, but the value written is the Software part, so its release and
            // apiLevel appear under device.
            this.softwareAdapter.toJson(writer, value_.getSoftware());
            writer.name("screen");
            this.screenAdapter.toJson(writer, value_.getScreen());
            writer.name("memory");
            this.memoryAdapter.toJson(writer, value_.getMemory());
            writer.name("storage");
            this.storageAdapter.toJson(writer, value_.getStorage());
            writer.name("battery");
            this.batteryAdapter.toJson(writer, value_.getBattery());
            writer.name("network");
            this.networkInfoAdapter.toJson(writer, value_.getNetworkInfo());
            writer.name("telephony");
            this.telephonyAdapter.toJson(writer, value_.getTelephony());
            writer.endObject();
            return;
        }
        // A null root value is not written; it throws, so nullable values must be wrapped
        // in nullSafe before this adapter.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The diagnostics are only written (into bug reports), never read back.
     */
    @Override
    public final Object fromJson(JsonReader reader) {
        // Any attempt to parse this type through Moshi ends here, before anything is read from
        // reader.
        throw new UnsupportedOperationException("Diagnostics are written only");
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type, not the contents of any value.
        return "GeneratedJsonAdapter(DeviceDiagnosticData)";
    }
}
