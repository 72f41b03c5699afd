// Stand-in for Koin's Logger as R8 renamed it (k = log), for copied Koin code.
package b1;

public class n_2 {
    public void k(ma.a_2 level, String message) {
    }
}
