// Stand-in for androidx.activity's FullyDrawnReporter as R8 renamed it: b = its lock, c = reportedFullyDrawn.
package app.lifecycle;

import java.util.concurrent.Executor;

public final class t_2 {
    public final Object b = new Object();
    public boolean c;

    public t_2(Executor executor, kotlin.jvm.functions.Function0 reportFullyDrawn) {
    }
}
