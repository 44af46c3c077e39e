// Stand-in for oracle.ias.update.exception: a failure of a WLST script step.
package oracle.ias.update.exception;

public class WLSTException extends Exception {
    public WLSTException(String message) {
        super(message);
    }

    public WLSTException(String message, Throwable cause) {
        super(message, cause);
    }
}
