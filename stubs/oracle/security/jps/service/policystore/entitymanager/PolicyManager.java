// Stand-in for oracle.security.jps.service.policystore.entitymanager: the policies of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface PolicyManager {
    PolicyEntry createPolicy(String name, String displayName, String description, PolicyRuleEntry rule, List<PrincipalEntry> principals, CodeSourceEntry codeSource, List<ResourceActionsEntry> resourceActions, List<String> permissionSetNames, List<ObligationEntry> obligations, PolicyEntry.POLICY_SEMANTIC semantic) throws PolicyStoreException;
    void deletePolicy(String name) throws PolicyStoreException;
    PolicyEntry getPolicy(String name) throws PolicyStoreException;
    List<PolicyEntry> getPolicies(PolicySearchQuery query) throws PolicyStoreException;
    void modifyPolicy(PolicyEntry entry) throws PolicyStoreException;
}
