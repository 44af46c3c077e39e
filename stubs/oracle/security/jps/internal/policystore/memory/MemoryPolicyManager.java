// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the policies of one application, naming its permission sets.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.PermissionSetManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.search.PolicySearchQuery;

public class MemoryPolicyManager implements PolicyManager {
    private final Map<String, MemoryPolicyEntry> policies = new LinkedHashMap<String, MemoryPolicyEntry>();
    private final PermissionSetManager permissionSets;

    public MemoryPolicyManager(PermissionSetManager permissionSets) {
        this.permissionSets = permissionSets;
    }

    public synchronized PolicyEntry createPolicy(String name, String displayName, String description, PolicyRuleEntry rule,
            List<PrincipalEntry> principals, CodeSourceEntry codeSource, List<ResourceActionsEntry> resourceActions,
            List<String> permissionSetNames, List<ObligationEntry> obligations, PolicyEntry.POLICY_SEMANTIC semantic) throws PolicyStoreException {
        if (policies.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("policy " + name + " already exists");
        }
        // a policy without a semantic given matches on any of its principals
        MemoryPolicyEntry p = new MemoryPolicyEntry(name, displayName, description, semantic == null ? PolicyEntry.POLICY_SEMANTIC.ANY : semantic);
        if (permissionSetNames != null) {
            for (String ps : permissionSetNames) p.getPermissionSets().add(permissionSets.getPermissionSet(ps));
        }
        p.getRules().add(rule);
        if (principals != null) p.getPrincipals().addAll(principals);
        if (resourceActions != null) p.getResourceActions().addAll(resourceActions);
        if (obligations != null) p.getObligations().addAll(obligations);
        policies.put(name, p);
        return p;
    }

    public synchronized void deletePolicy(String name) throws PolicyStoreException {
        getPolicy(name);
        policies.remove(name);
    }

    public synchronized PolicyEntry getPolicy(String name) throws PolicyStoreException {
        MemoryPolicyEntry p = policies.get(name);
        if (p == null) {
            throw new PolicyObjectNotFoundException("policy " + name + " not found");
        }
        return p;
    }

    public synchronized List<PolicyEntry> getPolicies(PolicySearchQuery query) {
        return new ArrayList<PolicyEntry>(NamedEntity.search(policies.values(), query));
    }

    /**
     * This stub only checks that the policy exists and keeps nothing from the argument, whereas
     * the OPSS policy manager writes the changed policy to the policy store.
     */
    public synchronized void modifyPolicy(PolicyEntry entry) throws PolicyStoreException {
        getPolicy(entry.getName());
    }
}
