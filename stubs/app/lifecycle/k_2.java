// Stand-in for androidx.activity's ComponentActivity as R8 renamed it: p = its lifecycle registry, g = the back-invoker observer lambda, h = the super.onBackPressed() accessor.
package app.lifecycle;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

public abstract class k_2 extends ComponentActivity {
    public final androidx.lifecycle.LifecycleRegistry p = new androidx.lifecycle.LifecycleRegistry(this);

    public static void g(OnBackPressedDispatcher dispatcher, k_2 activity, androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
    }

    public static void h(k_2 activity) {
    }
}
