// Stand-in for oracle.wsm.policy.model.impl: one property of a configuration; keeps what is set on it.
package oracle.wsm.policy.model.impl;

import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

import oracle.wsm.policy.model.IProperty;

public class Property implements IProperty
{
    private String name;
    private String value;
    private String defaultValue;
    private String description;
    private CONTENT_TYPE_ENUM contentType;
    private Map<QName, String> attributes = new HashMap<QName, String>();

    private String type;

    public Property()
    {
    }

    public Property(String name, String type)
    {
        this.name = name;
        this.type = type;
    }

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    /** The name set, else the name attribute a parsed property carries. */
    public String getName() { return name != null ? name : attribute("name"); }
    public void setName(String name) { this.name = name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String getDefaultValue() { return defaultValue; }
    public void setDefaultValue(String value) { this.defaultValue = value; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    /** The content type set, else the one the contentType attribute of a parsed property names. */
    public CONTENT_TYPE_ENUM getContentType()
    {
        String parsed = attribute("contentType");
        return contentType != null || parsed == null ? contentType : CONTENT_TYPE_ENUM.valueOf(parsed);
    }
    public void setContentType(CONTENT_TYPE_ENUM contentType) { this.contentType = contentType; }
    public Map<QName, String> getAttributes() { return attributes; }
    public void setAttributes(Map<QName, String> attributes) { this.attributes = attributes; }

    private String attribute(String localName)
    {
        for (Map.Entry<QName, String> a : attributes.entrySet())
            if (a.getKey().getLocalPart().equals(localName))
                return a.getValue();
        return null;
    }
}
