// Stand-in for oracle.wsm.security: a failed web-service security operation.
package oracle.wsm.security;

public class SecurityException extends Exception {
    public SecurityException(String message) {
        super(message);
    }

    public SecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
