// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; a policy with its rule, principals, resource actions, permission sets and obligations.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.List;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;

public class MemoryPolicyEntry extends NamedEntity implements PolicyEntry {
    private final List<PrincipalEntry> principals = new ArrayList<PrincipalEntry>();
    private final List<ResourceActionsEntry> resourceActions = new ArrayList<ResourceActionsEntry>();
    private final List<PermissionSetEntry> permissionSets = new ArrayList<PermissionSetEntry>();
    private final List<PolicyRuleEntry> rules = new ArrayList<PolicyRuleEntry>();
    private final List<ObligationEntry> obligations = new ArrayList<ObligationEntry>();
    private final POLICY_SEMANTIC semantic;

    public MemoryPolicyEntry(String name, String displayName, String description, POLICY_SEMANTIC semantic) {
        super(name, displayName, description);
        this.semantic = semantic;
    }

    public List<PrincipalEntry> getPrincipals() { return principals; }
    public List<ResourceActionsEntry> getResourceActions() { return resourceActions; }
    public List<PermissionSetEntry> getPermissionSets() { return permissionSets; }
    public List<PolicyRuleEntry> getRules() { return rules; }
    public List<ObligationEntry> getObligations() { return obligations; }
    public POLICY_SEMANTIC getPolicySemantic() { return semantic; }

    public Object property(Object p) {
        String s = String.valueOf(p);
        List<String> out = new ArrayList<String>();
        switch (s) {
            case "RESOURCE": case "RESOURCE_TYPE": case "RESOURCE_NAME_EXPRESSION": return resources(resourceActions, s);
            case "PRINCIPAL_NAME": for (PrincipalEntry e : principals) out.add(e.getName()); return out;
            case "OBLIGATION": for (ObligationEntry e : obligations) out.add(e.getName()); return out;
            case "EFFECT": for (PolicyRuleEntry e : rules) out.add(e == null ? null : e.getEffect().name()); return out;
            default: return super.property(p);
        }
    }
}
