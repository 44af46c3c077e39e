package oracle.sysman.wsm.attachment.policy.schema.repository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Java class for RepositoryInfo complex type. The following schema fragment specifies the expected content
 * contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RepositoryInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryMappings" type="{http://xmlns.oracle.com/wsm/policy/repository}queriesToCriteriaMapping" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="buildInfo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="repositoryCreationTimestamp" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="repositoryVersion" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="timestamp" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="repositoryUID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepositoryInfo", propOrder = { "queryMappings" })
public class RepositoryInfo implements Cloneable
{

    // Null until getQueryMappings is called or unmarshalling finds at least one queryMappings
    // element.
    protected List<QueriesToCriteriaMapping> queryMappings;
    @XmlAttribute(name = "buildInfo")
    protected String buildInfo;
    // Long rather than long, so an absent attribute stays null instead of reading as 0. The same
    // holds for timestamp.
    @XmlAttribute(name = "repositoryCreationTimestamp")
    protected Long repositoryCreationTimestamp;
    @XmlAttribute(name = "repositoryVersion")
    protected String repositoryVersion;
    @XmlAttribute(name = "timestamp")
    protected Long timestamp;
    @XmlAttribute(name = "repositoryUID")
    protected String repositoryUID;
    // Collects every attribute not bound to a field above. It is created eagerly, so it is never
    // null and the copy constructor can call putAll without a check.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();


    public RepositoryInfo()
    {
    }


    public RepositoryInfo(RepositoryInfo o)
    {
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'RepositoryInfo' from 'null'.");
        }
        // 1. Copying queryMappings
        if (o.queryMappings != null) {
            // Each mapping is cloned, so editing a copied mapping's criteria leaves the source
            // untouched. For example, a source with two mappings gives a copy with two new
            // mappings in the same order.
            RepositoryInfo.copyQueryMappings(o.getQueryMappings(), this.getQueryMappings());
        }
        // 2. copying buildInfo
        buildInfo = ((o.buildInfo == null) ? null : o.getBuildInfo());
        // 3. copying repositoryCreationTimestamp
        repositoryCreationTimestamp = ((o.repositoryCreationTimestamp == null) ? null : o.getRepositoryCreationTimestamp());
        // 4. copying repositoryVersion
        repositoryVersion = ((o.repositoryVersion == null) ? null : o.getRepositoryVersion());
        // 5. copying timestamp
        timestamp = ((o.timestamp == null) ? null : o.getTimestamp());
        // 6. copying repositoryUID
        repositoryUID = ((o.repositoryUID == null) ? null : o.getRepositoryUID());
        // 7. copying other attributes
        otherAttributes.putAll(o.otherAttributes);
    }


    /**
     * Gets the value of the queryMappings property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the queryMappings property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getQueryMappings().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link QueriesToCriteriaMapping }
     * 
     * 
     */
    public List<QueriesToCriteriaMapping> getQueryMappings()
    {
        // Creating the list here makes a later read of the field non-null, which affects
        // reflective equals and hashCode.
        if (queryMappings == null) {
            queryMappings = new ArrayList<QueriesToCriteriaMapping>();
        }
        return this.queryMappings;
    }


    /**
     * Gets the value of the buildInfo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBuildInfo()
    {
        return buildInfo;
    }


    /**
     * Sets the value of the buildInfo property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBuildInfo(String value)
    {
        this.buildInfo = value;
    }


    /**
     * Gets the value of the repositoryCreationTimestamp property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getRepositoryCreationTimestamp()
    {
        return repositoryCreationTimestamp;
    }


    /**
     * Sets the value of the repositoryCreationTimestamp property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setRepositoryCreationTimestamp(Long value)
    {
        this.repositoryCreationTimestamp = value;
    }


    /**
     * Gets the value of the repositoryVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRepositoryVersion()
    {
        return repositoryVersion;
    }


    /**
     * Sets the value of the repositoryVersion property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRepositoryVersion(String value)
    {
        this.repositoryVersion = value;
    }


    /**
     * Gets the value of the timestamp property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getTimestamp()
    {
        return timestamp;
    }


    /**
     * Sets the value of the timestamp property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setTimestamp(Long value)
    {
        this.timestamp = value;
    }


    /**
     * Gets the value of the repositoryUID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRepositoryUID()
    {
        return repositoryUID;
    }


    /**
     * Sets the value of the repositoryUID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRepositoryUID(String value)
    {
        this.repositoryUID = value;
    }


    /**
     * Gets a map that contains attributes that aren't bound to any typed property on this class.
     * <p>
     * the map is keyed by the name of the attribute and the value is the string value of the attribute.
     * <p>
     * the map returned by this method is live, and you can add new attribute by updating the map directly.
     * Because of this design, there's no setter.
     * 
     * 
     * @return always non-null
     */
    public Map<QName, String> getOtherAttributes()
    {
        // Changes to this map go straight into the attributes written on marshalling.
        return otherAttributes;
    }


    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }


    public boolean equals(Object that)
    {
        // Reflective comparison covers the mapping list and otherAttributes as well. Mapping order
        // counts, and a null list differs from an empty one.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode()
    {
        // Derived from all current field values. Changing any field after the object has been put
        // in a hash-based collection leaves it in the wrong bucket.
        return HashCodeBuilder.reflectionHashCode(this);
    }


    private static void copyQueryMappings(List<QueriesToCriteriaMapping> source, List<QueriesToCriteriaMapping> target)
    {
        // Every entry must be a QueriesToCriteriaMapping. A null or foreign entry ends the copy
        // with an AssertionError.
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof QueriesToCriteriaMapping)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'QueryMappings' of class 'oracle.wsm.policy.schema.repository.RepositoryInfo'.");
                } else {
                    target.add(((QueriesToCriteriaMapping) next).clone());
                }
            }
        }
    }


    @Override
    public RepositoryInfo clone()
    {
        // Uses the copy constructor, so nested mappings are cloned instead of shared.
        return new RepositoryInfo(this);
    }

}
