package app.ads.config;

import android.util.JsonWriter;

import java.io.IOException;

/** Writes this object to a JSON stream. */
public interface JsonSerializable {
    /**
     * Writes this object's fields to the given stream; any write error is passed on to the caller
     * as IOException.
     */
    void writeTo(JsonWriter out) throws IOException;
}
