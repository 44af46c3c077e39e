// Stand-in for oracle.wsm.policy.schema.wsp15: reference to a policy by URI, with the properties it overrides.
package oracle.wsm.policy.schema.wsp15;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;

@XmlRootElement(name = "PolicyReference", namespace = "http://www.w3.org/ns/ws-policy")
@XmlAccessorType(XmlAccessType.FIELD)
public class PolicyReference
{
    @XmlAttribute(name = "URI")
    private String uri;
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String status;
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String category;
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String source;
    @XmlElement(name = "OverrideProperty", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private List<OverridePropertyType> overrideProperty;

    public String getURI()
    {
        return uri;
    }

    public void setURI(String value)
    {
        uri = value;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String value)
    {
        status = value;
    }

    public String getCategory()
    {
        return category;
    }

    public void setCategory(String value)
    {
        category = value;
    }

    public String getSource()
    {
        return source;
    }

    public void setSource(String value)
    {
        source = value;
    }

    /** @return the live list of overridden properties */
    public List<OverridePropertyType> getOverrideProperty()
    {
        if (overrideProperty == null) overrideProperty = new ArrayList<OverridePropertyType>();
        return overrideProperty;
    }
}
