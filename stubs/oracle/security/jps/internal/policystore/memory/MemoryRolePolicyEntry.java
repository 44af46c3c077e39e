// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; a role policy with its roles, principals, rule, resources and name expressions.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;

public class MemoryRolePolicyEntry extends NamedEntity implements RolePolicyEntry {
    private final Set<AppRoleEntry> roles = new LinkedHashSet<AppRoleEntry>();
    private final List<PrincipalEntry> principals = new ArrayList<PrincipalEntry>();
    private final List<ResourceEntry> resources = new ArrayList<ResourceEntry>();
    private final List<ResourceNameExpression> expressions = new ArrayList<ResourceNameExpression>();
    private final List<PolicyRuleEntry> rules = new ArrayList<PolicyRuleEntry>();

    public MemoryRolePolicyEntry(String name, String displayName, String description) {
        super(name, displayName, description);
    }

    public Set<AppRoleEntry> getAppRoleEntries() { return roles; }
    public List<PrincipalEntry> getPrincipals() { return principals; }
    public List<ResourceEntry> getResourceNames() { return resources; }
    public List<ResourceNameExpression> getResourceNameExpressions() { return expressions; }
    public List<PolicyRuleEntry> getRules() { return rules; }

    public Object property(Object p) {
        List<String> out = new ArrayList<String>();
        switch (String.valueOf(p)) {
            case "ROLE_NAME": for (AppRoleEntry e : roles) out.add(e.getName()); return out;
            case "RESOURCE": for (ResourceEntry e : resources) out.add(e.getName()); return out;
            case "RESOURCE_TYPE":
                for (ResourceEntry e : resources) out.add(e.getResourceTypeName());
                for (ResourceNameExpression e : expressions) out.add(e.getResourceTypeName());
                return out;
            case "RESOURCE_NAME_EXPRESSION": for (ResourceNameExpression e : expressions) out.add(e.getExpression()); return out;
            case "EFFECT": for (PolicyRuleEntry e : rules) out.add(e == null ? null : e.getEffect().name()); return out;
            default: return super.property(p);
        }
    }
}
