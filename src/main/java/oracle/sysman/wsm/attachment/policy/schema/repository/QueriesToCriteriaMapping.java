package oracle.sysman.wsm.attachment.policy.schema.repository;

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
 * Java class for queriesToCriteriaMapping complex type. The following schema fragment specifies the expected
 * content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="queriesToCriteriaMapping">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="criterion" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="searchQuery" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "queriesToCriteriaMapping", propOrder = { "criterion" })
public class QueriesToCriteriaMapping implements Cloneable
{
    // Stays null until getCriterion is called or unmarshalling fills it. Field access means JAXB
    // writes this field directly and bypasses the getter.
    protected List<String> criterion;
    // Marked required for the schema binding only. The setter still accepts null.
    @XmlAttribute(name = "searchQuery", required = true)
    protected String searchQuery;


    /**
     * Default no-arg constructor
     * 
     */
    public QueriesToCriteriaMapping()
    {
    }

    
    /**
     * Copy constructor
     * 
     * @param o
     *            Object to be copied
     */
    public QueriesToCriteriaMapping(QueriesToCriteriaMapping o)
    {
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'QueriesToCriteriaMapping' from 'null'.");
        }
        // 1. copying criterion
        if (o.criterion != null) {
            // The source field, not its getter, is tested, so copying never gives the source an
            // empty list. A source without a list yields a copy without one, which keeps
            // reflective equals true between original and copy.
            QueriesToCriteriaMapping.copyCriterion(o.getCriterion(), this.getCriterion());
        }
        // 2. Copying SearchQuery
        searchQuery = ((o.searchQuery == null) ? null : o.getSearchQuery());
    }


    /**
     * Gets the value of the criterion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the criterion property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getCriterion().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getCriterion()
    {
        // Creating the list here turns a null field into an empty list, and that changes what
        // equals and hashCode see.
        if (this.criterion == null) {
            this.criterion = new ArrayList<String>();
        }
        return this.criterion;
    }


    /**
     * Gets the value of the searchQuery property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSearchQuery()
    {
        return searchQuery;
    }


    /**
     * Sets the value of the searchQuery property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSearchQuery(String value)
    {
        this.searchQuery = value;
    }


    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }


    // Compares every field by reflection. A null list and an empty list therefore make two
    // otherwise equal objects differ.
    public boolean equals(Object that)
    {
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    /**
     * Copies a list of criterion values from source to target.
     * 
     * @param source
     *            Source object to be copied from
     * @param target
     *            Target object to be copied to
     */
    private static void copyCriterion(List<String> source, List<String> target)
    {
        // Strings are immutable, so entries are shared rather than duplicated. A null or
        // non-String entry stops the copy with an AssertionError.
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof String)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'Criterion' of class 'oracle.wsm.policy.schema.repository.QueriesToCriteriaMapping'.");
                } else {
                    target.add(((String) next));
                }
            }
        }
    }


    @Override
    public QueriesToCriteriaMapping clone()
    {
        // Built on the copy constructor rather than Object.clone, so the new object gets its own
        // criterion list.
        return new QueriesToCriteriaMapping(this);
    }
}
