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
 * <p>Java class for ManifestType complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="ManifestType">
 *   &lt;sequence>
 *     &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Reference" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="Id" type="{http://www.w3.org/2001/XMLSchema}ID" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManifestType", propOrder = {
    "reference"
})
public class ManifestType
    implements Cloneable
{

    // required=true and the schema's maxOccurs only describe the document. Nothing in this class
    // keeps the list non-empty. The field stays null until getReference or unmarshalling creates
    // the list.
    @XmlElement(name = "Reference", required = true)
    protected List<ReferenceType> reference;
    // CollapsedStringAdapter trims the value and folds inner runs of whitespace on unmarshal, so "
    // m   1 " becomes "m 1". @XmlID makes this a target for IDREF references in the same document,
    // so the value should be unique there.
    @XmlAttribute(name = "Id")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    /**
     * Default constructor.
     */
    public ManifestType() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public ManifestType(ManifestType o) {
        // Only Object is above this class, so there is no superclass state to copy.
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'ManifestType' from 'null'.");
        }
        // Testing the field and not the getter keeps a null list null in the copy. An empty but
        // non-null list comes out as an empty list, because this.getReference() creates it. Either
        // way the copy equals the original.
        if (o.reference!= null) {
            copyReference(o.getReference(), this.getReference());
        }
        this.id = ((o.id == null)?null:o.getId());
    }

    /**
     * Gets the value of the reference property.
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the reference property.
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getReference().add(newItem);
     * </pre>
     * <p> Objects of the following type(s) are allowed in the list {@link ReferenceType }
     * @return the value of the reference property.
     */
    public List<ReferenceType> getReference() {
        // The list is created on first access. Reflective equals and hashCode treat a null list
        // and an empty one as different, so just calling this getter can change both results.
        if (reference == null) {
            reference = new ArrayList<ReferenceType>();
        }
        return this.reference;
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

    // Adds what each source element's clone() returns to target, in source order. An empty source
    // adds nothing. A null entry, or an entry of another type put in through raw-type access,
    // fails with AssertionError and is not copied.
    private static void copyReference(List<ReferenceType> source, List<ReferenceType> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (((next) instanceof ReferenceType)) {
                    target.add(((ReferenceType) next).clone());
                } else {
                    throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Reference' of class 'oracle.wsm.policy.schema.xmldsig.ManifestType'."));
                }
            }
        }
    }

    /**
     * Creates and returns a copy of this {@link ManifestType}.
     * @return a copy of this {@link ManifestType}.
     */
    public ManifestType clone() {
        // Built with the copy constructor instead of Object.clone, so the new instance gets its
        // own list.
        return new ManifestType(this);
    }

}
