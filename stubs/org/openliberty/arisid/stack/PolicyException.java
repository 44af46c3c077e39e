// Stand-in for org.openliberty.arisid.stack: an identity service call that failed (PolicyException).
package org.openliberty.arisid.stack;

public class PolicyException extends Exception {

    private static final long serialVersionUID = 1L;

    public PolicyException(String message) {
        super(message);
    }
}
