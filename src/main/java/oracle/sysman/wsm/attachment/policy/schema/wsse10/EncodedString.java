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
 * <p>Java class for EncodedString complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="EncodedString">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd>AttributedString">
 *       &lt;attribute name="EncodingType" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncodedString")
public class EncodedString
    extends AttributedString
    implements Cloneable
{

    /**
     * Stored exactly as given. This class does not check the anyURI type.
     */
    @XmlAttribute(name = "EncodingType")
    @XmlSchemaType(name = "anyURI")
    protected String encodingType;

    /**
     * Default constructor.
     */
    public EncodedString() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public EncodedString(EncodedString o) {
        // super(o) must be the first statement. AttributedString copies its own fields before the
        // null check below runs.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'EncodedString' from 'null'.");
        }
        // Strings are immutable, so the copy shares the value safely. A null EncodingType stays
        // null.
        this.encodingType = ((o.encodingType == null)?null:o.getEncodingType());
    }

    /**
     * Gets the value of the encodingType property.
     * @return possible object is String.
     */
    public String getEncodingType() {
        return encodingType;
    }

    /**
     * Sets the value of the encodingType property.
     * @param value allowed object is String.
     */
    public void setEncodingType(String value) {
        this.encodingType = value;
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
        // Reflection also compares the fields inherited from AttributedString. An instance of a
        // subclass with its own fields is compared with that subclass's fields included.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generates a hash code for the contents of this type, based on its fields and by using the default <code>hashCode()method</code> of the Apache Commons Lang {@link HashCodeBuilder}. this method is equivalent to <code>HashCodeBuilder.reflectionHashCode(this)</code>.
     * @return a hash code value for this object.
     */
    public int hashCode() {
        // Setters change the hashed fields, so an instance kept as a hash key must not be changed.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates and returns a copy of this {@link EncodedString}.
     * @return a copy of this {@link EncodedString}.
     */
    public EncodedString clone() {
        // BinarySecurityTokenType and KeyIdentifierType override this. A subclass that does not
        // would get back a plain EncodedString and lose its own fields, such as ValueType.
        return new EncodedString(this);
    }

}
