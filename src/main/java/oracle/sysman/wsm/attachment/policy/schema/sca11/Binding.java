package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Java class for Binding complex type. The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="Binding">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}CommonExtensionBase">
 *       &lt;sequence>
 *         &lt;element name="wireFormat" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}wireFormatType" minOccurs="0"/>
 *         &lt;element name="operationSelector" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}operationSelectorType" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}requires" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}policySetAttachment" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="uri" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="requires" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}listOfQNames" />
 *       &lt;attribute name="policySets" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}listOfQNames" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Binding", propOrder = { "wireFormat", "operationSelector", "requires", "policySetAttachment" })
public abstract class Binding
    extends CommonExtensionBase
    implements Cloneable
{

    // wireFormat and operationSelector are single optional elements and stay null when absent from
    // the XML.
    protected WireFormatType wireFormat;
    protected OperationSelectorType operationSelector;
    // The requires and policySetAttachment element lists stay null until their getters run or
    // unmarshalling fills them.
    protected List<Requires> requires;
    protected List<PolicySetAttachment> policySetAttachment;
    @XmlAttribute(name = "uri")
    @XmlSchemaType(name = "anyURI")
    protected String uri;
    // On unmarshalling the adapter trims and collapses whitespace, so "  my   binding " becomes
    // "my binding". On marshalling the value is written unchanged.
    @XmlAttribute(name = "name")
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
    @XmlSchemaType(name = "NCName")
    protected String name;
    // Renamed in Java because the requires element list above already holds that name. In XML one
    // is an element and the other an attribute. As a List of QName, it is written as one
    // space-separated attribute value.
    @XmlAttribute(name = "requires")
    protected List<QName> requiresAttribute;
    // Written as one space-separated list of QNames, in list order.
    @XmlAttribute(name = "policySets")
    protected List<QName> policySets;


    /**
     * Default no-arg constructor
     * 
     */
    public Binding()
    {
    }


    public Binding(Binding o)
    {
        // Copies documentation and otherAttributes from the base class before any field of this
        // class.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Binding' from 'null'.");
        }
        // 1. copying wireFormat
        wireFormat = ((o.wireFormat == null) ? null : ((o.getWireFormat() == null) ? null : o.getWireFormat().clone()));
        // 2. copying operationSelector
        operationSelector = ((o.operationSelector == null) ? null : ((o.getOperationSelector() == null) ? null : o.getOperationSelector()
            .clone()));
        // 3. copying requires
        if (o.requires != null) {
            // Each Requires entry is cloned, so the copy owns its own element objects.
            Binding.copyRequires(o.getRequires(), this.getRequires());
        }
        // 4. copying policySetAttachment
        if (o.policySetAttachment != null) {
            Binding.copyPolicySetAttachment(o.getPolicySetAttachment(), this.getPolicySetAttachment());
        }
        // 5. copying uri
        uri = ((o.uri == null) ? null : o.getUri());
        // 6. copying name
        name = ((o.name == null) ? null : o.getName());
        // 7. copying requiresAttribute
        if (o.requiresAttribute != null) {
            // QName is immutable, so attribute entries are shared rather than cloned.
            Binding.copyRequiresAttribute(o.getRequiresAttribute(), this.getRequiresAttribute());
        }
        // 8. copying policySets
        if (o.policySets != null) {
            Binding.copyPolicySets(o.getPolicySets(), this.getPolicySets());
        }
    }


    /**
     * Gets the value of the wireFormat property.
     * 
     * @return possible object is {@link WireFormatType }
     * 
     */
    public WireFormatType getWireFormat()
    {
        return wireFormat;
    }


    /**
     * Sets the value of the wireFormat property.
     * 
     * @param value
     *            allowed object is {@link WireFormatType }
     * 
     */
    public void setWireFormat(WireFormatType value)
    {
        this.wireFormat = value;
    }


    /**
     * Gets the value of the operationSelector property.
     * 
     * @return possible object is {@link OperationSelectorType }
     * 
     */
    public OperationSelectorType getOperationSelector()
    {
        return operationSelector;
    }


    /**
     * Sets the value of the operationSelector property.
     * 
     * @param value
     *            allowed object is {@link OperationSelectorType }
     * 
     */
    public void setOperationSelector(OperationSelectorType value)
    {
        this.operationSelector = value;
    }


    /**
     * Gets the value of the requires property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the requires property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRequires().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Requires }
     * 
     * 
     */
    public List<Requires> getRequires()
    {
        // Creating the list here makes a later read of the field non-null, which affects
        // reflective equals.
        if (requires == null) {
            requires = new ArrayList<Requires>();
        }
        return this.requires;
    }


    /**
     * Gets the value of the policySetAttachment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the policySetAttachment property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPolicySetAttachment().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PolicySetAttachment }
     * 
     * 
     */
    public List<PolicySetAttachment> getPolicySetAttachment()
    {
        if (policySetAttachment == null) {
            policySetAttachment = new ArrayList<PolicySetAttachment>();
        }
        return this.policySetAttachment;
    }


    /**
     * Gets the value of the uri property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUri()
    {
        return uri;
    }


    /**
     * Sets the value of the uri property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUri(String value)
    {
        this.uri = value;
    }


    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName()
    {
        return name;
    }


    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value)
    {
        this.name = value;
    }


    /**
     * Gets the value of the requiresAttribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the requiresAttribute property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRequiresAttribute().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link QName }
     * 
     * 
     */
    public List<QName> getRequiresAttribute()
    {
        if (requiresAttribute == null) {
            requiresAttribute = new ArrayList<QName>();
        }
        return this.requiresAttribute;
    }


    /**
     * Gets the value of the policySets property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the policySets property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPolicySets().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link QName }
     * 
     * 
     */
    public List<QName> getPolicySets()
    {
        if (policySets == null) {
            policySets = new ArrayList<QName>();
        }
        return this.policySets;
    }


    public String toString()
    {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }


    public boolean equals(Object that)
    {
        // Reflective comparison also covers the base-class fields documentation and
        // otherAttributes, and list order counts.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    // A null or non-Requires entry ends the copy with an AssertionError.
    private static void copyRequires(List<Requires> source, List<Requires> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof Requires)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Binding'.");
                } else {
                    target.add(((Requires) next).clone());
                }
            }
        }
    }


    // A null or non-PolicySetAttachment entry ends the copy with an AssertionError. Matching
    // entries are cloned, not shared.
    private static void copyPolicySetAttachment(List<PolicySetAttachment> source, List<PolicySetAttachment> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof PolicySetAttachment)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'PolicySetAttachment' of class 'oracle.wsm.policy.schema.sca11.Binding'.");
                } else {
                    target.add(((PolicySetAttachment) next).clone());
                }
            }
        }
    }


    // QName entries are shared because they are immutable. A null entry ends the copy with an
    // AssertionError.
    private static void copyRequiresAttribute(List<QName> source, List<QName> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof QName)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'RequiresAttribute' of class 'oracle.wsm.policy.schema.sca11.Binding'.");
                } else {
                    target.add(((QName) next));
                }
            }
        }
    }


    private static void copyPolicySets(List<QName> source, List<QName> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof QName)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Binding'.");
                } else {
                    target.add(((QName) next));
                }
            }
        }
    }


    // Each concrete subclass must return a copy of its own type. Callback's list copy relies on
    // this to keep each binding's runtime class.
    @Override
    public abstract Binding clone();

}
