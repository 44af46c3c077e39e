package oracle.sysman.wsm.attachment.policy.schema.orawsp;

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
 * The empty propOrder leaves the order of Description, DefaultValue and Value unspecified, so they
 * may appear in any order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="PropertyType", propOrder={

})
public class PropertyType
    implements Cloneable
{

    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "DefaultValue")
    protected String defaultValue;
    @XmlElement(name = "Value")
    protected String value;
    // required only describes the schema. setType and setName accept null, and nothing here checks
    // it.
    @XmlAttribute(name = "type", namespace = "http://schemas.oracle.com/ws/2006/01/policy", required = true)
    protected PropertyDT type;
    @XmlAttribute(name = "name", namespace = "http://schemas.oracle.com/ws/2006/01/policy", required = true)
    protected String name;
    // The initializer runs in the no-arg constructor, so every new object starts as REQUIRED. That
    // includes one JAXB fills from XML that lacks this attribute.
    @XmlAttribute(name = "contentType", namespace = "http://schemas.oracle.com/ws/2006/01/policy")
    protected ContentTypeDT contentType = ContentTypeDT.REQUIRED;

    /**
     * Default no-argument constructor
     * 
     */
    public PropertyType() {
        super();
    }

    /**
     * Copy constructor
     * 
     */
    public PropertyType(PropertyType o) {
        super();
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'PropertyType' from 'null'.");
        }
        // Strings are immutable, so sharing them leaves the copy as independent as new strings
        // would.
        this.description = ((o.description == null)?null:o.getDescription());
        this.defaultValue = ((o.defaultValue == null)?null:o.getDefaultValue());
        this.value = ((o.value == null)?null:o.getValue());
        this.type = ((o.type == null)?null:o.getType());
        this.name = ((o.name == null)?null:o.getName());
        // The field is copied as is, null included, so the copy stays equal to the source even
        // though its getter reports REQUIRED.
        this.contentType = ((o.contentType == null)?null:o.getContentType());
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
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link PropertyDT }
     *     
     */
    public PropertyDT getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link PropertyDT }
     *     
     */
    public void setType(PropertyDT value) {
        this.type = value;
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
     * Gets the value of the contentType property.
     * 
     * @return
     *     possible object is
     *     {@link ContentTypeDT }
     *     
     */
    public ContentTypeDT getContentType() {
        // A null field reads as REQUIRED but stays null. equals, hashCode and toString read the
        // field, so they still see null. An instance holding null and one holding REQUIRED read
        // alike yet are not equal.
        if (contentType == null) {
            return ContentTypeDT.REQUIRED;
        } else {
            return contentType;
        }
    }

    /**
     * Sets the value of the contentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContentTypeDT }
     *     
     */
    public void setContentType(ContentTypeDT value) {
        // Passing null brings back the REQUIRED reading without storing it.
        this.contentType = value;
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
    public PropertyType clone() {
        return new PropertyType(this);
    }

}
