// Stand-in for oracle.ias.update.exception: an upgrade failure carrying its message id and arguments.
package oracle.ias.update.exception;

public class UpgradeException extends Exception {
    private final String messageId;
    private final Object[] args;

    public UpgradeException(String messageId) {
        this(messageId, null, null);
    }

    public UpgradeException(String messageId, Object arg) {
        this(messageId, arg, null);
    }

    public UpgradeException(String messageId, Object arg, Throwable cause) {
        super(arg == null ? messageId : messageId + ": " + arg, cause);
        this.messageId = messageId;
        this.args = arg == null ? new Object[0] : new Object[] { arg };
    }

    public String getMessageId() { return messageId; }

    public Object[] getArgs() { return args.clone(); }
}
