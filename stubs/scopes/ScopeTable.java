// Stand-in for Koin's ScopeRegistry as R8 named it (root = rootScope), for copied koin-android code.
package scopes;

import injection.InjectionScope;

public class ScopeTable {
    public InjectionScope root;
}
