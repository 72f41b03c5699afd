// Stand-in for firebase-common's CustomThreadFactory as R8 renamed it: c = thread priority, d = strict-mode policy.
package n5;

import android.os.StrictMode;

public class a_2 {
    public int c;
    public StrictMode.ThreadPolicy d;
}
