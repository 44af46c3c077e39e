package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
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
 * <p>Java class for Contract complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Contract">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}CommonExtensionBase">
 *       &lt;sequence>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}interface" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}binding" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}callback" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}requires" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}policySetAttachment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}extensions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="requires" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}QName" />
 *       &lt;attribute name="policySets" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}QName" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Contract", propOrder = {
	"_interface",
	"binding",
	"callback",
	"requires",
	"policySetAttachment",
	"extensions"
})
public abstract class Contract
	extends CommonExtensionBase
	implements Cloneable
{

	// The field is named _interface because interface is a Java keyword. The XML element is still
	// "interface", and propOrder must use the field name.
	@XmlElement(name = "interface")
	protected Interface _interface;
	// Unlike Component's single choice list, each element kind has its own list. On marshal they
	// are written grouped in propOrder order, for example all bindings before the callback and all
	// requires before any policySetAttachment.
	protected List<Binding> binding;
	protected Callback callback;
	// Holds the requires elements. The attribute also named requires is held in requiresAttribute,
	// since one field cannot map both.
	protected List<Requires> requires;
	protected List<PolicySetAttachment> policySetAttachment;
	protected Extensions extensions;
	// Trimmed and collapsed on unmarshal. Required by the schema but not enforced here.
	@XmlAttribute(name = "name", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	// Whitespace-separated QName list, so requires="p:a p:b" gives two entries.
	@XmlAttribute(name = "requires")
	protected List<QName> requiresAttribute;
	@XmlAttribute(name = "policySets")
	protected List<QName> policySets;

	public Contract() {
                super();
        }

	// Copies the part shared by every contract; subclasses chain here through super(o). Nested
	// objects are cloned, QNames and the name String are shared. A null argument throws
	// NullPointerException only after super(o) has run.
	public Contract(Contract o) {
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Contract' from 'null'.");
        }
        _interface = ((o._interface == null)?null:((o.getInterface() == null)?null:o.getInterface().clone()));
        // Each list is guarded so a null list stays null in the copy. The lazy getters on the new
        // object would otherwise leave empty lists and make the copy unequal under reflection
        // equals.
        if (o.binding != null) {
            copyBinding(o.getBinding(),getBinding());
        }
        callback = ((o.callback == null)?null:((o.getCallback() == null)?null:o.getCallback().clone()));
        if (o.requires != null) {
            copyRequires(o.getRequires(),getRequires());
        }
        if (o.policySetAttachment != null) {
            copyPolicySetAttachment(o.getPolicySetAttachment(),getPolicySetAttachment());
        }
        extensions = ((o.extensions == null)?null:((o.getExtensions() == null)?null:o.getExtensions().clone()));
        name = ((o.name == null)?null:o.getName());
        if (o.requiresAttribute != null) {
            copyRequiresAttribute(o.getRequiresAttribute(),getRequiresAttribute());
        }
        if (o.policySets != null) {
            copyPolicySets(o.getPolicySets(),getPolicySets());
        }
     }

	/**
	 * Gets the value of the interface property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Interface }
	 *     
	 */
	public Interface getInterface() {
		return _interface;
	}

	/**
	 * Sets the value of the interface property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Interface }
	 *     
	 */
	public void setInterface(Interface value) {
		this._interface = value;
	}

	/**
	 * Gets the value of the binding property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the binding property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getBinding().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Binding }
	 * 
	 * 
	 * @return
	 *     The value of the binding property.
	 */
	public List<Binding> getBinding() {
		if (binding == null) {
			binding = new ArrayList<Binding>();
		}
		return this.binding;
	}

	/**
	 * Gets the value of the callback property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Callback }
	 *     
	 */
	public Callback getCallback() {
		return callback;
	}

	/**
	 * Sets the value of the callback property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Callback }
	 *     
	 */
	public void setCallback(Callback value) {
		this.callback = value;
	}

	/**
	 * Gets the value of the requires property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the requires property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getRequires().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Requires }
	 * 
	 * 
	 * @return
	 *     The value of the requires property.
	 */
	public List<Requires> getRequires() {
		// Created on first read; reading leaves an empty list behind, which changes equals and
		// hashCode.
		if (requires == null) {
			requires = new ArrayList<Requires>();
		}
		return this.requires;
	}

	/**
	 * Gets the value of the policySetAttachment property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the policySetAttachment property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getPolicySetAttachment().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PolicySetAttachment }
	 * 
	 * 
	 * @return
	 *     The value of the policySetAttachment property.
	 */
	public List<PolicySetAttachment> getPolicySetAttachment() {
		// Same lazy creation as getRequires, with the same effect on equals and hashCode.
		if (policySetAttachment == null) {
			policySetAttachment = new ArrayList<PolicySetAttachment>();
		}
		return this.policySetAttachment;
	}

	/**
	 * Gets the value of the extensions property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Extensions }
	 *     
	 */
	public Extensions getExtensions() {
		return extensions;
	}

	/**
	 * Sets the value of the extensions property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Extensions }
	 *     
	 */
	public void setExtensions(Extensions value) {
		this.extensions = value;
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
	 * Gets the value of the requiresAttribute property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the requiresAttribute property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getRequiresAttribute().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link QName }
	 * 
	 * 
	 * @return
	 *     The value of the requiresAttribute property.
	 */
	public List<QName> getRequiresAttribute() {
		if (requiresAttribute == null) {
			requiresAttribute = new ArrayList<QName>();
		}
		return this.requiresAttribute;
	}

	/**
	 * Gets the value of the policySets property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the policySets property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getPolicySets().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link QName }
	 * 
	 * 
	 * @return
	 *     The value of the policySets property.
	 */
	public List<QName> getPolicySets() {
		if (policySets == null) {
			policySets = new ArrayList<QName>();
		}
		return this.policySets;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

	@Override
	public boolean equals(Object that) {
		// Compares fields by reflection, so list order matters and a null list differs from an
		// empty one.
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Clones each binding so the copy shares no mutable child. Raises AssertionError if a
	// non-Binding got in through raw types.
	private static void copyBinding(final List<Binding> source, final List<Binding> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof Binding) {
					target.add(((Binding) next).clone());
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Binding' of class 'oracle.wsm.policy.schema.sca11.Contract'."));
				}
			}
		}
	}

	private static void copyRequires(final List<Requires> source, final List<Requires> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof Requires) {
					target.add(((Requires) next).clone());
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Contract'."));
				}
			}
		}
	}

	// Clones each attachment in order; any other class raises AssertionError.
	private static void copyPolicySetAttachment(final List<PolicySetAttachment> source, final List<PolicySetAttachment> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof PolicySetAttachment) {
					target.add(((PolicySetAttachment) next).clone());
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'PolicySetAttachment' of class 'oracle.wsm.policy.schema.sca11.Contract'."));
				}
			}
		}
	}

	// QNames are immutable and added by reference.
	private static void copyRequiresAttribute(final List<QName> source, final List<QName> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof QName) {
					target.add(((QName) next));
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'RequiresAttribute' of class 'oracle.wsm.policy.schema.sca11.Contract'."));
				}
			}
		}
	}

	private static void copyPolicySets(final List<QName> source, final List<QName> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof QName) {
					target.add(((QName) next));
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Contract'."));
				}
			}
		}
	}

	// Abstract so each concrete contract returns its own type. ComponentReference does this by
	// delegating to its copy constructor.
	public abstract Contract clone();

}
