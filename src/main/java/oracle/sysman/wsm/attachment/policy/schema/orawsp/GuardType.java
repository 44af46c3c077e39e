/*
 * Holds a guard of three optional strings, written as the resource-match, action-match and
 * constraint-match child elements in that order. Any of them may be null, and none is checked or
 * parsed here. clone goes through the copy constructor, and equals, hashCode and toString work by
 * reflection over the three fields, so a field added later joins them without further code.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "guardType", propOrder={ "resourceMatch", "actionMatch", "constraintMatch" })
public class GuardType
    implements Cloneable
{

    @XmlElement(name="resource-match")
    protected String resourceMatch;
    @XmlElement(name="action-match")
    protected String actionMatch;
    @XmlElement(name="constraint-match")
    protected String constraintMatch;

    public GuardType ()
    {
    }

    public String getResourceMatch ()
    {
        return resourceMatch;
    }

    public void setResourceMatch (String value)
    {
        resourceMatch = value;
    }

    public String getActionMatch ()
    {
        return actionMatch;
    }

    public void setActionMatch (String value)
    {
        actionMatch = value;
    }

    public String getConstraintMatch ()
    {
        return constraintMatch;
    }

    public void setConstraintMatch (String value)
    {
        constraintMatch = value;
    }

    public String toString ()
    {
        return ToStringBuilder.reflectionToString (this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Two guards are equal only when all three strings are equal, with null matching only null.
    public boolean equals (Object that)
    {
        return EqualsBuilder.reflectionEquals (this, that);
    }

    public int hashCode ()
    {
        return HashCodeBuilder.reflectionHashCode (this);
    }

    public GuardType clone ()
    {
        return new GuardType (this);
    }

    // Copies the three strings by reference, which is enough because strings are immutable; null
    // values stay null in the copy.
    public GuardType (GuardType o)
    {
        if (o == null)
        {
            // A null source fails here with a named message instead of on the first field access.
            throw new NullPointerException ("Cannot create a copy of 'GuardType' from 'null'.");
        } else
        {
            resourceMatch = o.resourceMatch != null ? o.getResourceMatch () : null;
            actionMatch = o.actionMatch != null ? o.getActionMatch () : null;
            constraintMatch = o.constraintMatch != null ? o.getConstraintMatch () : null;
            return;
        }
    }
}
