package oracle.security.opscs.rest.policystore.api;

/**
 * Declared by the REST contract for a requested object that does not exist.
 */
public class NotFoundException extends Exception {
    private final int code;

    public NotFoundException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
