// Stand-in for kotlinx-serialization's Decoder (not a dependency), for the copied KSerializer.
package app.decoding;

public interface ValueDecoder {
}
