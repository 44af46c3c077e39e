/*
 * Wraps any number of foreign elements under SCA extensions in one lazily created list, which the
 * copy constructor and clone copy shallowly.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the SCA extensions element: elements of other namespaces.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Extensions", propOrder = { "any" })
public class Extensions implements Cloneable
{
    // Lax mode binds elements known to the JAXB context and keeps all others as DOM elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public Extensions()
    {
    }

    public Extensions(Extensions o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'Extensions' from 'null'.");
        if (o.any != null)
            getAny().addAll(o.any);
    }

    // Never returns null, and the returned list is the object's own list, not a copy.
    public List<Object> getAny()
    {
        if (any == null)
            any = new ArrayList<Object>();
        return any;
    }

    @Override
    public Extensions clone()
    {
        return new Extensions(this);
    }
}
