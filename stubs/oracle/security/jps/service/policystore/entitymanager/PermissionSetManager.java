// Stand-in for oracle.security.jps.service.policystore.entitymanager: the permission sets of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface PermissionSetManager {
    PermissionSetEntry createPermissionSet(String name, String displayName, String description, List<ResourceActionsEntry> resourceActions) throws PolicyStoreException;
    void deletePermissionSet(String name, boolean cascade) throws PolicyStoreException;
    PermissionSetEntry getPermissionSet(String name) throws PolicyStoreException;
    List<PermissionSetEntry> getPermissionSets(PermissionSetSearchQuery query) throws PolicyStoreException;
    void modifyPermissionSet(PermissionSetEntry entry) throws PolicyStoreException;
}
