// Stand-in for datatransport's TransportContext as R8 renamed it (withPriority -> b).
package l2;

public class i {
    public i b(i2.c_2 priority) {
        return this;
    }
}
