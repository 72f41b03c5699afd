/*
 * Common base for serialization failures; extending IllegalArgumentException makes them unchecked.
 */
package app.serial;

public abstract class SerializationException extends IllegalArgumentException {
    public SerializationException(String message, Throwable cause) {
        super(message, cause);
    }

    public SerializationException(String message) {
        super(message);
    }
}
