/*
 * Holds one named configuration: a repeated PropertySet element plus attributes for name, version
 * details, description, category, status, attachment targets, Id and configuration kind. The
 * PropertySet and attachTo lists are created lazily and changed only through the live lists their
 * getters return. The configuration kind defaults to DECLARATIVE in the constructor and is also
 * reported as DECLARATIVE when the field is null. clone deep-copies the property sets through the
 * copy constructor, while equals, hashCode and toString work by reflection over the raw fields, so
 * a null kind and DECLARATIVE compare unequal.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigType", propOrder={ "propertySet" })
public class ConfigType
    implements Cloneable
{

    @XmlElement(name="PropertySet")
    protected List<PropertySetType> propertySet;
    @XmlAttribute(name="name", namespace="http://schemas.oracle.com/ws/2006/01/policy", required=true)
    protected String name;
    @XmlAttribute(name="versionNumber", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionNumber;
    @XmlAttribute(name="versionComment", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionComment;
    @XmlAttribute(name="versionCreator", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionCreator;
    @XmlAttribute(name="versionTime", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionTime;
    @XmlAttribute(name="description", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String description;
    @XmlAttribute(name="category", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String category;
    @XmlAttribute(name="status", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String status;
    // A List attribute is written as one space-separated value, so an entry containing a space
    // would come back as two entries after a round trip.
    @XmlAttribute(name="attachTo", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected List<String> attachTo;
    @XmlAttribute(name="Id", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String id;
    @XmlAttribute(name="configType", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected ConfigTypeDT configType;

    // Presetting DECLARATIVE means a new object, or one unmarshalled without the configType
    // attribute, reports declarative.
    public ConfigType ()
    {
        configType = ConfigTypeDT.DECLARATIVE;
    }

    // The first call swaps a null list for an empty one, which changes this object's reflective
    // equals and hashCode against a copy still holding null.
    public List<PropertySetType> getPropertySet ()
    {
        if (propertySet == null)
        {
            propertySet = new ArrayList<PropertySetType> ();
        }
        return propertySet;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String value)
    {
        name = value;
    }

    public String getVersionNumber ()
    {
        return versionNumber;
    }

    public void setVersionNumber (String value)
    {
        versionNumber = value;
    }

    public String getVersionComment ()
    {
        return versionComment;
    }

    public void setVersionComment (String value)
    {
        versionComment = value;
    }

    public String getVersionCreator ()
    {
        return versionCreator;
    }

    public void setVersionCreator (String value)
    {
        versionCreator = value;
    }

    public String getVersionTime ()
    {
        return versionTime;
    }

    public void setVersionTime (String value)
    {
        versionTime = value;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String value)
    {
        description = value;
    }

    public String getCategory ()
    {
        return category;
    }

    public void setCategory (String value)
    {
        category = value;
    }

    public String getStatus ()
    {
        return status;
    }

    public void setStatus (String value)
    {
        status = value;
    }

    // Same lazy, live-list rule as getPropertySet; there is no setter, so entries are added to the
    // returned list.
    public List<String> getAttachTo ()
    {
        if (attachTo == null)
        {
            attachTo = new ArrayList<String> ();
        }
        return attachTo;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String value)
    {
        id = value;
    }

    // Hides a null field as DECLARATIVE; equals and hashCode still see the raw field, so this
    // getter can agree while equals does not.
    public ConfigTypeDT getConfigType ()
    {
        if (configType == null)
        {
            return ConfigTypeDT.DECLARATIVE;
        } else
        {
            return configType;
        }
    }

    // Accepts null, after which getConfigType keeps reporting DECLARATIVE.
    public void setConfigType (ConfigTypeDT value)
    {
        configType = value;
    }

    public String toString ()
    {
        return ToStringBuilder.reflectionToString (this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals (Object that)
    {
        return EqualsBuilder.reflectionEquals (this, that);
    }

    public int hashCode ()
    {
        return HashCodeBuilder.reflectionHashCode (this);
    }

    // Appends a clone of each property set; the add in the update clause runs only after the type
    // check, so a null entry raises AssertionError and an empty source adds nothing.
    private static void copyPropertySet (List<PropertySetType> source, List<PropertySetType> target)
    {
        Object next;
        if (!source.isEmpty ())
        {
            for (Iterator<PropertySetType> it = source.iterator (); it.hasNext(); target.add (((PropertySetType)next).clone ()))
            {
                next = it.next ();
                if (!(next instanceof PropertySetType))
                {
                    throw new AssertionError ((new StringBuilder ("Unexpected instance '")).append (next).append ("' for property 'PropertySet' of class 'oracle.wsm.policy.schema.orawsp.ConfigType'.").toString ());
                }
            }

        }
    }

    // Copies the same String references, since strings are immutable; a null entry fails
    // instanceof and raises AssertionError instead of being copied.
    private static void copyAttachTo (List<String> source, List<String> target)
    {
        Object next;
        if (!source.isEmpty ())
        {
            for (Iterator<String> it = source.iterator (); it.hasNext(); target.add ((String)next))
            {
                next = it.next ();
                if (!(next instanceof String))
                {
                    throw new AssertionError ((new StringBuilder ("Unexpected instance '")).append (next).append ("' for property 'AttachTo' of class 'oracle.wsm.policy.schema.orawsp.ConfigType'.").toString ());
                }
            }

        }
    }

    public ConfigType clone ()
    {
        return new ConfigType (this);
    }

    public ConfigType (ConfigType o)
    {
        // Set before the null check like the no-argument constructor, and then overwritten by the
        // last assignment here from the source's raw field.
        configType = ConfigTypeDT.DECLARATIVE;
        if (o == null)
        {
            throw new NullPointerException ("Cannot create a copy of 'ConfigType' from 'null'.");
        }
        // The list is created only when the source has one, so null stays null and empty stays
        // empty.
        if (o.propertySet != null)
        {
            copyPropertySet (o.getPropertySet (), getPropertySet ());
        }
        name = o.name != null ? o.getName () : null;
        versionNumber = o.versionNumber != null ? o.getVersionNumber () : null;
        versionComment = o.versionComment != null ? o.getVersionComment () : null;
        versionCreator = o.versionCreator != null ? o.getVersionCreator () : null;
        versionTime = o.versionTime != null ? o.getVersionTime () : null;
        description = o.description != null ? o.getDescription () : null;
        category = o.category != null ? o.getCategory () : null;
        status = o.status != null ? o.getStatus () : null;
        // Same null-versus-empty rule as the property sets.
        if (o.attachTo != null)
        {
            copyAttachTo (o.getAttachTo (), getAttachTo ());
        }
        id = o.id != null ? o.getId () : null;
        // Tests the raw field, so a null source value yields null in the copy rather than the
        // DECLARATIVE the getter would report, which keeps the copy equal to its source.
        configType = o.configType != null ? o.getConfigType () : null;
    }
}
