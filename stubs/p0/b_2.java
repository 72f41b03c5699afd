// Stand-in for customview's ViewDragHelper as R8 renamed it (continueSettling(true) -> f).
package p0;

public class b_2 {
    public boolean f() {
        return false;
    }
}
