// Stand-in for kotlinx-serialization's ContextDescriptor (not a dependency): a descriptor wrapping an original one.
package descriptors;

import serial.SerialDescriptor;

public class WrappedDescriptor implements SerialDescriptor {
    public SerialDescriptor original;
}
