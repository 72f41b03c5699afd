// Stand-in for kotlin.reflect.KClass as R8 renamed it, for copied Koin code.
package y8;

public class e_2 {
}
