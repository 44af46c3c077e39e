/*
 * Abstract base for wire-format types that keeps attributes the schema does not name in a map,
 * which JAXB fills on reading and writes back on output. Subclasses must supply clone.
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
 * Java class for the SCA WireFormatType complex type: base of the wire formats of a binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WireFormatType")
public abstract class WireFormatType implements Cloneable
{
    /**
     * Created here and never reassigned, so the map is never null, and getOtherAttributes hands
     * out this live map.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public WireFormatType()
    {
    }

    /**
     * Throws NullPointerException for a null source; otherwise it copies the entries into this
     * object's own map instead of sharing the source map.
     */
    public WireFormatType(WireFormatType o)
    {
        if (o == null)
            throw new NullPointerException("Cannot create a copy of 'WireFormatType' from 'null'.");
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public Map<QName, String> getOtherAttributes()
    {
        return otherAttributes;
    }

    @Override
    public abstract WireFormatType clone();
}
