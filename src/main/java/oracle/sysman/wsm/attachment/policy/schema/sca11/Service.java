/*
 * Binds a service type that extends Contract with one required promote attribute, typed as anyURI
 * in the schema and held as a plain string. Unlike the list-valued promote of Reference, it holds
 * a single value. The copy constructor copies it, clone uses that constructor, and equality,
 * hashing and text form use reflection over all fields.
 */
package oracle.sysman.wsm.attachment.policy.schema.sca11;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Service")
public class Service
    extends Contract
    implements Cloneable
{

    @XmlAttribute(name = "promote", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String promote;

    public Service() {
        super();
    }

    /**
     * The superclass constructor copies the inherited Contract state before the own field is set.
     */
    public Service(Service o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Service' from 'null'."));
        }
        // The string is shared, not duplicated, because String is immutable; null stays null.
        this.promote = ((o.promote == null)?null:o.getPromote());
    }

    public String getPromote() {
        return promote;
    }

    public void setPromote(String value) {
        this.promote = value;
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

    public Service clone() {
        return new Service(this);
    }

}
