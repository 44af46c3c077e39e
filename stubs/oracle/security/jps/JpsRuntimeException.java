// Stand-in for oracle.security.jps: an unchecked security service failure.
package oracle.security.jps;

public class JpsRuntimeException extends RuntimeException {
    public JpsRuntimeException(String message) {
        super(message);
    }

    public JpsRuntimeException(Throwable cause) {
        super(cause);
    }
}
