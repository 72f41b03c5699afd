// Stand-in for firebase-components' Provider as R8 renamed it.
package k6;

public interface b_2 {
    Object get();
}
