// Stand-in for oracle.igf.ids: a user or group that the directory does not hold.
package oracle.igf.ids;

public class EntityNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public EntityNotFoundException(String message) {
        super(message);
    }
}
