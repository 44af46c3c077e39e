// Stand-in for oracle.security.jps.service.policystore.entitymanager: the resources of an application.
package oracle.security.jps.service.policystore.entitymanager;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.PolicyObjectNotFoundException;
import oracle.security.jps.service.policystore.info.*;
import oracle.security.jps.service.policystore.info.resource.*;
import oracle.security.jps.service.policystore.search.*;

public interface ResourceManager {
    ResourceEntry createResource(String name, String displayName, String description, ResourceTypeEntry type, List<AttributeEntry<? extends DataType>> attributes) throws PolicyStoreException;
    void deleteResource(String typeName, String name, boolean cascade) throws PolicyStoreException;
    ResourceEntry getResource(String typeName, String name) throws PolicyStoreException;
    List<ResourceEntry> getResources(String typeName, ResourceSearchQuery query) throws PolicyStoreException;
    void modifyResource(ResourceEntry entry) throws PolicyStoreException;
}
