/*
 * Checked exception that pairs a TransportExceptionType with the usual message and cause; every
 * constructor stores the given type as is, so getExceptionType returns exactly what was passed,
 * null included.
 */
package oracle.sdpinternal.messaging;

public class TransportException extends Exception {

    private static final long serialVersionUID = -4759552105812041062L;
    private TransportExceptionType mExceptionType;

    public TransportException(TransportExceptionType exceptionType, Throwable t) {
        super(t);
        mExceptionType = exceptionType;
    }

    public TransportException(TransportExceptionType exceptionType, String msg) {
        super(msg);
        mExceptionType = exceptionType;
    }

    public TransportException(TransportExceptionType exceptionType, String msg, Throwable t) {
        super(msg, t);
        mExceptionType = exceptionType;
    }

    public TransportExceptionType getExceptionType() {
        return mExceptionType;
    }
}
