// Stand-in for oracle.wsm.policy.model: one property of a configuration.
package oracle.wsm.policy.model;

import java.util.Map;

import javax.xml.namespace.QName;

public interface IProperty
{
    enum CONTENT_TYPE_ENUM { constant, optional, required }

    String getName();
    String getValue();
    void setValue(String value);
    String getDefaultValue();
    void setDefaultValue(String value);
    String getDescription();
    void setDescription(String description);
    CONTENT_TYPE_ENUM getContentType();
    Map<QName, String> getAttributes();
    void setAttributes(Map<QName, String> attributes);
}
