// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the role policies of one application.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.RolePolicyManager;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;
import oracle.security.jps.service.policystore.search.RolePolicySearchQuery;

public class MemoryRolePolicyManager implements RolePolicyManager {
    private final Map<String, MemoryRolePolicyEntry> policies = new LinkedHashMap<String, MemoryRolePolicyEntry>();

    public synchronized RolePolicyEntry createRolePolicy(String name, String displayName, String description, List<AppRoleEntry> roles,
            List<PrincipalEntry> principals, PolicyRuleEntry rule, List<ResourceEntry> resources,
            List<ResourceNameExpression> expressions) throws PolicyStoreException {
        if (policies.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("role policy " + name + " already exists");
        }
        MemoryRolePolicyEntry p = new MemoryRolePolicyEntry(name, displayName, description);
        if (roles != null) p.getAppRoleEntries().addAll(roles);
        if (principals != null) p.getPrincipals().addAll(principals);
        p.getRules().add(rule);
        if (resources != null) p.getResourceNames().addAll(resources);
        if (expressions != null) p.getResourceNameExpressions().addAll(expressions);
        policies.put(name, p);
        return p;
    }

    public synchronized void deleteRolePolicy(String name) throws PolicyStoreException {
        getRolePolicy(name);
        policies.remove(name);
    }

    public synchronized RolePolicyEntry getRolePolicy(String name) throws PolicyStoreException {
        MemoryRolePolicyEntry p = policies.get(name);
        if (p == null) {
            throw new PolicyObjectNotFoundException("role policy " + name + " not found");
        }
        return p;
    }

    public synchronized List<RolePolicyEntry> getRolePolicies(RolePolicySearchQuery query) {
        return new ArrayList<RolePolicyEntry>(NamedEntity.search(policies.values(), query));
    }

    public synchronized void modifyRolePolicy(RolePolicyEntry entry) throws PolicyStoreException {
        getRolePolicy(entry.getName());
    }
}
