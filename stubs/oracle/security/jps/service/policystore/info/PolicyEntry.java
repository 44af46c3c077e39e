// Stand-in for oracle.security.jps.service.policystore.info: a policy.
package oracle.security.jps.service.policystore.info;

import java.util.*;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;

public interface PolicyEntry {
    enum POLICY_SEMANTIC { ANY, ALL }

    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    List<PrincipalEntry> getPrincipals();
    List<ResourceActionsEntry> getResourceActions();
    List<PermissionSetEntry> getPermissionSets();
    List<PolicyRuleEntry> getRules();
    List<ObligationEntry> getObligations();
    POLICY_SEMANTIC getPolicySemantic();
}
