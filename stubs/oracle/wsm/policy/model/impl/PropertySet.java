// Stand-in for oracle.wsm.policy.model.impl: a named set of properties of a configuration; keeps what is set on it.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;

public class PropertySet implements IPropertySet
{
    private String name;
    private List<IProperty> properties = new ArrayList<IProperty>();
    private Map<QName, String> attributes = new HashMap<QName, String>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public List<IProperty> getProperties() { return properties; }
    public void setProperties(List<IProperty> properties) { this.properties = properties; }
    public void addProperty(IProperty property) { properties.add(property); }
    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }
}
