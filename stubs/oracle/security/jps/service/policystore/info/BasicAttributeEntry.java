// Stand-in for oracle.security.jps.service.policystore.info: an attribute definition and its values; keeps what is set.
package oracle.security.jps.service.policystore.info;

import java.util.ArrayList;
import java.util.List;

public class BasicAttributeEntry<T extends DataType> implements AttributeEntry<T> {
    private final String name;
    private String displayName;
    private String description;
    private final Class<T> type;
    private final AttributeCategory category;
    private final boolean singleValue;
    private final boolean builtIn;
    private List<T> values = new ArrayList<T>();

    public BasicAttributeEntry(String name, String displayName, String description, Class<T> type,
                               AttributeCategory category, boolean singleValue, boolean builtIn) {
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.type = type;
        this.category = category;
        this.singleValue = singleValue;
        this.builtIn = builtIn;
    }

    /** A value of the attribute, as a resource carries it. */
    public BasicAttributeEntry(String name, T value) {
        this(name, name, null, value == null ? null : (Class<T>) value.getClass(), AttributeCategory.RESOURCE, true, false);
        setValue(value);
    }

    /** The values of a multi-valued attribute, as a resource carries them. */
    public BasicAttributeEntry(String name, List<T> values) {
        this(name, name, null, values.isEmpty() ? null : (Class<T>) values.get(0).getClass(), AttributeCategory.RESOURCE, false, false);
        setMultipleValue(values);
    }

    public String getName() { return name; }
    public String getDisplayName() { return displayName; }
    public String getDescription() { return description; }
    public void setDisplayName(String s) { displayName = s; }
    public void setDescription(String s) { description = s; }
    public AttributeCategory getAttributeCategory() { return category; }
    public Class<T> getAttributeType() { return type; }
    public boolean isSingleValue() { return singleValue; }
    public boolean isBuiltInAttribute() { return builtIn; }
    public void setValue(T value) { values = new ArrayList<T>(); values.add(value); }
    public void setMultipleValue(List<T> vals) { values = new ArrayList<T>(vals); }
    public T getValue() { return values.isEmpty() ? null : values.get(0); }
    public List<T> getMultipleValue() { return values; }
    public Type getComponentType() { return builtIn ? Type.BUILTIN_ATTRIBUTES : Type.ATTRIBUTE; }
}
