// Stand-in for org.openliberty.arisidbeans: an identity bean call that failed.
package org.openliberty.arisidbeans;

public class IDBeanException extends Exception {

    private static final long serialVersionUID = 1L;

    public IDBeanException(String message) {
        super(message);
    }
}
