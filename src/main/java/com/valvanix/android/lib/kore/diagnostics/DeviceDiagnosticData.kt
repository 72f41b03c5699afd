/*
 * Describes a device snapshot as a tree of immutable data classes that Moshi can read and write.
 * The top-level class holds the date, manufacturer and model, plus optional nested groups for
 * software, screen, memory, storage, battery, network and telephony. Moshi code generation builds
 * one adapter per class, and the JSON keys come from the Json annotations, so a key can differ
 * from its Kotlin property name.
 */
package com.valvanix.android.lib.kore.diagnostics

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * manufacturer and model have no default, so reading JSON that lacks either key fails, while each
 * absent group becomes null. The Moshi instance also needs an adapter for OffsetDateTime to handle
 * dateTime.
 */
@JsonClass(generateAdapter = true)
data class DeviceDiagnosticData(
    @param:Json(name = "dateTime") val dateTime: OffsetDateTime?,

    @param:Json(name = "manufacturer") val manufacturer: String,

    @param:Json(name = "model") val model: String,

    @param:Json(name = "device") val software: Software? = null,

    @param:Json(name = "screen") val screen: Screen? = null,

    @param:Json(name = "memory") val memory: Memory? = null,

    @param:Json(name = "storage") val storage: Storage? = null,

    @param:Json(name = "battery") val battery: Battery? = null,

    @param:Json(name = "network") val networkInfo: NetworkInfo? = null,

    @param:Json(name = "telephony") val telephony: Telephony? = null
) {
    /**
     * The parent writes this group under the key "device", not "software". When the object is
     * present, release and apiLevel are both required.
     */
    @JsonClass(generateAdapter = true)
    data class Software(
        @param:Json(name = "release") val release: String,

        @param:Json(name = "apiLevel") val apiLevel: Int
    )

    @JsonClass(generateAdapter = true)
    data class Screen(
        @param:Json(name = "sizePx") val sizePx: String? = null,
        @param:Json(name = "sizeDp") val sizeDp: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Memory(
        @param:Json(name = "total") val total: String? = null,
        @param:Json(name = "available") val available: String? = null,
        @param:Json(name = "lowMemory") val lowMemory: Boolean? = null
    )

    /**
     * Volume has no Json annotations, so its keys match the property names, and a missing key
     * reads as an empty string rather than null.
     */
    @JsonClass(generateAdapter = true)
    data class Volume(
        val uuid: String = "",
        val description: String = "",
        val total: String = "",
        val free: String = ""
    )

    /**
     * volumes reads as an empty list when its key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class Storage(
        @param:Json(name = "extFreeSpace") val extFreeSpace: String? = null,
        val volumes: List<Volume> = emptyList()
    )

    @JsonClass(generateAdapter = true)
    data class Battery(
        @param:Json(name = "plugged") val plugged: Boolean? = null,
        @param:Json(name = "level") val level: Int? = null
    )

    @JsonClass(generateAdapter = true)
    data class NetworkInfo(
        @param:Json(name = "roaming") val roaming: Boolean? = null,
        @param:Json(name = "airplaneMode") val airplaneMode: Boolean? = null,
        @param:Json(name = "activeNetworkTransportType") val activeNetworkTransportType: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Telephony(
        @param:Json(name = "operator") val operator: String? = null,
        @param:Json(name = "operatorName") val operatorName: String? = null,
        @param:Json(name = "serialNumber") val serialNumber: String? = null,
        @param:Json(name = "imei") val imei: String? = null,
        @param:Json(name = "number") val number: String? = null
    )
}
