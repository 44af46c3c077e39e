// Stand-in for oracle.security.jps.service.policystore.info.resource: a resource type; keeps what is set.
package oracle.security.jps.service.policystore.info.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import oracle.security.jps.service.policystore.info.AttributeEntry;
import oracle.security.jps.service.policystore.info.DataType;

public class BasicResourceTypeEntry implements ResourceTypeEntry {
    private final String name;
    private String displayName;
    private String description;
    private String matcherClassName;
    private final List<String> actions = new ArrayList<String>();
    private String allAction;
    private ResourceNameDelimiter delimiter;
    private boolean hierarchical;
    private final List<AttributeEntry<? extends DataType>> attributes = new ArrayList<AttributeEntry<? extends DataType>>();

    public BasicResourceTypeEntry(String name, String displayName, String description, String matcherClassName, Set<String> actions) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.matcherClassName = matcherClassName;
        if (actions != null) {
            this.actions.addAll(actions);
        }
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public void setDisplayName(String s) { displayName = s; }
    public void setDescription(String s) { description = s; }
    public List<String> getValidActions() { return new ArrayList<String>(actions); }
    public void addValidAction(String a) { if (!actions.contains(a)) actions.add(a); }
    public void deleteValidAction(String a) { actions.remove(a); }
    public String getAllAction() { return allAction; }
    public void setAllAction(String a) { allAction = a; }
    public String getResourceMatcherClassName() { return matcherClassName; }
    public void setResourceMatcherClassName(String c) { matcherClassName = c; }
    public ResourceNameDelimiter getResourceNameDelimiter() { return delimiter; }
    public void setResourceNameDelimiter(ResourceNameDelimiter d) { delimiter = d; }
    public boolean isHierarchicalResource() { return hierarchical; }
    public void setHierarchicalResource(Boolean h) { hierarchical = h != null && h; }
    public List<AttributeEntry<? extends DataType>> getValidResourceAttributes() { return attributes; }
    public void addValidResourceAttribute(AttributeEntry<? extends DataType> a) { attributes.add(a); }
    public void deleteValidResourceAttribute(AttributeEntry<? extends DataType> a) { attributes.removeIf(x -> x.getName().equals(a.getName())); }
}
