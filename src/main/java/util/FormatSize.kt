package util

import java.util.Locale

private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB", "PB", "EB")

/**
 * A byte count in binary units with two decimals, e.g. 3758096384 -> "3.50 GB", 512 -> "512 B".
 */
fun Long.formatSize(): String {
    // Below 1024, the count is plain bytes with no decimals.
    if (this < 1024L) return "$this B"
    var value = this.toDouble()
    var unit = 0
    // The cap at EB is never reached: Long.MAX_VALUE is just under 8 EB.
    while (value >= 1024.0 && unit < UNITS.size - 1) {
        value /= 1024.0
        unit++
    }
    // Locale.US keeps the decimal point a dot on every device.
    return String.format(Locale.US, "%.2f %s", value, UNITS[unit])
}
