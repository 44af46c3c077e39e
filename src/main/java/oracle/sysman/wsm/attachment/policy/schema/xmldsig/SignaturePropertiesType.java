package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for SignaturePropertiesType complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="SignaturePropertiesType">
 *   &lt;sequence>
 *     &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}SignatureProperty" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="Id" type="{http://www.w3.org/2001/XMLSchema}ID" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SignaturePropertiesType", propOrder = {
    "signatureProperty"
})
public class SignaturePropertiesType
    implements Cloneable
{

    // required=true mirrors the schema's one-or-more rule but is not enforced here. The field
    // stays null until getSignatureProperty or unmarshalling creates the list.
    @XmlElement(name = "SignatureProperty", required = true)
    protected List<SignaturePropertyType> signatureProperty;
    // CollapsedStringAdapter trims the value and folds whitespace on unmarshal, so " p   2 "
    // becomes "p 2". As an @XmlID value it is what IDREF references in the document resolve
    // against, so it should be unique there.
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    /**
     * Default constructor.
     */
    public SignaturePropertiesType() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public SignaturePropertiesType(SignaturePropertiesType o) {
        // Only Object is above this class, so nothing inherited needs copying.
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'SignaturePropertiesType' from 'null'.");
        }
        // The field is tested directly so that a source with no list gives a copy with no list. A
        // source with an empty list gives an empty list, because this.getSignatureProperty()
        // creates it. This keeps the copy equal to the original.
        if (o.signatureProperty!= null) {
            copySignatureProperty(o.getSignatureProperty(), this.getSignatureProperty());
        }
        this.id = ((o.id == null)?null:o.getId());
    }

    /**
     * Gets the value of the signatureProperty property.
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the signatureProperty property.
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getSignatureProperty().add(newItem);
     * </pre>
     * <p> Objects of the following type(s) are allowed in the list {@link SignaturePropertyType }
     * @return the value of the signatureProperty property.
     */
    public List<SignaturePropertyType> getSignatureProperty() {
        // The list is created lazily. Since null and empty compare as different in equals and
        // hashCode, calling this getter can change whether two otherwise identical instances are
        // equal.
        if (signatureProperty == null) {
            signatureProperty = new ArrayList<SignaturePropertyType>();
        }
        return this.signatureProperty;
    }

    /**
     * Gets the value of the id property.
     * @return possible object is String.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * @param value allowed object is String.
     */
    public void setId(String value) {
        this.id = value;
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
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Generates a hash code for the contents of this type, based on its fields and by using the default <code>hashCode()method</code> of the Apache Commons Lang {@link HashCodeBuilder}. this method is equivalent to <code>HashCodeBuilder.reflectionHashCode(this)</code>.
     * @return a hash code value for this object.
     */
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Appends what each element's clone() returns, keeping source order. The target is the copy's
    // own list, so adding to or removing from either list afterwards leaves the other unchanged. A
    // null entry, or one of an unexpected type, ends the copy with AssertionError, and entries
    // added before it stay in target.
    private static void copySignatureProperty(List<SignaturePropertyType> source, List<SignaturePropertyType> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (((next) instanceof SignaturePropertyType)) {
                    target.add(((SignaturePropertyType) next).clone());
                } else {
                    throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'SignatureProperty' of class 'oracle.wsm.policy.schema.xmldsig.SignaturePropertiesType'."));
                }
            }
        }
    }

    /**
     * Creates and returns a copy of this {@link SignaturePropertiesType}.
     * @return a copy of this {@link SignaturePropertiesType}.
     */
    public SignaturePropertiesType clone() {
        // Uses the copy constructor, so the returned instance holds its own list and the same Id.
        return new SignaturePropertiesType(this);
    }

}
