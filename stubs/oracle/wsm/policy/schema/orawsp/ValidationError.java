// Stand-in for oracle.wsm.policy.schema.orawsp: a validation error reported in an effective policy set.
package oracle.wsm.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlValue;

@XmlRootElement(name = "ValidationError", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
@XmlAccessorType(XmlAccessType.FIELD)
public class ValidationError
{
    @XmlAttribute(namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    private String errorCode;
    @XmlValue
    private String value;

    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String value)
    {
        errorCode = value;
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
