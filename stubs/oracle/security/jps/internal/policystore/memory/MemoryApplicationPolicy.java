// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; one application with its roles, role categories, attributes, functions, resource types, resources, permission sets, policies and role policies (grants are not kept here).
package oracle.security.jps.internal.policystore.memory;

import java.util.List;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.*;
import oracle.security.jps.service.policystore.info.CodeSourceEntry;
import oracle.security.jps.service.policystore.info.PermissionEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;

public class MemoryApplicationPolicy extends NamedEntity implements ApplicationPolicy {
    private final MemoryAppRoleManager roles = new MemoryAppRoleManager();
    private final MemoryRoleCategoryManager categories = new MemoryRoleCategoryManager();
    private final MemoryExtensionManager extensions = new MemoryExtensionManager();
    private final MemoryResourceTypeManager resourceTypes = new MemoryResourceTypeManager();
    private final MemoryResourceManager resources = new MemoryResourceManager();
    private final MemoryPermissionSetManager permissionSets = new MemoryPermissionSetManager();
    private final MemoryPolicyManager policies = new MemoryPolicyManager(permissionSets);
    private final MemoryRolePolicyManager rolePolicies = new MemoryRolePolicyManager();

    public MemoryApplicationPolicy(String name, String displayName, String description) {
        super(name, displayName, description);
    }

    private static PolicyStoreOperationNotAllowedException notKept(String what) {
        return new PolicyStoreOperationNotAllowedException(what + " are not kept by the in-memory policy store");
    }

    public AppRoleManager getAppRoleManager() { return roles; }
    public RoleCategoryManager getRoleCategoryManager() { return categories; }

    public <T> T getEntityManager(Class<T> type) throws PolicyStoreException {
        if (type.isInstance(roles)) return type.cast(roles);
        if (type.isInstance(categories)) return type.cast(categories);
        if (type.isInstance(extensions)) return type.cast(extensions);
        for (Object m : new Object[] {resourceTypes, resources, permissionSets, policies, rolePolicies}) {
            if (type.isInstance(m)) return type.cast(m);
        }
        throw notKept(type.getSimpleName());
    }

    public ExtensionManager getExtensionManager() { return extensions; }
    public PermissionSetManager getPermissionSetManager() { return permissionSets; }
    public PolicyManager getPolicyManager() { return policies; }
    public ResourceManager getResourceManager() { return resources; }
    public ResourceTypeManager getResourceTypeManager() { return resourceTypes; }
    public RolePolicyManager getRolePolicyManager() { return rolePolicies; }

    /**
     * This stub throws for grant and revoke instead of adding or removing the grants, as the OPSS
     * ApplicationPolicy does.
     */
    public void grant(List<PrincipalEntry> principals, CodeSourceEntry cs, List<PermissionEntry> perms) throws PolicyStoreException { throw notKept("grants"); }
    public void revoke(List<PrincipalEntry> principals, CodeSourceEntry cs, List<PermissionEntry> perms) throws PolicyStoreException { throw notKept("grants"); }
}
