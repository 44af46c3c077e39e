// Stand-in for org.openliberty.arisid.stack: an identity service call that failed (ConnectionException).
package org.openliberty.arisid.stack;

public class ConnectionException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectionException(String message) {
        super(message);
    }
}
