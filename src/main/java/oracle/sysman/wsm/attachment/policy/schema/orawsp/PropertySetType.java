package oracle.sysman.wsm.attachment.policy.schema.orawsp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fields are bound directly, so JAXB reads and writes them without calling the getters. The list
 * stays null until getProperty is called or unmarshalling fills it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="PropertySetType", propOrder={"property"})
public class PropertySetType
    implements Cloneable
{

    @XmlElement(name = "Property")
    protected List<PropertyType> property;
    @XmlAttribute(name = "id", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected String id;
    @XmlAttribute(name = "name", namespace = "http://schemas.oracle.com/ws/2006/01/policy", required = true)
    protected String name;

    /**
     * Default no-argument constructor
     * 
     */
    public PropertySetType() {
        super();
    }

    /**
     * Copy constructor
     * 
     */
    public PropertySetType(PropertySetType o) {
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'PropertySetType' from 'null'.");
        }
        // The field is tested instead of the getter because getProperty would create a list in the
        // source. A source with a null list gives a copy with a null list, so the two stay equal
        // under reflectionEquals.
        if (o.property != null) {
            copyProperty(o.getProperty(), this.getProperty());
        }
        this.id = ((o.id == null)?null:o.getId());
        this.name = ((o.name == null)?null:o.getName());
    }

    /**
     * Gets the value of the property property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * For example, to add a new item, do as follows:
     * <p>
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * Objects of the following type(s) are allowed in the list
     * {@link PropertyType }
     * 
     * 
     */
    public List<PropertyType> getProperty() {
        // Never returns null: the list is created on the first call, and the same live list is
        // returned after that.
        if (property == null) {
            property = new ArrayList<PropertyType>();
        }
        return this.property;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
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
        // Every field is compared by reflection, so a null property list and an empty one are not
        // equal. Calling getProperty alone can change this result and the hash code.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Adds a clone of each element of the source list to the target list.
     * 
     */
    private static void copyProperty(List<PropertyType> source, List<PropertyType> target) {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (next instanceof PropertyType) {
                    target.add(((PropertyType) next).clone());
                } else {
                    // Reached for any element that is not a PropertyType, including a null
                    // element, because null fails instanceof.
                    throw new AssertionError((("Unexpected instance '"+ next)+("' for property 'Property' of class 'oracle.wsm.policy.schema.orawsp.PropertySetType'.")));
                }
            }
        }
    }

    /**
     * Creates and returns a deep copy of the receiver.
     * 
     */
    public PropertySetType clone() {
        // Built through the copy constructor, not super.clone, so each PropertyType in the list is
        // cloned as well.
        return new PropertySetType(this);
    }

}
