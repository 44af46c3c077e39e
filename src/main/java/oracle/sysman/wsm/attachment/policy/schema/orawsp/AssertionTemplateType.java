/*
 * Holds one assertion template for XML binding: a single nested assertion element plus required
 * name, Id, category and description attributes and an optional read-only flag and version
 * attributes, all in the policy namespace. Field access means JAXB reads and writes the fields
 * directly, without going through the getters and setters. clone goes through the copy
 * constructor, which deep-copies the nested assertion and shares the immutable strings. equals,
 * hashCode and toString all work by reflection over every field, so a field added later joins them
 * without further code.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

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
@XmlType(name = "assertion-template-type", propOrder={ "assertion" })
public class AssertionTemplateType
    implements Cloneable
{

    // Marked required for the schema, but plain unmarshalling does not enforce it, so code reading
    // this value should allow for null.
    @XmlElement(required=true)
    protected ScenarioAssertionType assertion;
    @XmlAttribute(name="name", namespace="http://schemas.oracle.com/ws/2006/01/policy", required=true)
    protected String name;
    @XmlAttribute(name="Id", namespace="http://schemas.oracle.com/ws/2006/01/policy", required=true)
    protected String id;
    @XmlAttribute(name="category", namespace="http://schemas.oracle.com/ws/2006/01/policy", required=true)
    protected String category;
    @XmlAttribute(name="description", namespace="http://schemas.oracle.com/ws/2006/01/policy", required=true)
    protected String description;
    // New objects start with FALSE, so a missing attribute reads as not read-only; the field can
    // still become null through setReadOnly or the copy constructor.
    @XmlAttribute(name="readOnly", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected Boolean readOnly = Boolean.valueOf(false);
    @XmlAttribute(name="versionNumber", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionNumber;
    @XmlAttribute(name="versionComment", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionComment;
    @XmlAttribute(name="versionCreator", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionCreator;
    @XmlAttribute(name="versionTime", namespace="http://schemas.oracle.com/ws/2006/01/policy")
    protected String versionTime;

    public AssertionTemplateType ()
    {
    }

    public ScenarioAssertionType getAssertion ()
    {
        return assertion;
    }

    public void setAssertion (ScenarioAssertionType value)
    {
        assertion = value;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String value)
    {
        name = value;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String value)
    {
        id = value;
    }

    public String getCategory ()
    {
        return category;
    }

    public void setCategory (String value)
    {
        category = value;
    }

    public String getDescription ()
    {
        return description;
    }

    public void setDescription (String value)
    {
        description = value;
    }

    // Collapses null to false so callers always get a primitive and never unbox a null Boolean.
    public boolean isReadOnly ()
    {
        if (readOnly == null)
        {
            return false;
        } else
        {
            return readOnly.booleanValue ();
        }
    }

    // Accepts null; isReadOnly then reports false, yet equals still tells a null field apart from
    // FALSE.
    public void setReadOnly (Boolean value)
    {
        readOnly = value;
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

    public String toString ()
    {
        // Prints every field on its own line, nested assertion included, through reflection.
        return ToStringBuilder.reflectionToString (this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals (Object that)
    {
        // Compares all non-static, non-transient fields reflectively, so two templates differing
        // only in readOnly being null versus FALSE are unequal even though isReadOnly returns
        // false for both.
        return EqualsBuilder.reflectionEquals (this, that);
    }

    public int hashCode ()
    {
        // Built from the same reflected fields as equals, so equal objects get equal hash codes.
        return HashCodeBuilder.reflectionHashCode (this);
    }

    public AssertionTemplateType clone ()
    {
        // Uses the copy constructor instead of super.clone, so the result has its own copy of the
        // nested assertion rather than sharing it.
        return new AssertionTemplateType (this);
    }

    public AssertionTemplateType (AssertionTemplateType o)
    {
        if (o == null)
        {
            // A null source fails here with a named message instead of on the first field access.
            throw new NullPointerException ("Cannot create a copy of 'AssertionTemplateType' from 'null'.");
        }
        // The assertion is deep-copied through its own clone; a null assertion stays null.
        assertion = o.assertion != null ? o.getAssertion () != null ? o.getAssertion ().clone () : null : null;
        // Strings are immutable, so the copy shares the source's references; null is carried over
        // as null.
        name = o.name != null ? o.getName () : null;
        id = o.id != null ? o.getId () : null;
        category = o.category != null ? o.getCategory () : null;
        description = o.description != null ? o.getDescription () : null;
        // A null source value overwrites the FALSE default with null, keeping the copy
        // reflectively equal to its source.
        readOnly = o.readOnly != null ? Boolean.valueOf (o.isReadOnly ()) : null;
        versionNumber = o.versionNumber != null ? o.getVersionNumber () : null;
        versionComment = o.versionComment != null ? o.getVersionComment () : null;
        versionCreator = o.versionCreator != null ? o.getVersionCreator () : null;
        versionTime = o.versionTime != null ? o.getVersionTime () : null;
    }
}
