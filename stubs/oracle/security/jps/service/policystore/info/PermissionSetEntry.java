// Stand-in for oracle.security.jps.service.policystore.info: a permission set.
package oracle.security.jps.service.policystore.info;

import java.util.*;
import oracle.security.jps.service.policystore.PolicyStoreException;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;

public interface PermissionSetEntry {
    String getName();
    String getDisplayName();
    String getDescription();
    void setDisplayName(String displayName);
    void setDescription(String description);
    List<ResourceActionsEntry> getResourceActionsList();
    void addResourceActions(ResourceActionsEntry entry) throws PolicyStoreException;
    void deleteResourceActions(ResourceActionsEntry entry) throws PolicyStoreException;
}
