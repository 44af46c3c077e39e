/*
 * Binds an element whose text is a string value and whose attributes are an Id plus any others.
 * The copy constructor and clone produce an object with its own attribute map, which holds the
 * same keys and values as the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsse10;

import java.util.HashMap;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

/**
 * Java class for the WS-Security 1.0 AttributedString complex type: a string value with an Id and other attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedString")
public class AttributedString implements Cloneable
{
    /**
     * Becomes the text content of the element, not an attribute.
     */
    @XmlValue
    protected String value;

    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Collects every attribute other than Id, keyed by QName. It is never null because it is
     * initialised here and never reassigned.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public AttributedString()
    {
    }

    /**
     * Throws NullPointerException for a null source. putAll copies the entries into this object's
     * map, so later changes to either map do not affect the other.
     */
    public AttributedString(AttributedString o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'AttributedString' from 'null'.");
        this.value = o.value;
        this.id = o.id;
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public AttributedString clone()
    {
        return new AttributedString(this);
    }
}
