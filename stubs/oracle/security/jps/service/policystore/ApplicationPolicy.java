// Stand-in for oracle.security.jps.service.policystore: the policy of one application: its name, roles and role categories (kept in memory), and role members as the host registered them.
package oracle.security.jps.service.policystore;

import java.security.Principal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.security.jps.internal.policystore.memory.MemoryAppRoleManager;
import oracle.security.jps.internal.policystore.memory.MemoryRoleCategoryManager;
import oracle.security.jps.service.policystore.entitymanager.AppRoleManager;
import oracle.security.jps.service.policystore.entitymanager.ExtensionManager;
import oracle.security.jps.service.policystore.entitymanager.PermissionSetManager;
import oracle.security.jps.service.policystore.entitymanager.PolicyManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceManager;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;
import oracle.security.jps.service.policystore.entitymanager.RoleCategoryManager;
import oracle.security.jps.service.policystore.entitymanager.RolePolicyManager;
import oracle.security.jps.service.policystore.info.CodeSourceEntry;
import oracle.security.jps.service.policystore.info.PermissionEntry;
import oracle.security.jps.service.policystore.info.PrincipalEntry;

public class ApplicationPolicy {
    private final Map<String, List<Principal>> roles = new HashMap<String, List<Principal>>();
    private final String name;
    private String displayName;
    private String description;
    private final MemoryAppRoleManager roleManager = new MemoryAppRoleManager();
    private final MemoryRoleCategoryManager categoryManager = new MemoryRoleCategoryManager();

    public ApplicationPolicy() {
        this(null, null, null);
    }

    public ApplicationPolicy(String name, String displayName, String description) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
    }

    public void addAppRoleMember(String role, Principal member) {
        roles.computeIfAbsent(role, r -> new ArrayList<Principal>()).add(member);
    }

    public List<Principal> getAppRolesMembers(String role) throws PolicyStoreException {
        List<Principal> members = roles.get(role);
        if (members == null) {
            throw new PolicyObjectNotFoundException("No application role " + role);
        }
        return new ArrayList<Principal>(members);
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public void setDisplayName(String s) { displayName = s; }
    public void setDescription(String s) { description = s; }

    /** The value of a search property: NAME, DISPLAY_NAME and DESCRIPTION. */
    public Object property(Object searchProperty) {
        switch (String.valueOf(searchProperty)) {
            case "NAME": return name;
            case "DISPLAY_NAME": return displayName;
            case "DESCRIPTION": return description;
            default: return null;
        }
    }

    private static PolicyStoreOperationNotAllowedException notKept(String what) {
        return new PolicyStoreOperationNotAllowedException(what + " are not kept by the in-memory policy store");
    }

    public AppRoleManager getAppRoleManager() throws PolicyStoreException { return roleManager; }
    public RoleCategoryManager getRoleCategoryManager() throws PolicyStoreException { return categoryManager; }

    public <T> T getEntityManager(Class<T> type) throws PolicyStoreException {
        if (type.isInstance(roleManager)) return type.cast(roleManager);
        if (type.isInstance(categoryManager)) return type.cast(categoryManager);
        throw notKept(type.getSimpleName());
    }

    public ExtensionManager getExtensionManager() throws PolicyStoreException { throw notKept("attributes and functions"); }
    public PermissionSetManager getPermissionSetManager() throws PolicyStoreException { throw notKept("permission sets"); }
    public PolicyManager getPolicyManager() throws PolicyStoreException { throw notKept("policies"); }
    public ResourceManager getResourceManager() throws PolicyStoreException { throw notKept("resources"); }
    public ResourceTypeManager getResourceTypeManager() throws PolicyStoreException { throw notKept("resource types"); }
    public RolePolicyManager getRolePolicyManager() throws PolicyStoreException { throw notKept("role policies"); }

    public void grant(List<PrincipalEntry> principals, CodeSourceEntry cs, List<PermissionEntry> perms) throws PolicyStoreException { throw notKept("grants"); }
    public void revoke(List<PrincipalEntry> principals, CodeSourceEntry cs, List<PermissionEntry> perms) throws PolicyStoreException { throw notKept("grants"); }
}
