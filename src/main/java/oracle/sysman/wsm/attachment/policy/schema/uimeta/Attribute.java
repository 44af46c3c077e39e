package oracle.sysman.wsm.attachment.policy.schema.uimeta;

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
 * <p>Java class for attribute complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="attribute">
 *   &lt;complexContent>
 *     &lt;extension base="{http://xmlns.oracle.com/wsm/uimeta}uiMetaType">
 *       &lt;sequence>
 *         &lt;element name="options" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="option" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;extension base="{http://xmlns.oracle.com/wsm/uimeta}mapItemType">
 *                         &lt;/extension>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="dataType" use="required" type="{http://xmlns.oracle.com/wsm/uimeta}dataType" />
 *       &lt;attribute name="isMultiValued" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attribute", propOrder = {

    "options"

})

public class Attribute
    extends UiMetaType implements Cloneable
{

    // Optional wrapper for the option list. It is null when the options element is absent. The
    // copy constructor gives each copy its own Options, so the option list is not shared between
    // copies.
    protected Attribute.Options options;

    // This attribute is qualified with the uimeta namespace, so in XML it must carry that
    // namespace to bind to this field. The required flag only shapes the schema, and an instance
    // built in code can still hold null.
    @XmlAttribute(namespace = "http://xmlns.oracle.com/wsm/uimeta", required = true)

    protected DataType dataType;

    // Starts as false to match the schema default. The setter accepts null, and the getter reports
    // null as false.
    @XmlAttribute(namespace = "http://xmlns.oracle.com/wsm/uimeta")

    protected Boolean isMultiValued = false;

    /**
     * Constructs an empty instance.
     */
    public Attribute()
    {
        // Leaves options and dataType null and isMultiValued false.
        super();
    }

    /**
     * Creates a deep copy of the given {@link Attribute} instance.
     * 
     * @param o The instance to copy.
     * @throws NullPointerException thrown in case null is passed.
     */
    public Attribute(final Attribute o) {
      // Copy properties of superclass
      super(o);
      // Java requires super(o) to run first, so this check comes only after the superclass
      // constructor has already been handed o.
      if (o == null) {
        throw new NullPointerException("Cannot create a copy of 'Attribute' from 'null'.");
      }
      // Both the field and the getter are checked, so a null in either gives null instead of a
      // NullPointerException from clone().
      this.options = ((o.options == null) ? null : (o.getOptions() == null) ? null : o.getOptions().clone());
      // The DataType reference is shared with the source rather than copied.
      this.dataType = ((o.dataType == null) ? null : o.getDataType());
      // A null stays null instead of becoming the getter's false. This keeps the copy equal to the
      // source under the reflective equals below.
      this.isMultiValued = ((o.isMultiValued == null) ? null : o.isIsMultiValued());
    }



    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link Attribute.Options }
     *     
     */
    public Attribute.Options getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link Attribute.Options }
     *     
     */
    public void setOptions(Attribute.Options value) {
        this.options = value;
    }

    /**
     * Gets the value of the dataType property.
     * 
     * @return
     *     possible object is
     *     {@link DataType }
     *     
     */
    public DataType getDataType() {
        return dataType;
    }

    /**
     * Sets the value of the dataType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DataType }
     *     
     */
    public void setDataType(DataType value) {
        this.dataType = value;
    }

    /**
     * Gets the value of the isMultiValued property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isIsMultiValued() {
        // Null arrives through setIsMultiValued(null) or by copying such an instance. The schema
        // default of false is returned in that case.
        if (isMultiValued == null) {
            return false;
        } else {
            return isMultiValued;
        }
    }

    /**
     * Sets the value of the isMultiValued property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsMultiValued(Boolean value) {
        this.isMultiValued = value;
    }

    /**
     * Generates a String representation of the contents of this type.
     * 
     */
    @Override
    public String toString() {
        // MULTI_LINE_STYLE prints each field on its own line, inherited fields included.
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
        // Compares every non-static, non-transient field, inherited ones included. A null
        // isMultiValued differs from false here, even though isIsMultiValued() returns false for
        // both.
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
        // Reflects over the same fields as equals, so a field added to the class is picked up by
        // both and they stay consistent.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates a deep copy of {@code this} instance and returns this copy.
     * 
     * @return A copy of {@code this} instance.
     */
    @Override
    public Attribute clone() {
        // Delegates to the copy constructor instead of Object.clone(), so the nested Options and
        // its option list are new objects.
        return new Attribute(this);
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
     *         &lt;element name="option" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;extension base="{http://xmlns.oracle.com/wsm/uimeta}mapItemType">
     *               &lt;/extension>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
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

        "option"

    })

    public static class Options
        implements Cloneable
    {

        // The schema requires at least one option when options is present, but the list may still
        // be null or empty in memory. An empty list marshals no option elements.
        @XmlElement(required = true)

        protected List<MapItemType> option;

        /**
         * Constructs an empty instance.
         */
        public Options()
        {
            // The option list stays null until getOption() is first called.
            super();
        }

        /**
         * Creates a deep copy of the given {@link Options} instance.
         * 
         * @param o The instance to copy.
         * @throws NullPointerException thrown in case null is passed.
         */
        public Options(final Options o) {
          super();
          // Past this check, the target list is created only when the source has one. A null list
          // stays null in the copy and an empty one stays empty.
          if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Options' from 'null'.");
          }
          if (o.option != null) {
            // this.getOption() creates the target list, and copyOption then fills it with a clone
            // of each source item.
            Attribute.Options.copyOption(o.getOption(), this.getOption());
          }
        }



        /**
         * Gets the value of the option property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the option property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getOption().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link MapItemType }
         * 
         * 
         */
        public List<MapItemType> getOption() {
            // Creating the list here mutates this object. A null list becomes an empty one, which
            // changes equals() and hashCode(), so be careful calling this on an instance already
            // used as a hash key.
            if (option == null) {
                option = new ArrayList<MapItemType>();
            }
            return this.option;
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
         * Copies all values of property {@code Option} deeply.
         * 
         * @param source The source to copy from.
         * @param target The target to copy to.
         * @throws AssertionError thrown in case an instance is encountered that is not supported.
         */
        private static void copyOption(final List<MapItemType> source, final List<MapItemType> target) {
          // Copy property
          if (!source.isEmpty()) {
            // Iterates as Object so that items which entered the list through raw types reach the
            // check below instead of failing in a cast.
            for (final Iterator<?> iter = source.iterator();iter.hasNext();) {
              final Object next = iter.next();
              // A null item also fails this test. For example, a source [a, null] throws with
              // "Unexpected instance 'null'"; the half-filled target is discarded because the
              // constructor then throws.
              if (!(next instanceof MapItemType)) {
                throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Option' of class 'oracle.wsm.policy.schema.uimeta.Attribute$Options'."));
              }
              // Each item is copied with its own clone().
              target.add(((MapItemType) next).clone());
            }
          }
        }

        /**
         * Creates a deep copy of {@code this} instance and returns this copy.
         * 
         * @return A copy of {@code this} instance.
         */
        @Override
        public Attribute.Options clone() {
            // Takes the same path as the copy constructor, so the clone's list is null exactly
            // when this list is null.
            return new Attribute.Options(this);
        }

    }

}
