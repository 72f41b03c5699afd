// Stand-in for Koin's Logger as R8 renamed it, for copied Koin code.
package fragments;

public class MessageLogger {
    public void log(org.koin.core.logger.Level level, String message) {
    }
}
