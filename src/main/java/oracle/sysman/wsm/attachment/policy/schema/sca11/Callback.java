package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Java class for Callback complex type. The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="Callback">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}CommonExtensionBase">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}binding"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}requires"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}policySetAttachment"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}extensions"/>
 *       &lt;/choice>
 *       &lt;attribute name="requires" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}listOfQNames" />
 *       &lt;attribute name="policySets" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}listOfQNames" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Callback", propOrder = { "bindingOrRequiresOrPolicySetAttachment" })
public class Callback
    extends CommonExtensionBase
    implements Cloneable
{

    // One list holds all four element kinds, because the schema choice may repeat without limit.
    // Entry order is document order, and it is kept on marshalling.
    @XmlElements({ @XmlElement(name = "binding", type = Binding.class), @XmlElement(name = "requires", type = Requires.class),
        @XmlElement(name = "policySetAttachment", type = PolicySetAttachment.class),
        @XmlElement(name = "extensions", type = Extensions.class) })
    protected List<Object> bindingOrRequiresOrPolicySetAttachment;
    // Keeps the Java name requires, since the requires elements live in the mixed list and no
    // field clashes. It is written as one space-separated attribute value.
    @XmlAttribute(name = "requires")
    protected List<QName> requires;
    @XmlAttribute(name = "policySets")
    protected List<QName> policySets;


    /**
     * Default no-arg constructor
     * 
     */
    public Callback()
    {
    }


    /**
     * Copy constructor
     * 
     * @param o
     *            Object to be copied
     */
    public Callback(Callback o)
    {
        // Base-class fields are copied first, as Java requires super to be the first statement.
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Callback' from 'null'.");
        }
        // 1. Copying bindingOrRequiresOrPolicySetAttachment
        if (o.bindingOrRequiresOrPolicySetAttachment != null) {
            // The mixed list is copied entry by entry, keeping its order.
            Callback.copyBindingOrRequiresOrPolicySetAttachment(o.getBindingOrRequiresOrPolicySetAttachment(), this
                .getBindingOrRequiresOrPolicySetAttachment());
        }
        // 2. copying requires
        if (o.requires != null) {
            Callback.copyRequires(o.getRequires(), this.getRequires());
        }
        // 3. Copying policySets
        if (o.policySets != null) {
            Callback.copyPolicySets(o.getPolicySets(), this.getPolicySets());
        }
    }


    /**
     * Gets the value of the bindingOrRequiresOrPolicySetAttachment property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the bindingOrRequiresOrPolicySetAttachment property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBindingOrRequiresOrPolicySetAttachment().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Binding } {@link Requires }
     * {@link PolicySetAttachment } {@link Extensions }
     * 
     * 
     */
    public List<Object> getBindingOrRequiresOrPolicySetAttachment()
    {
        // Creating the list here makes a later read of the field non-null, which affects
        // reflective equals.
        if (bindingOrRequiresOrPolicySetAttachment == null) {
            bindingOrRequiresOrPolicySetAttachment = new ArrayList<Object>();
        }
        return this.bindingOrRequiresOrPolicySetAttachment;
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
     * Objects of the following type(s) are allowed in the list {@link QName }
     * 
     * 
     */
    public List<QName> getRequires()
    {
        if (requires == null) {
            requires = new ArrayList<QName>();
        }
        return this.requires;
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
        // Reflective comparison covers the mixed list in order. The same entries in a different
        // order make two callbacks unequal.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    private static void copyBindingOrRequiresOrPolicySetAttachment(List<Object> source, List<Object> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                // Each entry is cloned through its own type. A binding entry goes through the
                // abstract Binding.clone and comes back as its concrete subclass. For example,
                // [binding, requires, binding] copies to three new objects in the same order.
                if (next instanceof Extensions) {
                    target.add(((Extensions) next).clone());
                } else {
                    if (next instanceof PolicySetAttachment) {
                        target.add(((PolicySetAttachment) next).clone());
                    } else {
                        if (next instanceof Requires) {
                            target.add(((Requires) next).clone());
                        } else {
                            if (next instanceof Binding) {
                                target.add(((Binding) next).clone());
                            } else {
                                // Reached for null entries as well, because instanceof is false
                                // for null.
                                throw new AssertionError("Unexpected instance '" + next
                                                         + "' for property 'BindingOrRequiresOrPolicySetAttachment' of class 'oracle.wsm.policy.schema.sca11.Callback'.");
                            }
                        }
                    }
                }
            }
        }
    }


    private static void copyRequires(List<QName> source, List<QName> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                // QName entries are shared because they are immutable. A null entry ends the copy
                // with an AssertionError.
                if (!(next instanceof QName)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Callback'.");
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
                                             + "' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Callback'.");
                } else {
                    target.add(((QName) next));
                }
            }
        }
    }


    @Override
    public Callback clone()
    {
        // Uses the copy constructor, so every list entry is a new object.
        return new Callback(this);
    }
}
