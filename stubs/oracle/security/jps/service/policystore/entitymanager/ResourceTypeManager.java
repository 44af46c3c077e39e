// Stand-in for oracle.security.jps.service.policystore.entitymanager: the resource types of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface ResourceTypeManager {
    ResourceTypeEntry createResourceType(ResourceTypeEntry entry) throws PolicyStoreException;
    void deleteResourceType(String name, boolean cascade) throws PolicyStoreException;
    ResourceTypeEntry getResourceType(String name) throws PolicyStoreException;
    List<ResourceTypeEntry> getResourceTypes(ResourceTypeSearchQuery query) throws PolicyStoreException;
    void modifyResourceType(ResourceTypeEntry entry) throws PolicyStoreException;
}
