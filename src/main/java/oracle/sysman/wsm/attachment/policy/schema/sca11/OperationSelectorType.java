/*
 * Abstract base that keeps the undeclared attributes of an operation selector in a map, which
 * subclasses inherit. Its copy constructor puts the source's entries into this object's own map.
 * Clone is left abstract, so each concrete subclass must return its own copy.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.HashMap;
import java.util.Map;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * Java class for the SCA OperationSelectorType complex type: base of the operation selectors of a binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationSelectorType")
public abstract class OperationSelectorType implements Cloneable
{
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public OperationSelectorType()
    {
    }

    /**
     * Can only be reached from subclass constructors, since the class is abstract.
     */
    public OperationSelectorType(OperationSelectorType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'OperationSelectorType' from 'null'.");
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public abstract OperationSelectorType clone();
}
