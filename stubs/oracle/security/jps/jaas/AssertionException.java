// Stand-in for oracle.security.jps.jaas: a failed identity assertion.
package oracle.security.jps.jaas;

public class AssertionException extends Exception {
    private static final long serialVersionUID = 1L;

    public AssertionException(String message) {
        super(message);
    }
}
