// Stand-in for oracle.security.jps.internal.policystore.memory: a stored entity with name, display name and description, matched by search queries on those.
package oracle.security.jps.internal.policystore.memory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class NamedEntity {
    private final String name;
    private String displayName;
    private String description;

    public NamedEntity(String name, String displayName, String description) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public void setDisplayName(String s) { displayName = s; }
    public void setDescription(String s) { description = s; }

    /** The value of a search property: NAME, DISPLAY_NAME and DESCRIPTION here. */
    public Object property(Object searchProperty) {
        switch (String.valueOf(searchProperty)) {
            case "NAME": return name;
            case "DISPLAY_NAME": return displayName;
            case "DESCRIPTION": return description;
            default: return null;
        }
    }

    /** The resource names, resource type names or name expressions (what) that a list of resource actions names. */
    static List<String> resources(List<oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry> list, String what) {
        List<String> out = new ArrayList<String>();
        for (oracle.security.jps.service.policystore.info.resource.ResourceActionsEntry ra : list) {
            if (what.equals("RESOURCE_TYPE")) out.add(ra.getResourceType());
            else if (what.equals("RESOURCE_NAME_EXPRESSION")) out.add(ra.getResourceNameExpression() == null ? null : ra.getResourceNameExpression().getExpression());
            else out.add(ra.getResourceEntry() == null ? null : ra.getResourceEntry().getName());
        }
        return out;
    }

    static <T extends NamedEntity> List<T> search(Collection<T> all, SearchQuery query) {
        List<T> out = new ArrayList<T>();
        for (T e : all) {
            if (query == null || query.matches(e::property)) {
                out.add(e);
            }
        }
        return out;
    }
}
