// Stand-in for an unidentified library class (R8 name c.z_2), for the copied lambda in androidx.lifecycle.KindSupplier kind 1.
package c;

public class z_2 {
}
