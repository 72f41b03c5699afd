// Stand-in for kotlinx-serialization's SerialDescriptor (not a dependency), for copied kotlinx-serialization code.
package serial;

public interface SerialDescriptor {
    default int elementCount() {
        return 0;
    }

    default Iterable elementAnnotations(int index) {
        return java.util.Collections.emptyList();
    }

    default String elementName(int index) {
        return "";
    }

    /**
     * Null here; a real SerialDescriptor always has a kind.
     */
    default Object kind() {
        return null;
    }
}
