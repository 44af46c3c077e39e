// Stand-in for oracle.security.jps.service.policystore.info: a role policy.
package oracle.security.jps.service.policystore.info;

import java.util.*;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceNameExpression;

public interface RolePolicyEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    Set<AppRoleEntry> getAppRoleEntries();
    List<PrincipalEntry> getPrincipals();
    List<ResourceEntry> getResourceNames();
    List<ResourceNameExpression> getResourceNameExpressions();
    List<PolicyRuleEntry> getRules();
}
