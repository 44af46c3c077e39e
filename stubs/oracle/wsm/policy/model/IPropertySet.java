// Stand-in for oracle.wsm.policy.model: a named set of properties of a configuration.
package oracle.wsm.policy.model;

import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public interface IPropertySet
{
    String getName();
    void setName(String name);
    List<IProperty> getProperties();
    void setProperties(List<IProperty> properties);
    void addProperty(IProperty property);
    Map<QName, String> getAttributes();
    void setAttributes(Map<QName, String> attributes);
}
