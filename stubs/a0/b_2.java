// Stand-in for androidx.core's ContextCompat under its R8 name (a0.b_2): the class itself.
package a0;

import androidx.core.content.ContextCompat;

public class b_2 extends ContextCompat {
    protected b_2() {
    }
}
