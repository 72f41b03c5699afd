// Stand-in for Koin's InstanceCreationException as R8 renamed it, for copied Koin code.
package instances;

public class CreationException extends RuntimeException {
    public CreationException(String message, Exception cause) {
        super(message, cause);
    }
}
