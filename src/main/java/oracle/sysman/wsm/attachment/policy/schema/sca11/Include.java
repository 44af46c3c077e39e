/*
 * Binds a JAXB type whose only own data is an optional qualified name attribute, on top of
 * CommonExtensionBase. The copy constructor and clone produce an independent instance, and
 * equality, hashing and text form come from reflection over all fields.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Include")
public class Include
    extends CommonExtensionBase
    implements Cloneable
{

    @XmlAttribute(name = "name")
    protected QName name;

    public Include() {
        super();
    }

    /**
     * The inherited state is copied by the superclass constructor before the own field is set.
     */
    public Include(Include o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Include' from 'null'."));
        }
        // The QName can be shared rather than copied because QName is immutable; a null name stays
        // null.
        this.name = ((o.name == null)?null:o.getName());
    }

    public QName getName() {
        return name;
    }

    public void setName(QName value) {
        this.name = value;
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

    public Include clone() {
        return new Include(this);
    }

}
