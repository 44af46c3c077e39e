/*
 * Gives the SCA ComponentService type its own Java type over Contract but adds no fields, so
 * copying and cloning just delegate to Contract's copy constructor.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the SCA ComponentService complex type: a service that a component offers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentService")
public class ComponentService extends Contract
{
    public ComponentService()
    {
    }

    /**
     * Java requires the super call to come first, so the null check here runs only after
     * Contract's constructor has received the argument.
     */
    public ComponentService(ComponentService o)
    {
        super(o);
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'ComponentService' from 'null'.");
    }

    @Override
    public ComponentService clone()
    {
        return new ComponentService(this);
    }
}
