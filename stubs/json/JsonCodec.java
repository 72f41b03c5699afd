// Stand-in for kotlinx-serialization-json's Json (not a dependency), for copied kotlinx-serialization code.
package json;

public class JsonCodec {
}
