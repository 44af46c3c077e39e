package oracle.sysman.emInternalSDK.sdkas.general.pojo.pctl;

/**
 * A process control request that cannot be carried out: bad input, or a failure looking up or
 * submitting its job.
 */
public class ProcessControlException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProcessControlException(String message) {
        super(message);
    }

    public ProcessControlException(Throwable cause) {
        super(cause);
    }
}
