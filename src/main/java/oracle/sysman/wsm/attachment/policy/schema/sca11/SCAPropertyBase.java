/*
 * Holds one SCA property as JAXB binds it: mixed text and element content, plus the name, type,
 * element, many, value, requires and policySets attributes. The three lists are created lazily by
 * their getters, so those fields stay null until a getter is first called. The copy constructor
 * and clone give a new object with new lists, but the list elements, QNames and Boolean are shared
 * with the source.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA SCAPropertyBase complex type: a property value (mixed content) with its declaration and policy.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SCAPropertyBase", propOrder = { "content" })
public class SCAPropertyBase implements Cloneable
{
    // Text pieces arrive as String, and elements arrive as bound objects when JAXB knows their
    // type and as DOM elements otherwise, all kept in document order.
    @XmlMixed
    @XmlAnyElement(lax = true)
    protected List<Object> content;

    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "type")
    protected QName type;

    @XmlAttribute(name = "element")
    protected QName element;

    // A Boolean rather than a boolean, so null means the attribute was absent and isMany can
    // return null.
    @XmlAttribute(name = "many")
    protected Boolean many;

    @XmlAttribute(name = "value")
    protected String value;

    // Read and written as one space-separated attribute value holding several QNames.
    @XmlAttribute(name = "requires")
    @XmlList
    protected List<QName> requires;

    @XmlAttribute(name = "policySets")
    @XmlList
    protected List<QName> policySets;

    public SCAPropertyBase()
    {
    }

    // Throws NullPointerException for a null source. Each list is copied only when the source list
    // exists, so a null list in the source stays null here rather than becoming empty.
    public SCAPropertyBase(SCAPropertyBase o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'SCAPropertyBase' from 'null'.");
        if (o.content != null)
            getContent().addAll(o.content);
        this.name = o.name;
        this.type = o.type;
        this.element = o.element;
        this.many = o.many;
        this.value = o.value;
        if (o.requires != null)
            getRequires().addAll(o.requires);
        if (o.policySets != null)
            getPolicySets().addAll(o.policySets);
    }

    public List<Object> getContent()
    {
        // Creating the list on first use lets callers add to it directly, and this getter never
        // returns null.
        if (content == null)
            content = new ArrayList<Object>();
        return content;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public QName getType()
    {
        return type;
    }

    public void setType(QName value)
    {
        this.type = value;
    }

    public QName getElement()
    {
        return element;
    }

    public void setElement(QName value)
    {
        this.element = value;
    }

    public Boolean isMany()
    {
        return many;
    }

    public void setMany(Boolean value)
    {
        this.many = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public List<QName> getRequires()
    {
        if (requires == null)
            requires = new ArrayList<QName>();
        return requires;
    }

    public List<QName> getPolicySets()
    {
        if (policySets == null)
            policySets = new ArrayList<QName>();
        return policySets;
    }

    @Override
    public SCAPropertyBase clone()
    {
        return new SCAPropertyBase(this);
    }
}
