/*
 * A TransportException subtype with no state of its own; each constructor forwards the type,
 * message and cause it receives to the matching superclass constructor.
 */
package oracle.sdpinternal.messaging;

public class StoreTransportException extends TransportException {

    private static final long serialVersionUID = -2918863998465431337L;

    public StoreTransportException(TransportExceptionType exceptionType, String msg) {
        super(exceptionType, msg);
    }

    public StoreTransportException(TransportExceptionType exceptionType, Throwable t) {
        super(exceptionType, t);
    }

    public StoreTransportException(TransportExceptionType exceptionType, String msg, Throwable t) {
        super(exceptionType, msg, t);
    }
}
