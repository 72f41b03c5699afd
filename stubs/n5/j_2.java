// Stand-in for firebase-common's concurrent future (a ResolvableFuture) as R8 renamed it.
package n5;

public class j_2 extends t.h_2 {
}
