// Stand-in for Koin's ScopeRegistry as R8 named it (root = rootScope), for copied koin-android code.
package scopes;

import org.koin.core.scope.Scope;

public class ScopeTable {
    public Scope root;
}
