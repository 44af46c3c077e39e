/*
 * Binds an SCA requires element: a list of intent names held in one space-separated attribute,
 * plus any child elements. Both lists are created lazily by their getters, and the copy
 * constructor and clone copy their entries into fresh lists.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA requires element: the intents an element asks for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Requires", propOrder = { "any" })
public class Requires implements Cloneable
{
    // For example, intents="sca:authentication sca:integrity" unmarshals to two QNames in that
    // order, and the list is marshalled back as one attribute value.
    @XmlAttribute(name = "intents")
    @XmlList
    protected List<QName> intents;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    public Requires()
    {
    }

    public Requires(Requires o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'Requires' from 'null'.");
        if (o.intents != null)
            getIntents().addAll(o.intents);
        if (o.any != null)
            getAny().addAll(o.any);
    }

    // Never returns null, and the returned list is the object's own list.
    public List<QName> getIntents()
    {
        if (intents == null)
            intents = new ArrayList<QName>();
        return intents;
    }

    public List<Object> getAny()
    {
        if (any == null)
            any = new ArrayList<Object>();
        return any;
    }

    @Override
    public Requires clone()
    {
        return new Requires(this);
    }
}
