// Stand-in for oracle.wsm.common.exception: a failure of the web-service management runtime with its message id.
package oracle.wsm.common.exception;

public class BaseException extends Exception {
    private final String errorCode;

    public BaseException(String errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public String getErrorCode() { return errorCode; }
}
