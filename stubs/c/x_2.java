// Stand-in for an unidentified library class (R8 name c.x_2), built by the copied lambda in androidx.lifecycle.KindSupplier kind 1.
package c;

public class x_2 {
    public final z_2 source;

    public x_2(z_2 source) {
        this.source = source;
    }
}
