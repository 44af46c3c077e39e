// Stand-in for oracle.wsm.policy.model: one named configuration of an assertion's bindings.
package oracle.wsm.policy.model;

import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public interface IConfig
{
    enum CONFIG_TYPE { declarative, programmatic }

    String getName();
    void setName(String name);
    CONFIG_TYPE getConfigType();
    List<IProperty> getProperties();
    List<IPropertySet> getPropertySets();
    void addPropertySet(IPropertySet propertySet);
    Map<QName, String> getAttributes();
}
