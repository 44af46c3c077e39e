// Stand-in for oracle.ias.update.exception: a failed scripting-shell command.
package oracle.ias.update.exception;

public class WLSTException extends UpgradeException {
    private static final long serialVersionUID = 1L;

    public WLSTException(String message) {
        super(message);
    }

    public WLSTException(Throwable cause) {
        super(cause);
    }

    public WLSTException(String message, Throwable cause) {
        super(message, cause);
    }
}
