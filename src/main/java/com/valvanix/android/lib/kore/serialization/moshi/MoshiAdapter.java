/*
 * Contract for a Moshi adapter that maps a value type to and from a JSON string.
 */
package com.valvanix.android.lib.kore.serialization.moshi;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

public interface MoshiAdapter<T> {
    @FromJson
    T fromJson(String json);

    @ToJson
    String toJson(T value);
}
