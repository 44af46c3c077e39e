// Stand-in for oracle.jbo: a business-components failure, possibly holding several.
package oracle.jbo;

public class JboException extends RuntimeException {
    private final Throwable[] exceptions;

    public JboException(Throwable cause) {
        super(cause);
        this.exceptions = null;
    }

    public JboException(String message, Throwable[] exceptions) {
        super(message);
        this.exceptions = exceptions;
    }

    public Throwable[] getExceptions() { return exceptions; }
}
