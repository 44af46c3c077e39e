/*
 * Binds the name, displayName and description attributes as plain strings. Any attribute missing
 * from the XML leaves its field null, and copies are made through the copy constructor.
 */
package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the uimeta uiMetaType complex type: the name and display texts shared by categories and attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uiMetaType")
public class UiMetaType implements Cloneable
{
    /**
     * Set from the name attribute; it stays null when the attribute is absent, since nothing here
     * supplies a default.
     */
    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "displayName")
    protected String displayName;

    @XmlAttribute(name = "description")
    protected String description;

    public UiMetaType()
    {
    }

    /**
     * Throws NullPointerException for a null source. Copying the three String references gives an
     * independent object because strings are immutable.
     */
    public UiMetaType(UiMetaType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'UiMetaType' from 'null'.");
        this.name = o.name;
        this.displayName = o.displayName;
        this.description = o.description;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String value)
    {
        this.displayName = value;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    /**
     * The covariant return type spares callers a cast, and building through the copy constructor
     * bypasses Object.clone.
     */
    @Override
    public UiMetaType clone()
    {
        return new UiMetaType(this);
    }
}
