// Stand-in for org.openliberty.arisid.stack: an identity service call that failed (NoSuchSubjectException).
package org.openliberty.arisid.stack;

public class NoSuchSubjectException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoSuchSubjectException(String message) {
        super(message);
    }
}
