/*
 * Builds data on demand as a suspending function of a coroutine scope, with the integer kind
 * choosing one of three tasks on the object captured by the constructor. Kind 0 reads a
 * preferences snapshot and kind 1 hands off to a resolver. Every other kind treats the object as
 * an EmulatorDetector and assembles DeviceDiagnosticData. That assembly calls one private helper
 * per section (screen, memory, storage, battery, telephony and network), and each helper reads
 * platform services through the detector's context. The telephony and network sections come back
 * null when their permission is not granted, and failed reads fall back to "N/A", the default
 * storage UUID, zero or -1.
 */
package diagnostics

import android.Manifest
import android.app.ActivityManager
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.valvanix.android.lib.kore.diagnostics.DeviceDiagnosticData
import com.valvanix.android.lib.kore.diagnostics.EmulatorDetector
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import app.logging.Logger
import app.logs.LogLevel
import resolver.ResolverHolder
import telephony.getPhoneNumber
import telephony.isRoaming
import util.formatSize

/**
 * Tag passed to Logger for the warnings written by the storage and battery helpers.
 */
private const val TAG = "AndroidUtil"

/**
 * Implements the suspend (CoroutineScope) -> Any? function type, so an instance can be passed
 * wherever such a block is expected; no branch uses the scope argument.
 */
class DeviceInfoCollector(
    private val captured: Any,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    // kind selects which task runs on the captured object
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts captured to the type it needs, so a kind paired with the wrong object
        // fails with ClassCastException instead of moving on to another branch.
        when (kind) {
            0 -> {
                // Only the first value emitted by the preferences flow is taken, so the call
                // suspends until one arrives; a flow that completes without emitting gives null,
                // and the result is then an empty map.
                val data = (captured as DataHolder).store.dataStore.data
                val preferences = data.firstOrNull()
                return preferences?.asMap() ?: emptyMap<Any, Any>()
            }
            1 -> {
                return (captured as ResolverHolder).resolver.resolve()
            }
            else -> {
                // Every kind other than 0 and 1, negative values included, ends up here.
                return getDeviceInfo(captured as EmulatorDetector)
            }
        }
    }

    private fun getDeviceInfo(detector: EmulatorDetector): DeviceDiagnosticData {
        // The timestamp is taken before any section is read, so it marks the start of collection.
        val now = OffsetDateTime.now()
        val manufacturer = Build.MANUFACTURER
        val models = Build.MODEL
        // A model string listed in EmulatorDetector.emulatorModels is reported as "Emulator"
        // rather than under its own name.
        val model = if (models in EmulatorDetector.emulatorModels) "Emulator" else models
        val software = DeviceDiagnosticData.Software(
            Build.VERSION.RELEASE, Build.VERSION.SDK_INT
        )
        val screen = getScreenSize(detector.context)
        val memory = getRam(detector.context)
        val storage = getStorageInfo(detector.context)
        val battery = getBatteryInfo(detector.context)
        val telephony = getTelephony(detector.context)
        val network = getNetworkInfo(detector.context, detector)
        return DeviceDiagnosticData(
            now, manufacturer, model, software, screen, memory, storage, battery, network, telephony
        )
    }

    private fun getScreenSize(context: Context): DeviceDiagnosticData.Screen {
        val sizePx = getRawScreenSize(context)
        val sizeDp = getRawScreenSizeDp(context)
        return DeviceDiagnosticData.Screen(
            "${sizePx.x}x${sizePx.y}",
            "${sizeDp.x}x${sizeDp.y}",
        )
    }

    private fun getRawScreenSize(context: Context) =
        Point(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )

    /**
     * Pixels are divided by the density scale and truncated; for example, 1080 px at density 2.625
     * gives 411.43, stored as 411.
     */
    private fun getRawScreenSizeDp(context: Context) =
        context.resources.displayMetrics.let {
            val density = it.density
            Point(
                (it.widthPixels / density).toInt(),
                (it.heightPixels / density).toInt(),
            )
        }

    /**
     * The system fills memInfo in place; total and available bytes are turned into size strings,
     * and lowMemory is the system's own flag.
     */
    private fun getRam(context: Context): DeviceDiagnosticData.Memory {
        val actManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        return DeviceDiagnosticData.Memory(
            memInfo.totalMem.formatSize(),
            memInfo.availMem.formatSize(),
            memInfo.lowMemory
        )
    }

    private fun getStorageInfo(context: Context): DeviceDiagnosticData.Storage {
        val nsa = context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager?

        val storageManager: StorageManager =
            context.getSystemService(Context.STORAGE_SERVICE) as StorageManager

        // From Android Q, free space comes from StorageStatsManager for the primary volume; older
        // versions use the usable space of the external storage directory. Both results are
        // formatted into a string.
        val storageFreeSize =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // An ArrayIndexOutOfBoundsException while reading the primary volume is logged and
                // treated as no volume, which then falls through to the default UUID.
                val primaryVolume = try {
                    storageManager.primaryStorageVolume
                } catch (e: ArrayIndexOutOfBoundsException) {
                    Logger.log(LogLevel.WARN, TAG, "Error while getting storage volume", e)
                    null
                }

                // A missing volume, or a volume without a UUID string, is queried under
                // StorageManager.UUID_DEFAULT.
                val storageUuid =
                    if (primaryVolume?.uuid == null) {
                        StorageManager.UUID_DEFAULT
                    } else {
                        UUID.fromString(primaryVolume.uuid)
                    }

                val availableBytes: Long = nsa!!.getFreeBytes(storageUuid)
                availableBytes
            } else {
                @Suppress("DEPRECATION")
                Environment.getExternalStorageDirectory().usableSpace
            }.formatSize()

        val volumes: List<DeviceDiagnosticData.Volume> =
            storageManager.storageVolumes.map { storageVolume ->
                val storageUuid = try {
                    // Each listed volume is resolved to a UUID the same way; a UUID string that
                    // UUID.fromString rejects is printed and replaced with UUID_DEFAULT, so
                    // several volumes can report the same ID.
                    if (storageVolume.uuid == null) {
                        StorageManager.UUID_DEFAULT
                    } else {
                        java.util.UUID.fromString(storageVolume.uuid)
                    }
                } catch (e: IllegalArgumentException) {
                    println("Error during getting storage uuid, storageVolume.uuid: ${storageVolume.uuid}")
                    StorageManager.UUID_DEFAULT
                }
                val description = storageVolume.getDescription(context)
                // Without a StorageStatsManager, total and free sizes are reported as 0 before
                // formatting.
                val totalSize: Long = nsa?.getTotalBytes(storageUuid) ?: 0L
                val freeSpace: Long = nsa?.getFreeBytes(storageUuid) ?: 0L

                DeviceDiagnosticData.Volume(
                    storageUuid.toString(),
                    description,
                    totalSize.formatSize(),
                    freeSpace.formatSize(),
                )
            }

        return DeviceDiagnosticData.Storage(
            "$storageFreeSize",
            volumes,
        )
    }

    private fun getBatteryInfo(context: Context): DeviceDiagnosticData.Battery {
        // ACTION_BATTERY_CHANGED intent comes from system, BroadcastReceiver is not needed
        val chargeIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val isCharging = if (chargeIntent != null) {
            // Only USB, AC and wireless sources count as charging; any other plug value, including
            // the -1 default for a missing extra, reports false.
            when (chargeIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_PLUGGED_WIRELESS,
                BatteryManager.BATTERY_PLUGGED_AC -> true
                else -> false
            }
        } else {
            Logger.log(LogLevel.WARN, TAG, "Empty ACTION_BATTERY_CHANGED intent", null)
            false
        }

        // The sticky battery intent is fetched again to read level and scale; a null result is
        // logged and the percentage set to -1.
        val batteryIntent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val batteryPercent: Float = if (batteryIntent != null) {
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // A missing level or scale extra yields the -1 sentinel rather than a computed value.
            if (level == -1 || scale == -1) {
                -1.0f
            } else {
                // For example, level 1 with scale 3 gives 33.333…, and level 45 with scale 60
                // gives 75.0.
                level.toFloat() / scale.toFloat() * 100.0f
            }
        } else {
            Logger.log(LogLevel.WARN, TAG, "Empty ACTION_BATTERY_CHANGED intent", null)
            -1.0f
        }
        // Infinite values skip rounding, since the BigDecimal constructor throws
        // NumberFormatException on an infinite double.
        val batteryPrecisionD: Double =
            if (batteryPercent == Float.POSITIVE_INFINITY || batteryPercent == Float.NEGATIVE_INFINITY) {
                batteryPercent.toDouble()
            } else {
                // Rounds to two decimals half-up; for example, 33.333… becomes 33.33.
                BigDecimal(batteryPercent.toDouble()).setScale(2, RoundingMode.HALF_UP).toDouble()
            }

       // toInt truncates, so 33.33 is reported as 33 and the -1 sentinel stays -1.
       return DeviceDiagnosticData.Battery(
           isCharging,
           batteryPrecisionD.toInt(),
       )
    }

    /**
     * Returns null outright without READ_PHONE_STATE, so none of the later telephony reads run.
     */
    private fun getTelephony(context: Context): DeviceDiagnosticData.Telephony? {
        val readPhoneStatePermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
        if (readPhoneStatePermission != PackageManager.PERMISSION_GRANTED) {
            return null
        }

        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Any Throwable from the SIM serial read, including a SecurityException, is swallowed and
        // later reported as "N/A".
        val simSerial = try {
            tm.simSerialNumber
        } catch (e: Throwable) {
            null
        }

        val tm2 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkMcmnc = tm2.simOperator
        val tm3 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val networkName = tm3.simOperatorName

        val tm4 = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // From Android Q, the IMEI read is wrapped so any failure becomes null; on older versions
        // it is called directly.
        val networkImei =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    tm4.imei
                } catch (e: Throwable) {
                    null
                }
            } else {
                tm4.imei
            }

        val readPhoneNumberPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS)
        // The phone number needs the separate READ_PHONE_NUMBERS permission and stays null, not
        // "N/A", when it is missing.
        val number: String? =
            if (readPhoneNumberPermission == PackageManager.PERMISSION_GRANTED) {
                context.getPhoneNumber()
            } else {
                null
            }

        // Null operator, name, serial or IMEI values are replaced with "N/A"; only the number may
        // stay null.
        return DeviceDiagnosticData.Telephony(
            networkMcmnc ?: "N/A",
            networkName ?: "N/A",
            simSerial ?: "N/A",
            networkImei ?: "N/A",
            number,
        )
    }

    /**
     * Returns null without ACCESS_NETWORK_STATE; roaming, airplane mode and transport are read
     * only when it is granted.
     */
    private fun getNetworkInfo(context: Context, detector: EmulatorDetector): DeviceDiagnosticData.NetworkInfo? {
        val accessNetworkPermission =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
        if (accessNetworkPermission != PackageManager.PERMISSION_GRANTED) {
            return null
        }

        val isNetworkRoaming = context.isRoaming()
        // An absent airplane-mode setting reads as 0, so it counts as off; any nonzero value
        // counts as on.
        val isAirplaneModeOn = Settings.Global.getInt(
            context.contentResolver,
            Settings.Global.AIRPLANE_MODE_ON,
            0
        ) != 0

        // The ConnectivityManager is looked up through the detector's deviceProbe context rather
        // than through the context parameter.
        val connManager: ConnectivityManager? =
            detector.deviceProbe.context.getSystemService(ConnectivityManager::class.java)
        val defaultNetworkType = if (connManager == null) {
            "UNKNOWN"
        } else {
            val network = connManager.activeNetwork
            val caps = if (network == null) null else connManager.getNetworkCapabilities(network)

            // The first matching transport in this order wins; for example, a network reporting
            // both cellular and Wi-Fi transports is labelled "CELLULAR". No active network, no
            // capabilities or an unlisted transport gives "UNKNOWN".
            when {
                caps == null -> "UNKNOWN"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN) -> "LOWPAN"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> "USB"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE) -> "WIFI_AWARE"
                else -> "UNKNOWN"
            }
        }

        return DeviceDiagnosticData.NetworkInfo(
            isNetworkRoaming,
            isAirplaneModeOn,
            defaultNetworkType,
        )
    }
}
