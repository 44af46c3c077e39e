// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the role categories of one application.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.RoleCategoryManager;
import oracle.security.jps.service.policystore.info.RoleCategoryEntry;
import oracle.security.jps.service.policystore.search.RoleCategorySearchQuery;

public class MemoryRoleCategoryManager implements RoleCategoryManager {
    private final Map<String, MemoryRoleCategory> categories = new LinkedHashMap<String, MemoryRoleCategory>();

    public synchronized RoleCategoryEntry createRoleCategory(String name, String displayName, String description) throws PolicyStoreException {
        if (categories.containsKey(name)) {
            throw new PolicyObjectAlreadyExistsException("role category " + name + " already exists");
        }
        MemoryRoleCategory c = new MemoryRoleCategory(name, displayName, description);
        categories.put(name, c);
        return c;
    }

    public synchronized void deleteRoleCategory(String name) throws PolicyStoreException {
        getRoleCategory(name);
        categories.remove(name);
    }

    public synchronized RoleCategoryEntry getRoleCategory(String name) throws PolicyStoreException {
        MemoryRoleCategory c = categories.get(name);
        if (c == null) {
            throw new PolicyObjectNotFoundException("role category " + name + " not found");
        }
        return c;
    }

    public synchronized List<RoleCategoryEntry> getRoleCategories(RoleCategorySearchQuery query) {
        return new ArrayList<RoleCategoryEntry>(NamedEntity.search(categories.values(), query));
    }

    public synchronized void modifyRoleCategory(RoleCategoryEntry entry) throws PolicyStoreException {
        getRoleCategory(entry.getName());
    }
}
