// Stand-in for Koin's logger Level as R8 renamed it, for copied Koin code.
package logging;

public enum LogLevel {
    DEBUG,
    ERROR
}
