/*
 * Holds a server reply made of an integer code, a message and an untyped data payload, mapped from
 * the JSON keys code, message and data. It gives these values equality, hashing and a readable
 * string form.
 */
package com.valvanix.android.lib.kore.data;

import com.squareup.moshi.Json;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BaseServerResponse implements Serializable {
    private int code;
    private String message;
    private Object data;

    public BaseServerResponse(@Json(name = "code") int code, @Json(name = "message") String message, @Json(name = "data") Object data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * Empty response: code 0 and both references null.
     */
    public BaseServerResponse() {
        this(0, null, null);
    }

    /**
     * Builds a fresh instance from all three arguments and takes nothing from this object.
     */
    public final BaseServerResponse copy(@Json(name = "code") int code, @Json(name = "message") String message, @Json(name = "data") Object data) {
        return new BaseServerResponse(code, message, data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseServerResponse)) {
            return false;
        }
        // Fields are compared in order: code, then message, then data. Message and data use
        // null-aware equality, so two nulls match.
        BaseServerResponse baseServerResponse = (BaseServerResponse) other;
        if (this.code != baseServerResponse.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, baseServerResponse.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, baseServerResponse.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with a multiplier of 31 and counts null as 0. For code 1, message
        // null and data null this gives (1*31+0)*31+0 = 961.
        int hashCode = ((Integer.hashCode(this.code) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        Object data = this.data;
        return hashCode + (data == null ? 0 : data.hashCode());
    }

    @Override
    public final String toString() {
        int code = this.code;
        String message = this.message;
        Object data = this.data;
        StringBuilder sb = new StringBuilder();
        sb.append("BaseServerResponse(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(message);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
