package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Each subclass must supply clone. The defaults for Silent and Enforced are set both in the field
 * initializers and in the getters. They therefore apply to new objects and to fields later set to
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="scenario-assertion-type", propOrder={
    "bindings"
})
public abstract class ScenarioAssertionType
    implements Cloneable
{

    // This field has no annotation but is still bound under field access, as an element named
    // after the field.
    protected BindingsType bindings;
    @XmlAttribute(name = "name", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected String name;
    @XmlAttribute(name = "Silent", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected Boolean silent = false;
    @XmlAttribute(name = "Enforced", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected Boolean enforced = true;
    @XmlAttribute(name = "description", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected String description;
    @XmlAttribute(name = "category", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected String category;
    // A list-valued attribute is written as one whitespace-separated value, so ["a", "b"] becomes
    // attachTo="a b". An entry containing whitespace is read back split into several entries.
    @XmlAttribute(name = "attachTo", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected List<String> attachTo;

    /**
     * Default no-argument constructor
     * 
     */
    public ScenarioAssertionType() {
        super();
    }

    /**
     * Copy constructor
     * 
     */
    public ScenarioAssertionType(ScenarioAssertionType o) {
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'ScenarioAssertionType' from 'null'.");
        }
        // The copy gets its own BindingsType clone instead of sharing the source's.
        this.bindings = ((o.bindings == null)?null:((o.getBindings() == null)?null:o.getBindings().clone()));
        this.name = ((o.name == null)?null:o.getName());
        // A null Boolean stays null. A set value is unboxed and boxed again with the same value.
        this.silent = ((o.silent == null)?null:o.isSilent());
        this.enforced = ((o.enforced == null)?null:o.isEnforced());
        this.description = ((o.description == null)?null:o.getDescription());
        this.category = ((o.category == null)?null:o.getCategory());
        // The field is tested so the source gains no empty list and a null list stays null in the
        // copy. This keeps reflectionEquals true between the two.
        if (o.attachTo != null) {
            copyAttachTo(o.getAttachTo(), this.getAttachTo());
        }
    }

    /**
     * Gets the value of the bindings property.
     * 
     * @return
     *     possible object is
     *     {@link BindingsType }
     *     
     */
    public BindingsType getBindings() {
        return bindings;
    }

    /**
     * Sets the value of the bindings property.
     * 
     * @param value
     *     allowed object is
     *     {@link BindingsType }
     *     
     */
    public void setBindings(BindingsType value) {
        this.bindings = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the silent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isSilent() {
        if (silent == null) {
            return false;
        } else {
            return silent;
        }
    }

    /**
     * Sets the value of the silent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSilent(Boolean value) {
        this.silent = value;
    }

    /**
     * Gets the value of the enforced property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isEnforced() {
        if (enforced == null) {
            return true;
        } else {
            return enforced;
        }
    }

    /**
     * Sets the value of the enforced property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnforced(Boolean value) {
        this.enforced = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the category property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets the value of the category property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Gets the value of the attachTo property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the attachTo property.
     * 
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     *    getAttachTo().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAttachTo() {
        if (attachTo == null) {
            attachTo = new ArrayList<String>();
        }
        return this.attachTo;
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
        // Reflection covers the runtime class, so subclass fields take part alongside these.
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
     * Adds each element of the source list to the target list.
     * 
     */
    private static void copyAttachTo(List<String> source, List<String> target) {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (next instanceof String) {
                    // Strings are immutable, so adding the same references still gives an
                    // independent list. A null entry fails instanceof and raises the
                    // AssertionError below.
                    target.add(((String) next));
                } else {
                    throw new AssertionError((("Unexpected instance '"+ next)+("' for property 'AttachTo' of class 'oracle.wsm.policy.schema.orawsp.ScenarioAssertionType'.")));
                }
            }
        }
    }

    /**
     * Creates and returns a deep copy of the receiver.
     * 
     */
    public abstract ScenarioAssertionType clone();

}
