// Stand-in for oracle.security.jps.service.policystore.info.resource: a resource; keeps what is set.
package oracle.security.jps.service.policystore.info.resource;

import java.util.ArrayList;
import java.util.List;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;

public class BasicResourceEntry implements ResourceEntry {
    private final String name;
    private String displayName;
    private String description;
    private final String resourceTypeName;
    private final List<AttributeEntry<? extends DataType>> attributes = new ArrayList<AttributeEntry<? extends DataType>>();

    public BasicResourceEntry(String name, String displayName, String resourceTypeName, String description) {
        this.name = name;
        this.displayName = displayName;
        this.resourceTypeName = resourceTypeName;
        this.description = description;
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public void setDisplayName(String s) { displayName = s; }
    public void setDescription(String s) { description = s; }
    public String getResourceTypeName() { return resourceTypeName; }
    public List<AttributeEntry<? extends DataType>> getResourceAttributes() { return attributes; }
    public List<AttributeEntry<? extends DataType>> getAllResourceAttributes() { return attributes; }
    public void addResourceAttribute(AttributeEntry<? extends DataType> a) { attributes.add(a); }
    public void deleteResourceAttribute(AttributeEntry<? extends DataType> a) { attributes.removeIf(x -> x.getName().equals(a.getName())); }
}
