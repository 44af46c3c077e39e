/*
 * Extends Reference with one optional autowire attribute, which the copy constructor copies after
 * the Reference part.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the SCA ComponentTypeReference complex type: a reference declared by a component type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentTypeReference")
public class ComponentTypeReference extends Reference
{
    /**
     * Declared as Boolean rather than boolean, so an absent attribute stays null instead of
     * reading as false.
     */
    @XmlAttribute(name = "autowire")
    protected Boolean autowire;

    public ComponentTypeReference()
    {
    }

    public ComponentTypeReference(ComponentTypeReference o)
    {
        super(o);
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'ComponentTypeReference' from 'null'.");
        this.autowire = o.autowire;
    }

    /**
     * May return null, and unboxing the result straight into a boolean would then throw
     * NullPointerException.
     */
    public Boolean isAutowire()
    {
        return autowire;
    }

    public void setAutowire(Boolean value)
    {
        this.autowire = value;
    }

    @Override
    public ComponentTypeReference clone()
    {
        return new ComponentTypeReference(this);
    }
}
