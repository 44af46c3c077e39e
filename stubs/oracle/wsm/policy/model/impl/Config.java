// Stand-in for oracle.wsm.policy.model.impl: one named configuration of an assertion's bindings, with its property sets; keeps what is set on it.
package oracle.wsm.policy.model.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IConfig;
import oracle.wsm.policy.model.IProperty;
import oracle.wsm.policy.model.IPropertySet;

public class Config implements IConfig
{
    private String name;
    private CONFIG_TYPE configType = CONFIG_TYPE.declarative;
    private List<IProperty> properties = new ArrayList<IProperty>();
    private List<IPropertySet> propertySets = new ArrayList<IPropertySet>();
    private Map<QName, String> attributes = new HashMap<QName, String>();

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public CONFIG_TYPE getConfigType() { return configType; }
    public void setConfigType(CONFIG_TYPE configType) { this.configType = configType; }
    /** Its properties: those set on it, then those of its property sets in order. */
    public List<IProperty> getProperties()
    {
        List<IProperty> all = new ArrayList<IProperty>(properties);
        for (IPropertySet set : propertySets)
            all.addAll(set.getProperties());
        return all;
    }
    public void setProperties(List<IProperty> properties) { this.properties = properties; }
    public List<IPropertySet> getPropertySets() { return propertySets; }
    public void addPropertySet(IPropertySet propertySet) { propertySets.add(propertySet); }
    public void setPropertySets(List<IPropertySet> propertySets) { this.propertySets = propertySets; }
    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }
}
