/*
 * Binds a property type that adds a mustSupply flag to SCAPropertyBase. The flag is false in a new
 * instance, may be set to null, and reads as false when null. The copy constructor copies the flag
 * as is, clone uses it, and equality, hashing and text form come from reflection over all fields.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Property")
public class Property
    extends SCAPropertyBase
    implements Cloneable
{

    @XmlAttribute(name = "mustSupply")
    protected Boolean mustSupply;

    public Property() {
        super();
        // Because the field starts as false instead of null, a new Property compares unequal by
        // reflection with one whose flag was set to null.
        this.mustSupply = false;
    }

    public Property(Property o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Property' from 'null'."));
        }
        // A null flag stays null in the copy, so the copy is still reflectively equal to its
        // source.
        this.mustSupply = ((o.mustSupply == null)?null:o.isMustSupply());
    }

    /**
     * Absent and false give the same answer here, though the field keeps them apart.
     */
    public boolean isMustSupply() {
        if (mustSupply == null) {
            return false;
        } else {
            return mustSupply;
        }
    }

    public void setMustSupply(Boolean value) {
        this.mustSupply = value;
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

    public Property clone() {
        return new Property(this);
    }

}
