/*
 * Declares a descriptor plus encode and decode operations over untyped Object values.
 */
package app.serial;

import app.decoding.ValueDecoder;
import serial.SerialDescriptor;
import app.encoding.ValueEncoder;

public interface Serializer {
    SerialDescriptor getDescriptor();

    void encode(ValueEncoder encoder, Object value);

    Object decode(ValueDecoder decoder);
}
