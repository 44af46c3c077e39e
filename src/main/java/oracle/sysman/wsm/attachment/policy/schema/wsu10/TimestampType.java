/*
 * Binds a timestamp element: optional Created and Expires children, then any further elements,
 * plus an Id attribute, with propOrder fixing that child order on output. The copy constructor
 * clones Created and Expires, so the copy owns its own date-time objects, while the extra elements
 * in the any list are shared with the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.wsu10;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the WS-Security utility TimestampType complex type: when a message was created and when it expires.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimestampType", propOrder = { "created", "expires", "any" })
public class TimestampType implements Cloneable
{
    // Null when the Created child is absent, and then no Created element is written.
    @XmlElement(name = "Created")
    protected AttributedDateTime created;

    @XmlElement(name = "Expires")
    protected AttributedDateTime expires;

    // Holds any elements after Expires. Those with a known binding become objects, and the rest
    // stay DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAttribute(name = "Id")
    protected String id;

    public TimestampType()
    {
    }

    // Throws NullPointerException for a null source. Cloning each date-time instead of copying the
    // reference means a later setValue on the copy leaves the source unchanged.
    public TimestampType(TimestampType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'TimestampType' from 'null'.");
        this.created = o.created == null ? null : o.created.clone();
        this.expires = o.expires == null ? null : o.expires.clone();
        if (o.any != null)
            getAny().addAll(o.any);
        this.id = o.id;
    }

    public AttributedDateTime getCreated()
    {
        return created;
    }

    public void setCreated(AttributedDateTime value)
    {
        this.created = value;
    }

    public AttributedDateTime getExpires()
    {
        return expires;
    }

    public void setExpires(AttributedDateTime value)
    {
        this.expires = value;
    }

    // The list is created lazily, so this getter never returns null.
    public List<Object> getAny()
    {
        if (any == null)
            any = new ArrayList<Object>();
        return any;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String value)
    {
        this.id = value;
    }

    @Override
    public TimestampType clone()
    {
        return new TimestampType(this);
    }
}
