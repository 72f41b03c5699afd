// Stand-in for Kotlin's EmptyMap as R8 renamed it, for copied kotlinx-serialization code.
package collections;

public final class NoEntries {
    public static final NoEntries INSTANCE = new NoEntries();
}
