// Stand-in for kotlin.reflect.KClass as the copied kotlinx-serialization code names it.
package checks;

public interface ClassReference {
}
