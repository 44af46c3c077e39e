// Stand-in for oracle.security.jps.service.policystore: a failed policy-store call with its message id.
package oracle.security.jps.service.policystore;

public class PolicyStoreOperationNotAllowedException extends PolicyStoreException {
    public PolicyStoreOperationNotAllowedException(String message) {
        super(message);
    }

    public PolicyStoreOperationNotAllowedException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
