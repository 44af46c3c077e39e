// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the resource types of one application.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.ResourceTypeManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.ResourceTypeSearchQuery;

public class MemoryResourceTypeManager implements ResourceTypeManager {
    private final Map<String, ResourceTypeEntry> types = new LinkedHashMap<String, ResourceTypeEntry>();

    public synchronized ResourceTypeEntry createResourceType(ResourceTypeEntry entry) throws PolicyStoreException {
        if (types.containsKey(entry.getName())) {
            throw new PolicyObjectAlreadyExistsException("resource type " + entry.getName() + " already exists");
        }
        types.put(entry.getName(), entry);
        return entry;
    }

    /**
     * The cascade flag is ignored in this stub: only the type is removed, and its resources and
     * grants are left in place. In OPSS, a cascading delete also removes the type's resources and
     * their grants.
     */
    public synchronized void deleteResourceType(String name, boolean cascade) throws PolicyStoreException {
        getResourceType(name);
        types.remove(name);
    }

    public synchronized ResourceTypeEntry getResourceType(String name) throws PolicyStoreException {
        ResourceTypeEntry t = types.get(name);
        if (t == null) {
            throw new PolicyObjectNotFoundException("resource type " + name + " not found");
        }
        return t;
    }

    private static Object property(ResourceTypeEntry t, Object p) {
        switch (String.valueOf(p)) {
            case "NAME": return t.getName();
            case "DISPLAY_NAME": return t.getDisplayName();
            case "DESCRIPTION": return t.getDescription();
            case "RESOURCE_MATCHER": return t.getResourceMatcherClassName();
            case "ALL_ACTION": return t.getAllAction();
            case "RESOURCE_ACTION": return t.getValidActions();
            case "VALID_RESOURCE_ATTRIBUTE":
                List<String> names = new ArrayList<String>();
                for (AttributeEntry<? extends DataType> a : t.getValidResourceAttributes()) names.add(a.getName());
                return names;
            default: return null;
        }
    }

    public synchronized List<ResourceTypeEntry> getResourceTypes(ResourceTypeSearchQuery query) {
        List<ResourceTypeEntry> out = new ArrayList<ResourceTypeEntry>();
        for (ResourceTypeEntry t : types.values()) {
            if (query == null || query.matches(p -> property(t, p))) out.add(t);
        }
        return out;
    }

    public synchronized void modifyResourceType(ResourceTypeEntry entry) throws PolicyStoreException {
        getResourceType(entry.getName());
        types.put(entry.getName(), entry);
    }
}
