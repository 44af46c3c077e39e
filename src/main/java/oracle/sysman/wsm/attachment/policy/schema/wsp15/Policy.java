package oracle.sysman.wsm.attachment.policy.schema.wsp15;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Policy")
public class Policy
    extends OperatorContentType
    implements Cloneable
{

    /**
     * With FIELD access, JAXB reads and writes this field directly, so setName is not called
     * during unmarshalling. The anyURI type is only a schema rule, and any string is accepted
     * here.
     */
    @XmlAttribute(name = "Name")
    @XmlSchemaType(name = "anyURI")
    protected String name;
    /**
     * Unmarshalling puts every attribute that has no typed property here, and marshalling writes
     * the entries back, so unknown attributes survive a round trip. This class creates the map
     * once and never replaces it.
     */
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Default constructor.
     */
    public Policy() {
    }

    /**
     * Copy constructor.
     * 
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public Policy(Policy o) {
        // Java requires the superclass copy to be the first statement, so the null check can only
        // follow it.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Policy' from 'null'.");
        }
        this.name = ((o.name == null)?null:o.getName());
        // The entries go into this object's own map. QName keys and String values are immutable,
        // so later changes to either map do not show in the other.
        this.otherAttributes.putAll(o.otherAttributes);
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is String.
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is String.
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * 
     * <p>the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * 
     * <p>the map returned by this method is live, and you can add new attribute by updating the map directly. Because of this design, there's no setter.
     * 
     * 
     * @return always non-null.
     */
    public Map<QName, String> getOtherAttributes() {
        return otherAttributes;
    }

    /**
     * Generates a <code>String</code> representation of the contents of this type, by using the default <code>toString</code> method of the Apache Commons Lang {@link ToStringBuilder}.
     * this method is equivalent to <code>ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)</code>.
     * 
     * @return a <code>String</code> representation of the contents of this type.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares two instances of this type for equality, by using the default <code>equals</code> method of the Apache Commons Lang {@link EqualsBuilder}.
     * this method is equivalent to <code>EqualsBuilder.reflectionEquals(this, that)</code>.
     * 
     * @param that the object to be compared for equality.
     * @return <code>true</code> if the specified object is this same as this object.
     */
    public boolean equals(Object that) {
        // Compares by reflection the fields declared here and in superclasses, including
        // otherAttributes. hashCode reads the same fields, so the two stay consistent when a field
        // is added.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generates a hash code for the contents of this type, based on its fields and by using the default <code>hashCode()method</code> of the Apache Commons Lang {@link HashCodeBuilder}.
     * this method is equivalent to <code>HashCodeBuilder.reflectionHashCode(this)</code>.
     * 
     * @return a hash code value for this object.
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates and returns a copy of this {@link Policy}.
     * 
     * @return a copy of this {@link Policy}.
     */
    public Policy clone() {
        // Built with the copy constructor instead of Object.clone, so no
        // CloneNotSupportedException can arise. A subclass that does not override this gets back a
        // plain Policy.
        return new Policy(this);
    }

}
