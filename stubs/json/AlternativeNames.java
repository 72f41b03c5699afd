// Stand-in for kotlinx-serialization-json's @JsonNames (not a dependency), for copied kotlinx-serialization code.
package json;

public interface AlternativeNames {
    String[] names();
}
