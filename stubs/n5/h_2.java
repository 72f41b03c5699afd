// Stand-in for firebase-common's concurrent completer holder as R8 renamed it (q = the future).
package n5;

public class h_2 {
    public Object q;
}
