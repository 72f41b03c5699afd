// Stand-in for Koin's logger Level as R8 renamed it, for copied Koin code.
package ma;

public enum a_2 {
    DEBUG
}
