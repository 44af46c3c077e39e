// Stand-in for oracle.security.jps.service.policystore.info.common: a failed policy-store call with its message id.
package oracle.security.jps.service.policystore.info.common;

public class InvalidArgumentException extends oracle.security.jps.service.policystore.PolicyStoreException {
    public InvalidArgumentException(String message) {
        super(message);
    }

    public InvalidArgumentException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
