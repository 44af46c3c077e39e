// Stand-in for oracle.security.jps.service.policystore: the policy store of a context: application policies by application name.
package oracle.security.jps.service.policystore;

import java.util.HashMap;
import java.util.Map;

public class PolicyStore {

    private final Map<String, ApplicationPolicy> policies = new HashMap<String, ApplicationPolicy>();

    public void addApplicationPolicy(String application, ApplicationPolicy policy) {
        policies.put(application, policy);
    }

    public ApplicationPolicy getApplicationPolicy(String application) throws PolicyStoreException {
        ApplicationPolicy p = policies.get(application);
        if (p == null) {
            throw new PolicyObjectNotFoundException("No application policy for " + application);
        }
        return p;
    }
}
