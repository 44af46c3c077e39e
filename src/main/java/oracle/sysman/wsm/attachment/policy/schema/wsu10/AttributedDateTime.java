/*
 * Binds an element whose text is a date-time kept as an unparsed String, with an Id attribute and
 * any other attributes. No date checking or conversion happens here, so the text passes through
 * exactly as it was read.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsu10;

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
 * Java class for the WS-Security utility AttributedDateTime complex type: a dateTime string with an Id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttributedDateTime")
public class AttributedDateTime implements Cloneable
{
    /**
     * The text content of the element, for example the value of the Created or Expires child of a
     * TimestampType.
     */
    @XmlValue
    protected String value;

    @XmlAttribute(name = "Id")
    protected String id;

    /**
     * Collects every attribute other than Id. It is never null because it is initialised here and
     * never reassigned.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public AttributedDateTime()
    {
    }

    /**
     * Throws NullPointerException for a null source. The attribute entries are copied into this
     * object's own map rather than shared.
     */
    public AttributedDateTime(AttributedDateTime o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'AttributedDateTime' from 'null'.");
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
    public AttributedDateTime clone()
    {
        return new AttributedDateTime(this);
    }
}
