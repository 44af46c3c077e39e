package oracle.sysman.wsm.attachment.policy.schema.uimeta;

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
 * <p>Java class for category complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="category">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/wsm/uimeta}uiMetaType">
 *       &lt;sequence>
 *         &lt;element name="attributes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="attribute" type="{http://xmlns.oracle.com/wsm/uimeta}attribute" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="taskflows" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="taskflow" type="{http://xmlns.oracle.com/wsm/uimeta}taskFlow" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "category", propOrder = {

    "attributes",
    "taskflows"

})

public class Category
    extends UiMetaType
    implements Cloneable
{

    // Optional, and null when the attributes element is absent. It is written before taskflows, as
    // fixed by propOrder.
    protected Category.Attributes attributes;

    // Optional, and null when the taskflows element is absent.
    protected Category.Taskflows taskflows;

    /**
     * Constructs an empty instance.
     */
    public Category() {
        // Leaves both wrappers null.
        super();
    }

    /**
     * Creates a deep copy of the given {@link Category} instance.
     * 
     * @param o The instance to copy.
     * @throws NullPointerException thrown in case null is passed.
     */
    public Category(final Category o) {
      // Copy properties of superclass
      super(o);
      // Java requires super(o) to run first, so this check runs only after the superclass
      // constructor has been handed o.
      if (o == null) {
        throw new NullPointerException("Cannot create a copy of 'Category' from 'null'.");
      }
      // Field and getter are both checked, so a null in either gives null rather than a
      // NullPointerException from clone(). Each copy gets its own wrapper and its own list.
      this.attributes = ((o.attributes == null) ? null : (o.getAttributes() == null) ? null : o.getAttributes().clone());
      // Same pattern as attributes. Inside Taskflows, each TaskFlow item is cloned one by one.
      this.taskflows = ((o.taskflows == null) ? null : (o.getTaskflows() == null) ? null : o.getTaskflows().clone());
    }



    /**
     * Gets the value of the attributes property.
     * 
     * @return
     *     possible object is
     *     {@link Category.Attributes }
     *     
     */
    public Category.Attributes getAttributes() {
        return attributes;
    }

    /**
     * Sets the value of the attributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link Category.Attributes }
     *     
     */
    public void setAttributes(Category.Attributes value) {
        this.attributes = value;
    }

    /**
     * Gets the value of the taskflows property.
     * 
     * @return
     *     possible object is
     *     {@link Category.Taskflows }
     *     
     */
    public Category.Taskflows getTaskflows() {
        return taskflows;
    }

    /**
     * Sets the value of the taskflows property.
     * 
     * @param value
     *     allowed object is
     *     {@link Category.Taskflows }
     *     
     */
    public void setTaskflows(Category.Taskflows value) {
        this.taskflows = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints one field per line, inherited fields included. The nested
        // wrappers print through their own toString.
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
        // Reflective comparison of every non-static, non-transient field, inherited ones included.
        // A wrapper whose list is null differs from one whose list is empty.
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
        // Uses the same fields as equals, so the two stay consistent as fields are added.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates a deep copy of {@code this} instance and returns this copy.
     * 
     * @return A copy of {@code this} instance.
     */
    @Override
    public Category clone() {
        // Goes through the copy constructor, so the attribute and taskflow lists are rebuilt from
        // clones rather than shared.
        return new Category(this);
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="attribute" type="{http://xmlns.oracle.com/wsm/uimeta}attribute" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

        "attribute"

    })

    public static class Attributes
        implements Cloneable
    {

        // Required by the schema once attributes is present. Nothing here enforces that, so the
        // list may be null or empty in memory.
        @XmlElement(required = true)

        protected List<Attribute> attribute;

        /**
         * Constructs an empty instance.
         */
        public Attributes()
        {
            // The attribute list stays null until getAttribute() is first called.
            super();
        }

        /**
         * Creates a deep copy of the given {@link Attributes} instance.
         * 
         * @param o The instance to copy.
         * @throws NullPointerException thrown in case null is passed.
         */
        public Attributes(final Attributes o) {
          super();
          if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Attributes' from 'null'.");
          }
          if (o.attribute != null) {
            // Runs only when the source list exists, so a null list stays null in the copy.
            // getAttribute() creates the target list for copyAttribute to fill.
            Category.Attributes.copyAttribute(o.getAttribute(), this.getAttribute());
          }
        }



        /**
         * Gets the value of the attribute property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the attribute property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getAttribute().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link Attribute }
         * 
         * 
         */
        public List<Attribute> getAttribute() {
            // Creating the list on first call mutates this object and changes equals() and
            // hashCode() from their null-list values.
            if (attribute == null) {
                attribute = new ArrayList<Attribute>();
            }
            return this.attribute;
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
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Copies all values of property {@code Attribute} deeply.
         * 
         * @param source The source to copy from.
         * @param target The target to copy to.
         * @throws AssertionError thrown in case an instance is encountered that is not supported.
         */
        private static void copyAttribute(final List<Attribute> source, final List<Attribute> target) {
          // Copy property
          if (!source.isEmpty()) {
            // Iterated as Object so that items added through raw types reach the type check
            // instead of failing in a cast.
            for (final Iterator<?> iter = source.iterator();iter.hasNext();) {
              final Object next = iter.next();
              // A null item fails too. A source [a, null] throws with "Unexpected instance 'null'"
              // after a has been copied, and the constructor then throws, so no partial copy is
              // returned.
              if (!(next instanceof Attribute)) {
                throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Attribute' of class 'oracle.wsm.policy.schema.uimeta.Category$Attributes'."));
              }
              // Attribute.clone() runs the Attribute copy constructor, so each item's options are
              // copied as well.
              target.add(((Attribute) next).clone());
            }
          }
        }

        /**
         * Creates a deep copy of {@code this} instance and returns this copy.
         * 
         * @return A copy of {@code this} instance.
         */
        @Override
        public Category.Attributes clone() {
            // Same as the copy constructor: the clone's list is null exactly when this one's is.
            return new Category.Attributes(this);
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="taskflow" type="{http://xmlns.oracle.com/wsm/uimeta}taskFlow" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {

        "taskflow"

    })

    public static class Taskflows
        implements Cloneable
    {

        // Required by the schema once taskflows is present, but the list may be null or empty in
        // memory.
        @XmlElement(required = true)

        protected List<TaskFlow> taskflow;

        /**
         * Constructs an empty instance.
         */
        public Taskflows()
        {
            // The taskflow list stays null until getTaskflow() is first called.
            super();
        }

        /**
         * Creates a deep copy of the given {@link Taskflows} instance.
         * 
         * @param o The instance to copy.
         * @throws NullPointerException thrown in case null is passed.
         */
        public Taskflows(final Taskflows o) {
          super();
          if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Taskflows' from 'null'.");
          }
          if (o.taskflow != null) {
            // Runs only when the source list exists, so null stays null. getTaskflow() creates the
            // target list.
            Category.Taskflows.copyTaskflow(o.getTaskflow(), this.getTaskflow());
          }
        }



        /**
         * Gets the value of the taskflow property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the taskflow property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getTaskflow().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link TaskFlow }
         * 
         * 
         */
        public List<TaskFlow> getTaskflow() {
            // Creating the list on first call mutates this object and changes equals() and
            // hashCode() from their null-list values.
            if (taskflow == null) {
                taskflow = new ArrayList<TaskFlow>();
            }
            return this.taskflow;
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
            return HashCodeBuilder.reflectionHashCode(this);
        }

        /**
         * Copies all values of property {@code Taskflow} deeply.
         * 
         * @param source The source to copy from.
         * @param target The target to copy to.
         * @throws AssertionError thrown in case an instance is encountered that is not supported.
         */
        private static void copyTaskflow(final List<TaskFlow> source, final List<TaskFlow> target) {
          // Copy property
          if (!source.isEmpty()) {
            // Iterated as Object so that items added through raw types reach the type check below.
            for (final Iterator<?> iter = source.iterator();iter.hasNext();) {
              final Object next = iter.next();
              // Null items fail this test as well and abort the copy with an AssertionError.
              if (!(next instanceof TaskFlow)) {
                throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Taskflow' of class 'oracle.wsm.policy.schema.uimeta.Category$Taskflows'."));
              }
              // TaskFlow.clone() copies id and type into a new TaskFlow.
              target.add(((TaskFlow) next).clone());
            }
          }
        }

        /**
         * Creates a deep copy of {@code this} instance and returns this copy.
         * 
         * @return A copy of {@code this} instance.
         */
        @Override
        public Category.Taskflows clone() {
            // Same as the copy constructor: the clone's list is null exactly when this one's is.
            return new Category.Taskflows(this);
        }

    }

}
