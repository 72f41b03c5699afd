package app.serial;

import app.decoding.ValueDecoder;
import app.descriptor.TypeDescriptor;
import app.encoding.ValueEncoder;

/**
 * Pairs encoding and decoding of one value type with the descriptor of its shape.
 */
public interface Serializer {
    TypeDescriptor getDescriptor();

    void encode(ValueEncoder encoder, Object value);

    Object decode(ValueDecoder decoder);
}
