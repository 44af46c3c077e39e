package oracle.sysman.wsm.attachment.policy.schema.xmldsig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for TransformsType complex type.
 * <p> The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="TransformsType">
 *   &lt;sequence>
 *     &lt;element ref="{http://www.w3.org/2000/09/xmldsig#}Transform" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransformsType", propOrder = {
    "transform"
})
public class TransformsType
    implements Cloneable
{

    // required=true reflects the schema's one-or-more rule only, and this class accepts an empty
    // list. The field stays null until getTransform or unmarshalling creates it.
    @XmlElement(name = "Transform", required = true)
    protected List<TransformType> transform;

    /**
     * Default constructor.
     */
    public TransformsType() {
    }

    /**
     * Copy constructor.
     * @param o to be copied.
     * @throws NullPointerException if o is {@code null}.
     */
    public TransformsType(TransformsType o) {
        // Only Object is above this class, so nothing inherited needs copying.
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'TransformsType' from 'null'.");
        }
        // The field is checked, not the getter, so a null list stays null in the copy. An empty
        // list is reproduced as empty, because this.getTransform() creates the target list.
        if (o.transform!= null) {
            copyTransform(o.getTransform(), this.getTransform());
        }
    }

    /**
     * Gets the value of the transform property.
     * <p> This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the transform property.
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getTransform().add(newItem);
     * </pre>
     * <p> Objects of the following type(s) are allowed in the list {@link TransformType }
     * @return the value of the transform property.
     */
    public List<TransformType> getTransform() {
        // The list is created on first call. A null list and an empty one give different results
        // in the reflective equals and hashCode.
        if (transform == null) {
            transform = new ArrayList<TransformType>();
        }
        return this.transform;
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

    // Appends what each source element's clone() returns, in source order, so the transform
    // sequence keeps its order in the copy. A null entry, or one of an unexpected type, throws
    // AssertionError partway through.
    private static void copyTransform(List<TransformType> source, List<TransformType> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (((next) instanceof TransformType)) {
                    target.add(((TransformType) next).clone());
                } else {
                    throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Transform' of class 'oracle.wsm.policy.schema.xmldsig.TransformsType'."));
                }
            }
        }
    }

    /**
     * Creates and returns a copy of this {@link TransformsType}.
     * @return a copy of this {@link TransformsType}.
     */
    public TransformsType clone() {
        // Uses the copy constructor and not Object.clone, so the copy gets its own transform list.
        return new TransformsType(this);
    }

}
