/*
 * Binds an attachment of one policy set, named by a qualified name, together with any child
 * elements and unknown attributes. The copy constructor and clone copy the name reference, put the
 * source's elements into a fresh list, and put its attributes into this object's own map.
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
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA policySetAttachment element: the policy set attached by name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicySetAttachment", propOrder = { "any" })
public class PolicySetAttachment implements Cloneable
{
    // Read as a QName, so the prefix in the attribute value is resolved against the namespaces in
    // scope. For example, name="p:SecureSet" with p bound gives a QName in p's namespace.
    @XmlAttribute(name = "name")
    protected QName name;

    @XmlAnyElement(lax = true)
    protected List<Object> any;

    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public PolicySetAttachment()
    {
    }

    public PolicySetAttachment(PolicySetAttachment o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'PolicySetAttachment' from 'null'.");
        this.name = o.name;
        // The list is copied only when the source has one, so a null list stays null.
        if (o.any != null)
            getAny().addAll(o.any);
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public QName getName()
    {
        return name;
    }

    public void setName(QName value)
    {
        this.name = value;
    }

    // Never returns null, and changes to the returned list change the object.
    public List<Object> getAny()
    {
        if (any == null)
            any = new ArrayList<Object>();
        return any;
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public PolicySetAttachment clone()
    {
        return new PolicySetAttachment(this);
    }
}
