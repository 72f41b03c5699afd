// Stand-in for androidx.activity's OnBackPressedDispatcher as R8 renamed it.
package app.lifecycle;

public final class z_2 {
    public z_2(Runnable fallbackOnBackPressed) {
    }
}
