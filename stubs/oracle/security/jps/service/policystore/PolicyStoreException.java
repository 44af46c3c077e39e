// Stand-in for oracle.security.jps.service.policystore: a failed policy-store call with its message id.
package oracle.security.jps.service.policystore;

public class PolicyStoreException extends oracle.security.jps.JpsException {
    public PolicyStoreException(String message) {
        super(message);
    }

    public PolicyStoreException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
