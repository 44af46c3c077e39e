// Stand-in for oracle.security.jps.service.policystore: a failed policy store call.
package oracle.security.jps.service.policystore;

public class PolicyStoreException extends Exception {
    private static final long serialVersionUID = 1L;

    public PolicyStoreException(String message) {
        super(message);
    }
}
