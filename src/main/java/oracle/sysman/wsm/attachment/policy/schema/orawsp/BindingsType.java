/*
 * Holds an Implementation string and a repeated Config element, written in that order as propOrder
 * fixes. The Config list is created lazily and has no setter, so callers change it through the
 * live list that getConfig returns. clone deep-copies every ConfigType through the copy
 * constructor, and equals, hashCode and toString work by reflection over both fields.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BindingsType", propOrder={ "implementation", "config" })
public class BindingsType
    implements Cloneable
{

    @XmlElement(name="Implementation")
    protected String implementation;
    @XmlElement(name="Config")
    protected List<ConfigType> config;

    public BindingsType ()
    {
    }

    public String getImplementation ()
    {
        return implementation;
    }

    public void setImplementation (String value)
    {
        implementation = value;
    }

    // The first call replaces a null list with an empty one, which makes this object unequal,
    // under reflective equals, to one still holding null.
    public List<ConfigType> getConfig ()
    {
        if (config == null)
        {
            config = new ArrayList<ConfigType> ();
        }
        return config;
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

    // Appends a clone of each source element to the target; the add sits in the loop's update
    // clause, so it runs only after the body's type check passes. A null element fails instanceof
    // and raises AssertionError, and an empty source adds nothing.
    private static void copyConfig (List<ConfigType> source, List<ConfigType> target)
    {
        Object next;
        if (!source.isEmpty ())
        {
            for (Iterator<ConfigType> it = source.iterator (); it.hasNext(); target.add (((ConfigType)next).clone ()))
            {
                next = it.next ();
                if (!(next instanceof ConfigType))
                {
                    throw new AssertionError ((new StringBuilder ("Unexpected instance '")).append (next).append ("' for property 'Config' of class 'oracle.wsm.policy.schema.orawsp.BindingsType'.").toString ());
                }
            }

        }
    }

    public BindingsType clone ()
    {
        return new BindingsType (this);
    }

    // Strings are shared as immutable values; the Config entries are cloned one by one.
    public BindingsType (BindingsType o)
    {
        if (o == null)
        {
            throw new NullPointerException ("Cannot create a copy of 'BindingsType' from 'null'.");
        }
        implementation = o.implementation != null ? o.getImplementation () : null;
        // The target list is created only when the source has one, so a null list stays null and
        // an empty list stays empty, keeping the copy equal to the source.
        if (o.config != null)
        {
            copyConfig (o.getConfig (), getConfig ());
        }
    }
}
