// Stand-in for androidx.activity's ComponentActivity as R8 renamed it (v = its fullyDrawnReporter
// lazy); only app/lifecycle/DrawDeferrer, a copy of its ReportFullyDrawnExecutorImpl, uses it.
package h;

import androidx.activity.ComponentActivity;

import kotlin.Lazy;

public abstract class l_2 extends ComponentActivity {
    public Lazy v;
}
