// Stand-in for org.openliberty.arisid.stack: an identity service call that failed (SubjectNotUniqueException).
package org.openliberty.arisid.stack;

public class SubjectNotUniqueException extends Exception {

    private static final long serialVersionUID = 1L;

    public SubjectNotUniqueException(String message) {
        super(message);
    }
}
