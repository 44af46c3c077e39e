// Stand-in for oracle.security.jps.service.policystore.entitymanager: the application roles of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface AppRoleManager {
    AppRoleEntry createAppRole(String name, String displayName, String description) throws PolicyStoreException;
    void deleteAppRole(String name, boolean cascade) throws PolicyStoreException;
    AppRoleEntry getAppRole(String name) throws PolicyStoreException;
    List<AppRoleEntry> getAppRoles(AppRoleSearchQuery query) throws PolicyStoreException;
    void modifyAppRole(AppRoleEntry role) throws PolicyStoreException;
    <T extends PrincipalEntry> List<T> getDirectAppRoleMembers(Class<T> type, String roleName) throws PolicyStoreException;
    <T extends PrincipalEntry> List<T> getAllAppRoleMembers(Class<T> type, String roleName) throws PolicyStoreException;
    void grantAppRole(AppRoleEntry role, List<PrincipalEntry> members) throws PolicyStoreException;
    void revokeAppRole(AppRoleEntry role, List<PrincipalEntry> members) throws PolicyStoreException;
}
