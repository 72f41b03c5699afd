// Stand-in for Koin's Scope as R8 renamed it, for copied Koin code.
package injection;

public class InjectionScope {
}
