// Stand-in for datatransport's TransportContext as R8 renamed it (withPriority -> b).
package l2;

public class i {
    public i b(com.google.android.datatransport.Priority priority) {
        return this;
    }
}
