// Stand-in for oracle.security.jps.service.policystore: a failed policy-store call with its message id.
package oracle.security.jps.service.policystore;

public class PolicyObjectNotFoundException extends PolicyStoreException {
    public PolicyObjectNotFoundException(String message) {
        super(message);
    }

    public PolicyObjectNotFoundException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
