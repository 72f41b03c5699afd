// Stand-in for firebase-sessions 2.1+'s component (not in the served 2.0.7): repositoryProvider gives the shared repository.
package sessions;

public final class SessionsProviderImpl implements SessionsProvider {
    public com.google.firebase.inject.Provider repositoryProvider;
}
