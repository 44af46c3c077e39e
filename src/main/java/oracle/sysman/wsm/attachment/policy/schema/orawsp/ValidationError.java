package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * An anonymous type bound as a root element. The element's text goes to value, errorCode to its
 * own attribute, and every other attribute to otherAttributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="", propOrder={
    "value"
})
@XmlRootElement(name = "ValidationError")
public class ValidationError
    implements Cloneable
{

    // Text content only: a class with an XmlValue field cannot also bind child elements.
    @XmlValue
    protected String value;
    @XmlAttribute(name = "errorCode", namespace = "http://schemas.oracle.com/ws/2006/01/policy", required = true)
    protected String errorCode;
    // Created at construction, and nothing in this class reassigns it, so getOtherAttributes does
    // not return null. Attributes bound to fields, such as errorCode, do not appear here.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    /**
     * Default no-argument constructor
     * 
     */
    public ValidationError() {
        super();
    }

    /**
     * Copy constructor
     * 
     */
    public ValidationError(ValidationError o) {
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'ValidationError' from 'null'.");
        }
        this.value = ((o.value == null)?null:o.getValue());
        this.errorCode = ((o.errorCode == null)?null:o.getErrorCode());
        // Entries are copied into the copy's own map. QName and String are immutable, so later
        // changes to either map do not reach the other.
        this.otherAttributes.putAll(o.otherAttributes);
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorCode(String value) {
        this.errorCode = value;
    }

    /**
     * Gets the live map of attributes not bound to a field.
     * 
     */
    public Map<QName, String> getOtherAttributes() {
        // Entries added here are written back as attributes when marshalled.
        return this.otherAttributes;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Generates a hash code for the receiver.
     * 
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Compares the receiver to another object.
     * 
     */
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Creates and returns a deep copy of the receiver.
     * 
     */
    public ValidationError clone() {
        return new ValidationError(this);
    }

}
