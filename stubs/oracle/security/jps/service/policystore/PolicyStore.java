// Stand-in for oracle.security.jps.service.policystore: the policy store of a context, kept in memory: application policies by application name.
package oracle.security.jps.service.policystore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.security.jps.internal.policystore.memory.NamedEntity;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;

public class PolicyStore {
    private final Map<String, ApplicationPolicy> policies = new LinkedHashMap<String, ApplicationPolicy>();

    public synchronized void addApplicationPolicy(String application, ApplicationPolicy policy) {
        policies.put(application, policy);
    }

    public synchronized ApplicationPolicy createApplicationPolicy(String name, String displayName, String description) throws PolicyStoreException {
        if (policies.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("application policy " + name + " already exists");
        }
        ApplicationPolicy app = new ApplicationPolicy(name, displayName, description);
        policies.put(name, app);
        return app;
    }

    public synchronized void deleteApplicationPolicy(String name) throws PolicyStoreException {
        if (policies.remove(name) == null) {
            throw new PolicyObjectNotFoundException("No application policy for " + name);
        }
    }

    public synchronized ApplicationPolicy getApplicationPolicy(String application) throws PolicyStoreException {
        ApplicationPolicy p = policies.get(application);
        if (p == null) {
            throw new PolicyObjectNotFoundException("No application policy for " + application);
        }
        return p;
    }

    public synchronized List<ApplicationPolicy> getApplicationPolicies(ApplicationPolicySearchQuery query) {
        List<ApplicationPolicy> out = new ArrayList<ApplicationPolicy>();
        for (ApplicationPolicy p : policies.values()) {
            if (query == null || query.matches(p::property)) {
                out.add(p);
            }
        }
        return out;
    }

    /** The stored policy keeps its changes already; this only checks that it is there. */
    public synchronized void modifyApplicationPolicy(ApplicationPolicy policy) throws PolicyStoreException {
        getApplicationPolicy(policy.getName());
    }
}
