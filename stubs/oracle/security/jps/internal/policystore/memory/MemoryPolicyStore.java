// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; keeps the application policies created in it.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.search.ApplicationPolicySearchQuery;

public class MemoryPolicyStore implements PolicyStore {
    private final Map<String, MemoryApplicationPolicy> apps = new LinkedHashMap<String, MemoryApplicationPolicy>();

    public synchronized ApplicationPolicy createApplicationPolicy(String name, String displayName, String description) throws PolicyStoreException {
        if (apps.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("application policy " + name + " already exists");
        }
        MemoryApplicationPolicy app = new MemoryApplicationPolicy(name, displayName, description);
        apps.put(name, app);
        return app;
    }

    public synchronized void deleteApplicationPolicy(String name) throws PolicyStoreException {
        if (apps.remove(name) == null) {
            throw new PolicyObjectNotFoundException("application policy " + name + " not found");
        }
    }

    public synchronized ApplicationPolicy getApplicationPolicy(String name) throws PolicyStoreException {
        MemoryApplicationPolicy app = apps.get(name);
        if (app == null) {
            throw new PolicyObjectNotFoundException("application policy " + name + " not found");
        }
        return app;
    }

    public synchronized List<ApplicationPolicy> getApplicationPolicies(ApplicationPolicySearchQuery query) {
        return new ArrayList<ApplicationPolicy>(NamedEntity.search(apps.values(), query));
    }

    public synchronized void modifyApplicationPolicy(ApplicationPolicy policy) throws PolicyStoreException {
        getApplicationPolicy(policy.getName());
    }
}
