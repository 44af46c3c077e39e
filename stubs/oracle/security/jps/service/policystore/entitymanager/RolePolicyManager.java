// Stand-in for oracle.security.jps.service.policystore.entitymanager: the role policies of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface RolePolicyManager {
    RolePolicyEntry createRolePolicy(String name, String displayName, String description, List<AppRoleEntry> roles, List<PrincipalEntry> principals, PolicyRuleEntry rule, List<ResourceEntry> resources, List<ResourceNameExpression> expressions) throws PolicyStoreException;
    void deleteRolePolicy(String name) throws PolicyStoreException;
    RolePolicyEntry getRolePolicy(String name) throws PolicyStoreException;
    List<RolePolicyEntry> getRolePolicies(RolePolicySearchQuery query) throws PolicyStoreException;
    void modifyRolePolicy(RolePolicyEntry entry) throws PolicyStoreException;
}
