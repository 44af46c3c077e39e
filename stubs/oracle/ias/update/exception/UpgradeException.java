// Stand-in for oracle.ias.update.exception: a failed upgrade step.
package oracle.ias.update.exception;

public class UpgradeException extends Exception {
    private static final long serialVersionUID = 1L;

    public UpgradeException(String message) {
        super(message);
    }

    public UpgradeException(Throwable cause) {
        super(cause);
    }

    public UpgradeException(String message, Object[] args) {
        super(message + (args == null ? "" : " " + java.util.Arrays.toString(args)));
    }

    public UpgradeException(String message, Object[] args, Throwable cause) {
        super(message + (args == null ? "" : " " + java.util.Arrays.toString(args)), cause);
    }

    public UpgradeException(String message, Object arg) {
        super(message + " [" + arg + "]");
    }

    public UpgradeException(String message, Object arg, Throwable cause) {
        super(message + " [" + arg + "]", cause);
    }

    public UpgradeException(String message, Throwable cause) {
        super(message, cause);
    }
}
