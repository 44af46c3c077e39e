/*
 * Holds one override property as two plain string attributes, name and value, each null when
 * absent from the XML. Copying through the constructor or clone duplicates both references, and
 * strings are immutable, so the copy is independent.
 */
package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the OverrideProperty element type: a name/value property that overrides a policy setting.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverridePropertyType")
public class OverridePropertyType implements Cloneable
{
    @XmlAttribute(name = "name")
    protected String name;

    @XmlAttribute(name = "value")
    protected String value;

    public OverridePropertyType()
    {
    }

    /**
     * Throws NullPointerException for a null source, so a missing source fails at once.
     */
    public OverridePropertyType(OverridePropertyType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'OverridePropertyType' from 'null'.");
        this.name = o.name;
        this.value = o.value;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        this.name = value;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Built on the copy constructor rather than Object.clone, so it cannot throw
     * CloneNotSupportedException and it returns the concrete type.
     */
    @Override
    public OverridePropertyType clone()
    {
        return new OverridePropertyType(this);
    }
}
