// Stand-in for oracle.security.jps.service.policystore: a policy, application or role the store does not hold.
package oracle.security.jps.service.policystore;

public class PolicyObjectNotFoundException extends PolicyStoreException {
    private static final long serialVersionUID = 1L;

    public PolicyObjectNotFoundException(String message) {
        super(message);
    }

    public PolicyObjectNotFoundException(oracle.security.jps.util.JpsBundleType bundleType, String errorCode, Object... parameters) {
        super(bundleType, errorCode, parameters);
    }
}
