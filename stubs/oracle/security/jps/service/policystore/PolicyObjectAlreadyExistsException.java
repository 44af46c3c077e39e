// Stand-in for oracle.security.jps.service.policystore: a failed policy-store call with its message id.
package oracle.security.jps.service.policystore;

public class PolicyObjectAlreadyExistsException extends PolicyStoreException {
    public PolicyObjectAlreadyExistsException(String message) {
        super(message);
    }

    public PolicyObjectAlreadyExistsException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
