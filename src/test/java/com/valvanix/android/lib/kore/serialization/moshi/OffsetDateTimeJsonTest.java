/*
 * Tests the OffsetDateTime handling of the Moshi instance that the app's Koin module provides. It
 * covers writing with milliseconds and a colonless offset, reading that same form, reading ISO
 * offsets and a space-separated form without an offset, mapping unreadable text to MIN, and
 * leaving other objects to Moshi's standard adapters.
 */
package com.valvanix.android.lib.kore.serialization.moshi;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import serialization.AdapterProvider;

@RunWith(RobolectricTestRunner.class)
public class OffsetDateTimeJsonTest {

    private Moshi moshi;
    private JsonAdapter<OffsetDateTime> dates;

    @Before
    public void appMoshi() {
        // The app's Moshi, as its Koin module builds it (ComponentFactory kind 3).
        moshi = ((AdapterProvider) KoinJavaComponent.get(AdapterProvider.class)).getMoshi();
        dates = moshi.adapter(OffsetDateTime.class);
    }

    @Test
    public void writesServerFormatAndReadsItBack() throws Exception {
        OffsetDateTime date = OffsetDateTime.of(2024, 3, 1, 12, 30, 0, 0, ZoneOffset.ofHours(1));
        String json = dates.toJson(date);
        // Milliseconds are always written, and the offset has no colon, as in +0100.
        assertEquals("\"2024-03-01T12:30:00.000+0100\"", json);
        assertEquals(date, dates.fromJson(json));
        assertEquals(date, dates.fromJson("\"2024-03-01T12:30:00+01:00\""));
        // A time with no offset is read as UTC.
        assertEquals(OffsetDateTime.of(2024, 3, 1, 12, 30, 0, 0, ZoneOffset.UTC), dates.fromJson("\"2024-03-01 12:30:00\""));
    }

    @Test
    public void badDateReadsAsMin() throws Exception {
        assertEquals(OffsetDateTime.MIN, dates.fromJson("\"yesterday\""));
    }

    @Test
    public void otherObjectsAreNotTakenForDates() throws Exception {
        JsonAdapter<Object> objects = moshi.adapter(Object.class);
        assertEquals("{\"a\":1}", objects.toJson(Collections.singletonMap("a", 1)));
        // Moshi's standard Object adapter reads JSON numbers as Double, which is why the value
        // read back is 1.0.
        assertEquals(Collections.singletonMap("a", 1.0), objects.fromJson("{\"a\":1}"));
    }
}
