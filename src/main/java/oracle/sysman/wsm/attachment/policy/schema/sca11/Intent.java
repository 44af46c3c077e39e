/*
 * Binds an SCA intent: an optional description element, free qualifier elements, and attributes
 * that name the intent and relate it to other intents, with unknown attributes kept in a map. The
 * three QName list attributes and the qualifier list are created lazily by their getters, so each
 * is null until it is read or unmarshalled. The copy constructor copies the scalar fields and, for
 * each list, copies the entries into a fresh list while leaving the entries themselves shared.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA intent element: a named policy requirement, what it constrains and how it relates to other intents.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Intent", propOrder = { "description", "qualifier" })
@XmlRootElement(name = "intent")
public class Intent implements Cloneable
{
    // propOrder writes the description before the qualifier elements.
    @XmlElement(name = "description")
    protected String description;

    @XmlAnyElement(lax = true)
    protected List<Object> qualifier;

    @XmlAttribute(name = "name")
    protected String name;

    // XmlList reads one space-separated attribute value into several QNames. For example,
    // constrains="sca:binding sca:implementation" gives a list of two QNames, each resolved
    // against the prefixes in scope.
    @XmlAttribute(name = "constrains")
    @XmlList
    protected List<QName> constrains;

    @XmlAttribute(name = "requires")
    @XmlList
    protected List<QName> requires;

    @XmlAttribute(name = "excludes")
    @XmlList
    protected List<QName> excludes;

    // Null when the attribute is absent, so callers must tell an absent value apart from false.
    @XmlAttribute(name = "mutuallyExclusive")
    protected Boolean mutuallyExclusive;

    @XmlAttribute(name = "intentType")
    protected String intentType;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public Intent()
    {
    }

    // Any list left null in the source stays null here, because only non-null lists are copied
    // through their getters.
    public Intent(Intent o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'Intent' from 'null'.");
        this.description = o.description;
        if (o.qualifier != null)
            getQualifier().addAll(o.qualifier);
        this.name = o.name;
        if (o.constrains != null)
            getConstrains().addAll(o.constrains);
        if (o.requires != null)
            getRequires().addAll(o.requires);
        if (o.excludes != null)
            getExcludes().addAll(o.excludes);
        this.mutuallyExclusive = o.mutuallyExclusive;
        this.intentType = o.intentType;
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String value)
    {
        this.description = value;
    }

    public List<Object> getQualifier()
    {
        if (qualifier == null)
            qualifier = new ArrayList<Object>();
        return qualifier;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    // Creates the list on first call, and adding to the returned list changes what is marshalled.
    public List<QName> getConstrains()
    {
        if (constrains == null)
            constrains = new ArrayList<QName>();
        return constrains;
    }

    public List<QName> getRequires()
    {
        if (requires == null)
            requires = new ArrayList<QName>();
        return requires;
    }

    public List<QName> getExcludes()
    {
        if (excludes == null)
            excludes = new ArrayList<QName>();
        return excludes;
    }

    // Returns null when unset, and unboxing it directly would throw NullPointerException.
    public Boolean isMutuallyExclusive()
    {
        return mutuallyExclusive;
    }

    public void setMutuallyExclusive(Boolean value)
    {
        this.mutuallyExclusive = value;
    }

    public String getIntentType()
    {
        return intentType;
    }

    public void setIntentType(String value)
    {
        this.intentType = value;
    }

    // Holds the attributes not bound to a field, with keys that carry their namespace.
    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public Intent clone()
    {
        return new Intent(this);
    }
}
