/*
 * Binds a reference to a policy set by a required qualified name, and keeps every other XML
 * attribute of the element in a map keyed by attribute QName. The copy constructor copies the name
 * and all map entries into the new instance's own map, and clone uses it. Equality, hashing and
 * text form use reflection over both fields.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicySetReference")
public class PolicySetReference
    implements Cloneable
{

    @XmlAttribute(name = "name", required = true)
    protected QName name;
    /**
     * Created at construction and never replaced, so getOtherAttributes always returns the same
     * non-null live map; JAXB stores here any attribute not bound to a field.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public PolicySetReference() {
        super();
    }

    /**
     * Unlike the other types here, this class has no superclass state to copy.
     */
    public PolicySetReference(PolicySetReference o) {
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'PolicySetReference' from 'null'."));
        }
        this.name = ((o.name == null)?null:o.getName());
        // The copy gets its own map; keys are QName and values are String, both immutable, so
        // later edits to either map do not affect the other.
        this.otherAttributes.putAll(o.otherAttributes);
    }

    public QName getName() {
        return name;
    }

    public void setName(QName value) {
        this.name = value;
    }

    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    public PolicySetReference clone() {
        return new PolicySetReference(this);
    }

}
