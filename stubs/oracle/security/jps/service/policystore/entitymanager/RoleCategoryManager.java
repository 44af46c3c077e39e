// Stand-in for oracle.security.jps.service.policystore.entitymanager: the role categories of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface RoleCategoryManager {
    RoleCategoryEntry createRoleCategory(String name, String displayName, String description) throws PolicyStoreException;
    void deleteRoleCategory(String name) throws PolicyStoreException;
    RoleCategoryEntry getRoleCategory(String name) throws PolicyStoreException;
    List<RoleCategoryEntry> getRoleCategories(RoleCategorySearchQuery query) throws PolicyStoreException;
    void modifyRoleCategory(RoleCategoryEntry entry) throws PolicyStoreException;
}
