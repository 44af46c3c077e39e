// Stand-in for oracle.security.jps.internal.policystore.memory: the in-memory policy store of a plain process; the resources of one application, by type and name.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.security.jps.service.policystore.*;
import oracle.security.jps.service.policystore.entitymanager.ResourceManager;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;
import oracle.security.jps.service.policystore.info.resource.BasicResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceEntry;
import oracle.security.jps.service.policystore.info.resource.ResourceTypeEntry;
import oracle.security.jps.service.policystore.search.ResourceSearchQuery;

public class MemoryResourceManager implements ResourceManager {
    private final Map<List<String>, ResourceEntry> resources = new LinkedHashMap<List<String>, ResourceEntry>();

    private static List<String> key(String typeName, String name) {
        return java.util.Arrays.asList(typeName, name);
    }

    public synchronized ResourceEntry createResource(String name, String displayName, String description, ResourceTypeEntry type,
            List<AttributeEntry<? extends DataType>> attributes) throws PolicyStoreException {
        if (resources.containsKey(key(type.getName(), name))) {
            throw new PolicyObjectAlreadyExistsException("resource " + name + " of type " + type.getName() + " already exists");
        }
        ResourceEntry r = new BasicResourceEntry(name, displayName, type.getName(), description);
        if (attributes != null) {
            for (AttributeEntry<? extends DataType> a : attributes) r.addResourceAttribute(a);
        }
        resources.put(key(type.getName(), name), r);
        return r;
    }

    /**
     * The cascade flag is ignored in this stub: only the one entry is removed, and no other
     * resources or grants are touched. In OPSS, a cascading delete also removes the grants that
     * depend on the resource.
     */
    public synchronized void deleteResource(String typeName, String name, boolean cascade) throws PolicyStoreException {
        getResource(typeName, name);
        resources.remove(key(typeName, name));
    }

    public synchronized ResourceEntry getResource(String typeName, String name) throws PolicyStoreException {
        ResourceEntry r = resources.get(key(typeName, name));
        if (r == null) {
            throw new PolicyObjectNotFoundException("resource " + name + " of type " + typeName + " not found");
        }
        return r;
    }

    private static Object property(ResourceEntry r, Object p) {
        switch (String.valueOf(p)) {
            case "NAME": return r.getName();
            case "DISPLAY_NAME": return r.getDisplayName();
            case "DESCRIPTION": return r.getDescription();
            default: return null;
        }
    }

    public synchronized List<ResourceEntry> getResources(String typeName, ResourceSearchQuery query) {
        List<ResourceEntry> out = new ArrayList<ResourceEntry>();
        for (ResourceEntry r : resources.values()) {
            if (r.getResourceTypeName().equals(typeName) && (query == null || query.matches(p -> property(r, p)))) out.add(r);
        }
        return out;
    }

    public synchronized void modifyResource(ResourceEntry entry) throws PolicyStoreException {
        getResource(entry.getResourceTypeName(), entry.getName());
        resources.put(key(entry.getResourceTypeName(), entry.getName()), entry);
    }
}
