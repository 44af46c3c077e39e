// Stand-in for oracle.wsm.policy.schema.orawsp: name/value property that overrides a policy setting.
package oracle.wsm.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "OverrideProperty", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
@XmlAccessorType(XmlAccessType.FIELD)
public class OverridePropertyType
{
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String name;
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String value;

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        name = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
