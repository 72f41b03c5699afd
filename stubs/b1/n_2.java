// Stand-in for Koin's Logger as R8 renamed it (k = log), for copied Koin code.
package b1;

public class n_2 {
    public void k(org.koin.core.logger.Level level, String message) {
    }
}
