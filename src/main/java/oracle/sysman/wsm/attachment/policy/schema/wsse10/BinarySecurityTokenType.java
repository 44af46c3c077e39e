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
 * <p>Java class for BinarySecurityTokenType complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="BinarySecurityTokenType">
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
@XmlType(name = "BinarySecurityTokenType")
public class BinarySecurityTokenType
    extends EncodedString
    implements Cloneable
{

    /**
     * Declared here and not on EncodedString. KeyIdentifierType keeps its own field with the same
     * attribute name.
     */
    @XmlAttribute(name = "ValueType")
    @XmlSchemaType(name = "anyURI")
    protected String valueType;

    /**
     * Default constructor.
     */
    public BinarySecurityTokenType() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public BinarySecurityTokenType(BinarySecurityTokenType o) {
        // super(o) must be the first statement, so the null check comes after it. EncodedString
        // copies encodingType and the inherited fields.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'BinarySecurityTokenType' from 'null'.");
        }
        // Strings are immutable, so sharing the reference copies the value fully. A null source
        // value stays null.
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
        // Inherited fields such as encodingType count too, so tokens with the same ValueType but a
        // different encoding are not equal. A KeyIdentifierType is never equal to this type,
        // because neither class is an instance of the other.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generates a hash code for the contents of this type, based on its fields and by using the default <code>hashCode()method</code> of the Apache Commons Lang {@link HashCodeBuilder}. this method is equivalent to <code>HashCodeBuilder.reflectionHashCode(this)</code>.
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Every field has a setter, so the hash changes after any set. Do not change an instance
        // while it is held in a hash-based collection.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates and returns a copy of this {@link BinarySecurityTokenType}.
     * @return a copy of this {@link BinarySecurityTokenType}.
     */
    public BinarySecurityTokenType clone() {
        // Overrides EncodedString.clone with a narrower return type, so the copy keeps its
        // ValueType.
        return new BinarySecurityTokenType(this);
    }

}
