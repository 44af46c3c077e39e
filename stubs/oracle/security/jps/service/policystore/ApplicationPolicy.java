// Stand-in for oracle.security.jps.service.policystore: one application's policies and the managers of its entities.
package oracle.security.jps.service.policystore;

import java.util.*;
import oracle.security.jps.service.policystore.entitymanager.*;
import oracle.security.jps.service.policystore.info.*;

public interface ApplicationPolicy {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    AppRoleManager getAppRoleManager() throws PolicyStoreException;
    <T> T getEntityManager(Class<T> managerClass) throws PolicyStoreException;
    ExtensionManager getExtensionManager() throws PolicyStoreException;
    PermissionSetManager getPermissionSetManager() throws PolicyStoreException;
    PolicyManager getPolicyManager() throws PolicyStoreException;
    ResourceManager getResourceManager() throws PolicyStoreException;
    ResourceTypeManager getResourceTypeManager() throws PolicyStoreException;
    RoleCategoryManager getRoleCategoryManager() throws PolicyStoreException;
    RolePolicyManager getRolePolicyManager() throws PolicyStoreException;
    void grant(List<PrincipalEntry> principals, CodeSourceEntry codeSource, List<PermissionEntry> permissions) throws PolicyStoreException;
    void revoke(List<PrincipalEntry> principals, CodeSourceEntry codeSource, List<PermissionEntry> permissions) throws PolicyStoreException;

    /** The direct members of an application role, as principals; members that are roles themselves are ApplicationRoles. */
    default List<java.security.Principal> getAppRolesMembers(String role) throws PolicyStoreException {
        List<java.security.Principal> out = new ArrayList<java.security.Principal>();
        for (PrincipalEntry e : getAppRoleManager().getDirectAppRoleMembers(PrincipalEntry.class, role)) {
            final String name = e.getName();
            if (e instanceof AppRoleEntry) {
                out.add((ApplicationRole) () -> name);
            } else {
                out.add(() -> name);
            }
        }
        return out;
    }
}
