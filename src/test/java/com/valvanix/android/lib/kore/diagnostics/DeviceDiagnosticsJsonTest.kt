/*
 * Collects device diagnostics under Robolectric and serializes them with the AdapterProvider taken
 * from Koin. The test checks that the JSON nests device, storage, network and telephony objects,
 * that free space is written as formatted text, and that model, screen size and date-time can be
 * read back unchanged.
 */
package com.valvanix.android.lib.kore.diagnostics

import android.Manifest
import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.storage.StorageManager
import app.platform.ContextReference
import com.valvanix.android.lib.kore.serialization.moshi.MoshiOffsetDateTimeTypeAdapter
import config.AppConfig
import diagnostics.DeviceInfoCollector
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import serialization.AdapterProvider

@RunWith(RobolectricTestRunner::class)
class DeviceDiagnosticsJsonTest {

    @Test
    fun collectedDiagnosticsAreWrittenAsJson() {
        val app = RuntimeEnvironment.getApplication()
        // These are the permissions the phone-number and roaming reads need, since getPhoneNumber
        // and isRoaming leave the check to their caller.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.ACCESS_NETWORK_STATE,
        )
        val stats = app.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        // 3758096384 free bytes is 3.5 × 1024³, which formatSize writes as 3.50 GB, the value
        // asserted below.
        shadowOf(stats).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 3758096384L, 8589934592L)
        val detector = EmulatorDetector(
            app, ContextReference(app), AppConfig(Dispatchers.Main, Dispatchers.IO, Dispatchers.Default)
        )

        // runBlocking hands its own scope to the collector, and the result is cast to the data
        // class whose fields are compared below.
        val diag = runBlocking { DeviceInfoCollector(detector, 2).invoke(this) } as DeviceDiagnosticData
        // The app's serializer, as its Koin module builds it (ComponentFactory kind 3).
        val serializer = KoinJavaComponent.get<AdapterProvider>(AdapterProvider::class.java)
        val json = serializer.toJson(diag)

        // These substring checks also fix which field comes first inside each nested object, for
        // example release first in device.
        assertTrue(json, json.contains("\"device\":{\"release\":"))
        assertTrue(json, json.contains("\"storage\":{\"extFreeSpace\":\"3.50 GB\""))
        assertTrue(json, json.contains("\"network\":{\"roaming\":"))
        assertTrue(json, json.contains("\"telephony\":{\"operator\":"))
        val obj = JSONObject(json)
        assertEquals(diag.model, obj.getString("model"))
        assertEquals(diag.screen!!.sizeDp, obj.getJSONObject("screen").getString("sizeDp"))
        // The time is truncated to milliseconds because the written form keeps only millisecond
        // precision.
        assertEquals(
            diag.dateTime!!.truncatedTo(ChronoUnit.MILLIS),
            MoshiOffsetDateTimeTypeAdapter().fromJson(obj.getString("dateTime")),
        )
    }
}
