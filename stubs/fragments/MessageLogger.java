// Stand-in for Koin's Logger as R8 renamed it, for copied Koin code.
package fragments;

public class MessageLogger {
    public void log(logging.LogLevel level, String message) {
    }
}
