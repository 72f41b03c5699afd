// Stand-in for kotlinx-serialization's Encoder (not a dependency), for the copied KSerializer.
package app.encoding;

public interface ValueEncoder {
}
