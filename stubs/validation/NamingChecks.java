// Stand-in for kotlinx-serialization-json's naming-strategy check (not a dependency), for copied kotlinx-serialization code.
package validation;

public final class NamingChecks {
    public static void verify(serial.SerialDescriptor descriptor, json.JsonCodec json) {
    }
}
