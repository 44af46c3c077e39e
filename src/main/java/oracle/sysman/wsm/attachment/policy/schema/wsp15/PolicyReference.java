/*
 * Binds a PolicyReference root element with its required URI attribute and a map of any other
 * attributes. It offers no copy constructor or clone.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsp15;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the WS-Policy PolicyReference element: a reference, by URI, to a policy that a
 * policy set attaches.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "PolicyReference")
public class PolicyReference
{
    /**
     * Kept as a String; anyURI only sets the schema type, so no URI parsing or checking happens
     * here.
     */
    @XmlAttribute(name = "URI", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String uri;

    /**
     * Created here and never reassigned, so it is never null. The getter returns this live map,
     * and entries added through it are written out as extra attributes.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public String getURI()
    {
        return uri;
    }

    public void setURI(String value)
    {
        this.uri = value;
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }
}
