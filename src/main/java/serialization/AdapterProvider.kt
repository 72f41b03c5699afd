package serialization

import com.squareup.moshi.Moshi

/**
 * The app's JSON serializer: writes any value with the Moshi adapter of its class.
 */
class AdapterProvider(val moshi: Moshi) {

    /**
     * Uses the runtime class, so a subtype is written with its own adapter rather than that of the
     * declared type.
     */
    fun toJson(value: Any): String = moshi.adapter(value.javaClass).toJson(value)
}
