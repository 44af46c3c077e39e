package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for taskFlow complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="taskFlow">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="{http://xmlns.oracle.com/wsm/uimeta}taskFlowType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taskFlow", propOrder = {

    "id",
    "type"

})

public class TaskFlow
    implements Cloneable
{

    // Required by the schema, yet an instance built in code may still hold null, and the copy
    // constructor carries that null over.
    @XmlElement(required = true)

    protected String id;

    // Written after id, as fixed by propOrder.
    @XmlElement(required = true)

    protected TaskFlowType type;

    /**
     * Constructs an empty instance.
     */
    public TaskFlow()
    {
        // Leaves id and type null.
        super();
    }

    /**
     * Creates a deep copy of the given {@link TaskFlow} instance.
     * 
     * @param o The instance to copy.
     * @throws NullPointerException thrown in case null is passed.
     */
    public TaskFlow(final TaskFlow o) {
      super();
      if (o == null) {
        throw new NullPointerException("Cannot create a copy of 'TaskFlow' from 'null'.");
      }
      // Sharing the reference is enough for a copy because String is immutable.
      this.id = ((o.id == null) ? null : o.getId());
      // Enum constants are single instances, so the copy refers to the same constant.
      this.type = ((o.type == null) ? null : o.getType());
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
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link TaskFlowType }
     *     
     */
    public TaskFlowType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link TaskFlowType }
     *     
     */
    public void setType(TaskFlowType value) {
        this.type = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    /**
     * Returns true if the fields of the passed object are equal to the
     * corresponding fields of this object, compared by reflection.
     * 
     * @param that the object to compare  with this object.
     * @return true if the fields of the given object are equal to the
     *         corresponding fields of this object; otherwise false.
     */
    @Override
    public boolean equals(Object that) {
        // Compares id and type by reflection, so two instances with null id and null type are
        // equal.
        return EqualsBuilder.reflectionEquals(this, that);
    }

    /**
     * Returns a hash code value for the object. This method is supported for the benefit of hash
     * tables such as those provided by {@link java.util.HashMap}.
     * 
     * @return A hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances hash alike.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates a deep copy of {@code this} instance and returns this copy.
     * 
     * @return A copy of {@code this} instance.
     */
    @Override
    public TaskFlow clone() {
        // Goes through the copy constructor rather than Object.clone().
        return new TaskFlow(this);
    }

}
