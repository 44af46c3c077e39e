// Stand-in for oracle.as.t2p.sdk.model.exception: a failed configuration paste.
package oracle.as.t2p.sdk.model.exception;

public class FMWT2PPasteConfigException extends Exception {
    private static final long serialVersionUID = 1L;

    public FMWT2PPasteConfigException(String message) {
        super(message);
    }

    public FMWT2PPasteConfigException(Throwable cause) {
        super(cause);
    }
}
