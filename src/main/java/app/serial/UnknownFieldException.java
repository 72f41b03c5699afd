/*
 * Signals a field that decoding cannot match, given either as a message or as an index formatted
 * by IndexedMessages with a fixed prefix.
 */
package app.serial;

import app.common.IndexedMessages;

public class UnknownFieldException extends SerializationException {
    public UnknownFieldException(String message) {
        super(message);
    }

    public UnknownFieldException(int index) {
        super(IndexedMessages.format(index, "An unknown field for index "));
    }
}
