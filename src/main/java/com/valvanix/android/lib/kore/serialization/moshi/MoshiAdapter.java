package com.valvanix.android.lib.kore.serialization.moshi;

import json.FromJson;
import json.ToJson;

/**
 * Contract pairing a type with its JSON string form in both directions.
 */
public interface MoshiAdapter<T> {
    @FromJson
    T fromJson(String json);

    @ToJson
    String toJson(T value);
}
