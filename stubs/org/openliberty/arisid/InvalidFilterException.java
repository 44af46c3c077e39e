// Stand-in for org.openliberty.arisid: a search filter the identity service cannot evaluate.
package org.openliberty.arisid;

public class InvalidFilterException extends Exception {

    private static final long serialVersionUID = 1L;

    public InvalidFilterException(String message) {
        super(message);
    }
}
