// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the permission sets of one application.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.PermissionSetManager;
import oracle.security.jps.service.policystore.info.PermissionSetEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry;
import oracle.security.jps.service.policystore.search.PermissionSetSearchQuery;

public class MemoryPermissionSetManager implements PermissionSetManager {
    private final Map<String, MemoryPermissionSet> sets = new LinkedHashMap<String, MemoryPermissionSet>();

    public synchronized PermissionSetEntry createPermissionSet(String name, String displayName, String description,
            List<ResourceActionsEntry> resourceActions) throws PolicyStoreException {
        if (sets.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("permission set " + name + " already exists");
        }
        MemoryPermissionSet s = new MemoryPermissionSet(name, displayName, description, resourceActions);
        sets.put(name, s);
        return s;
    }

    public synchronized void deletePermissionSet(String name, boolean cascade) throws PolicyStoreException {
        getPermissionSet(name);
        sets.remove(name);
    }

    public synchronized PermissionSetEntry getPermissionSet(String name) throws PolicyStoreException {
        MemoryPermissionSet s = sets.get(name);
        if (s == null) {
            throw new PolicyObjectNotFoundException("permission set " + name + " not found");
        }
        return s;
    }

    public synchronized List<PermissionSetEntry> getPermissionSets(PermissionSetSearchQuery query) {
        return new ArrayList<PermissionSetEntry>(NamedEntity.search(sets.values(), query));
    }

    /**
     * This stub only checks that the permission set exists and keeps nothing from the argument,
     * whereas the OPSS permission set manager writes the changed set to the policy store.
     */
    public synchronized void modifyPermissionSet(PermissionSetEntry entry) throws PolicyStoreException {
        getPermissionSet(entry.getName());
    }
}
