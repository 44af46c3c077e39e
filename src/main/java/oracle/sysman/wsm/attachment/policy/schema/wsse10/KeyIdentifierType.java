package oracle.sysman.wsm.attachment.policy.schema.wsse10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for KeyIdentifierType complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="KeyIdentifierType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd>EncodedString">
 *       &lt;attribute name="ValueType" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyIdentifierType")
public class KeyIdentifierType
    extends EncodedString
    implements Cloneable
{

    /**
     * Separate from BinarySecurityTokenType.valueType even though both extend EncodedString.
     * Neither type is a subtype of the other.
     */
    @XmlAttribute(name = "ValueType")
    @XmlSchemaType(name = "anyURI")
    protected String valueType;

    /**
     * Default constructor.
     */
    public KeyIdentifierType() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public KeyIdentifierType(KeyIdentifierType o) {
        // super(o) must be the first statement. EncodedString copies encodingType and the
        // inherited fields before this check.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'KeyIdentifierType' from 'null'.");
        }
        // Strings are immutable, so sharing the reference copies the value fully. A null ValueType
        // stays null.
        this.valueType = ((o.valueType == null)?null:o.getValueType());
    }

    /**
     * Gets the value of the valueType property.
     * @return possible object is String.
     */
    public String getValueType() {
        return valueType;
    }

    /**
     * Sets the value of the valueType property.
     * @param value allowed object is String.
     */
    public void setValueType(String value) {
        this.valueType = value;
    }

    /**
     * Generates a <code>String</code> representation of the contents of this type, by using the default <code>toString</code> method of the Apache Commons Lang {@link ToStringBuilder}. this method is equivalent to <code>ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE)</code>.
     * @return a <code>String</code> representation of the contents of this type.
     */
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Compares two instances of this type for equality, by using the default <code>equals</code> method of the Apache Commons Lang {@link EqualsBuilder}. this method is equivalent to <code>EqualsBuilder.reflectionEquals(this, that)</code>.
     * @param that the object to be compared for equality.
     * @return <code>true</code> if the specified object is this same as this object.
     */
    public boolean equals(Object that) {
        // Inherited fields take part as well. A BinarySecurityTokenType with identical values is
        // never equal to this one, because neither class is an instance of the other.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generates a hash code for the contents of this type, based on its fields and by using the default <code>hashCode()method</code> of the Apache Commons Lang {@link HashCodeBuilder}. this method is equivalent to <code>HashCodeBuilder.reflectionHashCode(this)</code>.
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Every field is settable, so the hash is not stable across setter calls.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates and returns a copy of this {@link KeyIdentifierType}.
     * @return a copy of this {@link KeyIdentifierType}.
     */
    public KeyIdentifierType clone() {
        // Narrows the return type of EncodedString.clone, so the copy keeps its ValueType.
        return new KeyIdentifierType(this);
    }

}
