package telephony

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager

/**
 * The device's phone number, or null when unknown or not readable. The caller checks
 * READ_PHONE_NUMBERS.
 */
@SuppressLint("MissingPermission", "HardwareIds")
fun Context.getPhoneNumber(): String? = try {
    // From Android 13 the number comes from the default subscription; before that it comes from
    // line1Number.
    val number = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSystemService(SubscriptionManager::class.java)
            ?.getPhoneNumber(SubscriptionManager.getDefaultSubscriptionId())
    } else {
        @Suppress("DEPRECATION")
        (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.line1Number
    }
    // An empty or blank number counts as unknown.
    number?.takeIf { it.isNotBlank() }
} catch (e: SecurityException) {
    null
}

/**
 * Whether the active network is roaming; null when there is no active network. The caller checks
 * ACCESS_NETWORK_STATE.
 */
@SuppressLint("MissingPermission")
fun Context.isRoaming(): Boolean? {
    val connManager = getSystemService(ConnectivityManager::class.java) ?: return null
    val network = connManager.activeNetwork ?: return null
    val caps = connManager.getNetworkCapabilities(network) ?: return null
    // Roaming means the network lacks NOT_ROAMING.
    return !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
}
