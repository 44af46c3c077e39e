package oracle.sysman.wsm.attachment.policy.schema.uimeta;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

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
 *         &lt;element name="categories">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="category" type="{http://xmlns.oracle.com/wsm/uimeta}category" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="readOnly" use="required" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="assertionURI" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

    "categories"

})
@XmlRootElement(name = "wsm-meta-ui")

public class WsmMetaUi
    implements Cloneable
{

    // The class is bound to the root element wsm-meta-ui, so it can be marshalled and unmarshalled
    // directly. The schema requires categories, but null is allowed in memory and is copied as
    // null.
    @XmlElement(required = true)

    protected WsmMetaUi.Categories categories;

    // Qualified with the uimeta namespace. On unmarshal, CollapsedStringAdapter trims the value
    // and reduces inner whitespace runs to one space; for example, "  ab  " becomes "ab".
    @XmlAttribute(namespace = "http://xmlns.oracle.com/wsm/uimeta", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")

    protected String name;

    // A primitive cannot be null, so a new instance, or an absent attribute on unmarshal, reads as
    // false.
    @XmlAttribute(namespace = "http://xmlns.oracle.com/wsm/uimeta", required = true)

    protected boolean readOnly = false;

    // Held as a plain String. The anyURI type only shapes the schema, and no URI parsing happens
    // here.
    @XmlAttribute(namespace = "http://xmlns.oracle.com/wsm/uimeta", required = true)
    @XmlSchemaType(name = "anyURI")

    protected String assertionURI;

    /**
     * Constructs an empty instance.
     */
    public WsmMetaUi()
    {
        // readOnly starts false, and categories, name and assertionURI start null.
        super();
    }

    /**
     * Creates a deep copy of the given {@link WsmMetaUi} instance.
     * 
     * @param o The instance to copy.
     * @throws NullPointerException thrown in case null is passed.
     */
    public WsmMetaUi(final WsmMetaUi o) {
      super();
      if (o == null) {
        throw new NullPointerException("Cannot create a copy of 'WsmMetaUi' from 'null'.");
      }
      // Field and getter are both checked, so a null in either gives null rather than a
      // NullPointerException from clone(). The clone rebuilds the whole category list.
      this.categories = ((o.categories == null) ? null : (o.getCategories() == null) ? null : o.getCategories().clone());
      this.name = ((o.name == null) ? null : o.getName());
      // Primitive, so it is copied directly without a null check.
      this.readOnly = o.isReadOnly();
      // String is immutable, so sharing the reference is enough.
      this.assertionURI = ((o.assertionURI == null) ? null : o.getAssertionURI());
    }



    /**
     * Gets the value of the categories property.
     * 
     * @return
     *     possible object is
     *     {@link WsmMetaUi.Categories }
     *     
     */
    public WsmMetaUi.Categories getCategories() {
        return categories;
    }

    /**
     * Sets the value of the categories property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsmMetaUi.Categories }
     *     
     */
    public void setCategories(WsmMetaUi.Categories value) {
        this.categories = value;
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
     * Gets the value of the readOnly property.
     * 
     */
    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Sets the value of the readOnly property.
     * 
     */
    public void setReadOnly(boolean value) {
        this.readOnly = value;
    }

    /**
     * Gets the value of the assertionURI property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssertionURI() {
        return assertionURI;
    }

    /**
     * Sets the value of the assertionURI property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssertionURI(String value) {
        this.assertionURI = value;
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
        // Reflective comparison of categories, name, readOnly and assertionURI. A Categories with
        // a null list differs from one with an empty list.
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
        // Uses the same fields as equals. Calling getCategory() on a nested wrapper whose list is
        // null can change this value.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Creates a deep copy of {@code this} instance and returns this copy.
     * 
     * @return A copy of {@code this} instance.
     */
    @Override
    public WsmMetaUi clone() {
        // Deep copy through the copy constructor: the category list and each Category, with its
        // attributes and taskflows, are rebuilt.
        return new WsmMetaUi(this);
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
     *         &lt;element name="category" type="{http://xmlns.oracle.com/wsm/uimeta}category" maxOccurs="unbounded"/>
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

        "category"

    })

    public static class Categories
        implements Cloneable
    {

        // Required by the schema, but the list may be null or empty in memory. An empty list
        // marshals an empty categories element.
        @XmlElement(required = true)

        protected List<Category> category;

        /**
         * Constructs an empty instance.
         */
        public Categories()
        {
            // The category list stays null until getCategory() is first called.
            super();
        }

        /**
         * Creates a deep copy of the given {@link Categories} instance.
         * 
         * @param o The instance to copy.
         * @throws NullPointerException thrown in case null is passed.
         */
        public Categories(final Categories o) {
          super();
          if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Categories' from 'null'.");
          }
          if (o.category != null) {
            // Runs only when the source list exists, so null stays null. getCategory() creates the
            // target list for copyCategory to fill.
            WsmMetaUi.Categories.copyCategory(o.getCategory(), this.getCategory());
          }
        }



        /**
         * Gets the value of the category property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the category property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getCategory().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link Category }
         * 
         * 
         */
        public List<Category> getCategory() {
            // Creating the list on first call mutates this object and changes equals() and
            // hashCode() from their null-list values.
            if (category == null) {
                category = new ArrayList<Category>();
            }
            return this.category;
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
         * Copies all values of property {@code Category} deeply.
         * 
         * @param source The source to copy from.
         * @param target The target to copy to.
         * @throws AssertionError thrown in case an instance is encountered that is not supported.
         */
        private static void copyCategory(final List<Category> source, final List<Category> target) {
          // Copy property
          if (!source.isEmpty()) {
            // Iterated as Object so that items added through raw types reach the type check
            // instead of failing in a cast.
            for (final Iterator<?> iter = source.iterator();iter.hasNext();) {
              final Object next = iter.next();
              // A null item fails this test as well and aborts the copy with an AssertionError.
              if (!(next instanceof Category)) {
                throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Category' of class 'oracle.wsm.policy.schema.uimeta.WsmMetaUi$Categories'."));
              }
              // Category.clone() runs the Category copy constructor, so nested attributes and
              // taskflows are copied too.
              target.add(((Category) next).clone());
            }
          }
        }

        /**
         * Creates a deep copy of {@code this} instance and returns this copy.
         * 
         * @return A copy of {@code this} instance.
         */
        @Override
        public WsmMetaUi.Categories clone() {
            return new WsmMetaUi.Categories(this);
        }

    }

}
