// Stand-in for oracle.as.t2p.sdk.model.exception: a failed configuration copy.
package oracle.as.t2p.sdk.model.exception;

public class FMWT2PCopyConfigException extends Exception {
    private static final long serialVersionUID = 1L;

    public FMWT2PCopyConfigException(String message) {
        super(message);
    }

    public FMWT2PCopyConfigException(Throwable cause) {
        super(cause);
    }
}
