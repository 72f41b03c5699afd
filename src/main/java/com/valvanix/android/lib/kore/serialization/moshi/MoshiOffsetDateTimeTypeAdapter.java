/*
 * Converts OffsetDateTime values to and from JSON strings for Moshi, whose annotations mark the
 * two methods. Reading tries the ISO offset format, then DateFormats.server, then
 * DateFormats.serverLT. Empty or unparseable input falls back to OffsetDateTime.MIN, so callers
 * never get null. Writing always uses DateFormats.server.
 */
package com.valvanix.android.lib.kore.serialization.moshi;

import app.logging.Logger;

import app.logs.LogLevel;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import datetime.DateFormats;

public final class MoshiOffsetDateTimeTypeAdapter {

    public final DateFormats formats = new DateFormats();

    @FromJson
    public OffsetDateTime fromJson(String json) {
        // Empty input returns MIN without attempting any parse.
        if (json.length() == 0 || json.equals("")) {
            return OffsetDateTime.MIN;
        }

        OffsetDateTime mapped = null;

        // Try ISO first, then the two server formats
        try {
            mapped = OffsetDateTime.parse(json, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        } catch (DateTimeParseException ex) {
            try {
                mapped = OffsetDateTime.parse(json, DateFormats.server);
            } catch (DateTimeParseException e) {
                try {
                    mapped = OffsetDateTime.parse(json, DateFormats.serverLT);
                } catch (DateTimeParseException ee) {
                    String msg = "Couldn't parse OffsetDateTime from json: " + json;
                    // A failure is only logged at INFO; the null still in mapped becomes MIN
                    // below.
                    Logger.log(LogLevel.INFO, "OffsetDateTimeMapper", msg, null);
                }
            }
        }

        if (mapped == null) {
            mapped = OffsetDateTime.MIN;
        }

        return mapped;
    }

    @ToJson
    public String toJson(OffsetDateTime value) {
        // Output uses the server pattern rather than ISO, so a value read as ISO is written back
        // in the server form.
        return value.format(DateFormats.server);
    }
}
