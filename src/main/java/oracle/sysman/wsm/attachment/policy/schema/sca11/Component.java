package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 * <p>Java class for Component complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Component">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}CommonExtensionBase">
 *       &lt;sequence>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}implementation"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}service"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}reference"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}property"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}requires"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}policySetAttachment"/>
 *         &lt;/choice>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}extensions" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       &lt;attribute name="autowire" type="{http://www.w3.org/2001/XMLSchema}boolean" />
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
@XmlType(name = "Component", propOrder = {
	"implementation",
	"serviceOrReferenceOrProperty",
	"extensions"
})
public class Component
	extends CommonExtensionBase
	implements Cloneable
{

	// The schema requires exactly one implementation, but nothing in this class rejects a null
	// here.
	@XmlElement(required = true)
	protected Implementation implementation;
	// All five element kinds share one list, so their interleaved document order survives a round
	// trip. On marshal, the element name for each item is picked from its runtime class, so only
	// these five classes can be written.
	@XmlElements({
		@XmlElement(name = "service", type = ComponentService.class),
		@XmlElement(name = "reference", type = ComponentReference.class),
		@XmlElement(name = "property", type = PropertyValue.class),
		@XmlElement(name = "requires", type = Requires.class),
		@XmlElement(name = "policySetAttachment", type = PolicySetAttachment.class)
	})
	protected List<Object> serviceOrReferenceOrProperty;
	// Optional; null means no extensions element.
	protected Extensions extensions;
	// On unmarshal the adapter trims and collapses whitespace, so "  a  " becomes "a". The
	// attribute is required by the schema but not enforced here.
	@XmlAttribute(name = "name", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String name;
	// Null means the attribute was absent, and no default is substituted.
	@XmlAttribute(name = "autowire")
	protected Boolean autowire;
	// Held as one whitespace-separated attribute value, so requires="p:a p:b" yields two QNames,
	// with prefixes resolved against the namespaces in scope.
	@XmlAttribute(name = "requires")
	protected List<QName> requires;
	// Same list mapping as requires: one attribute, whitespace-separated QNames.
	@XmlAttribute(name = "policySets")
	protected List<QName> policySets;

	public Component() {
                super();
        }

	// Deep copy: nested schema objects are cloned, while Strings, Booleans and QNames are shared
	// because they are immutable. A null argument is rejected with NullPointerException, but only
	// after super(o) has already been called with it.
	public Component(Component o) {
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'Component' from 'null'.");
        }
        implementation = ((o.implementation == null)?null:((o.getImplementation() == null)?null:o.getImplementation().clone()));
        // Copied only when the source field is non-null. Calling the lazy getter unconditionally
        // would turn a null list into an empty one, and reflection equals would then treat the
        // copy as unequal to the original.
        if (o.serviceOrReferenceOrProperty != null) {
            copyServiceOrReferenceOrProperty(o.getServiceOrReferenceOrProperty(),getServiceOrReferenceOrProperty());
        }
        extensions = ((o.extensions == null)?null:((o.getExtensions() == null)?null:o.getExtensions().clone()));
        name = ((o.name == null)?null:o.getName());
        autowire = ((o.autowire == null)?null:o.isAutowire());
        if (o.requires != null) {
            copyRequires(o.getRequires(),getRequires());
        }
        if (o.policySets != null) {
            copyPolicySets(o.getPolicySets(),getPolicySets());
        }
     }

	/**
	 * Gets the value of the implementation property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Implementation }
	 *     
	 */
	public Implementation getImplementation() {
		return implementation;
	}

	/**
	 * Sets the value of the implementation property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Implementation }
	 *     
	 */
	public void setImplementation(Implementation value) {
		this.implementation = value;
	}

	/**
	 * Gets the value of the serviceOrReferenceOrProperty property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the serviceOrReferenceOrProperty property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getServiceOrReferenceOrProperty().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ComponentService }
	 * {@link PolicySetAttachment }
	 * {@link Requires }
	 * {@link ComponentReference }
	 * {@link PropertyValue }
	 * 
	 * 
	 * @return
	 *     The value of the serviceOrReferenceOrProperty property.
	 */
	public List<Object> getServiceOrReferenceOrProperty() {
		// Created on first read, so even a plain read leaves a non-null list behind. That changes
		// equals and hashCode against an otherwise identical object whose list is still null.
		if (serviceOrReferenceOrProperty == null) {
			serviceOrReferenceOrProperty = new ArrayList<Object>();
		}
		return this.serviceOrReferenceOrProperty;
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
	 * Gets the value of the autowire property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public Boolean isAutowire() {
		return autowire;
	}

	/**
	 * Sets the value of the autowire property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setAutowire(Boolean value) {
		this.autowire = value;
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
	 * {@link QName }
	 * 
	 * 
	 * @return
	 *     The value of the requires property.
	 */
	public List<QName> getRequires() {
		if (requires == null) {
			requires = new ArrayList<QName>();
		}
		return this.requires;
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

	// Compares fields by reflection, including inherited ones. List order matters, and a null list
	// differs from an empty one.
	@Override
	public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
	}

	@Override
	public int hashCode() {
		// Hashes the same fields equals compares. Mutating a live list after the object is stored
		// in a hash set, or used as a map key, makes it unreachable there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	// Clones each item in document order, so the copy shares no mutable child with the source. Any
	// item outside the five mapped classes raises AssertionError and aborts the copy constructor
	// midway.
	private static void copyServiceOrReferenceOrProperty(final List<Object> source, final List<Object> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof PolicySetAttachment) {
					target.add(((PolicySetAttachment)next).clone());
				} else {
					if (next instanceof Requires) {
						target.add(((Requires)next).clone());
					} else {
						if (next instanceof PropertyValue) {
							target.add(((PropertyValue)next).clone());
						} else {
							if (next instanceof ComponentReference) {
								target.add(((ComponentReference)next).clone());
							} else {
								if (next instanceof ComponentService) {
									target.add(((ComponentService)next).clone());
								} else {
									throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'ServiceOrReferenceOrProperty' of class 'oracle.wsm.policy.schema.sca11.Component'."));
								}
							}
						}
					}
				}
			}
		}
	}

	// QNames are added by reference because QName is immutable. A non-QName slipped in through raw
	// types raises AssertionError.
	private static void copyRequires(final List<QName> source, final List<QName> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof QName) {
					target.add(((QName) next));
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Component'."));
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
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Component'."));
				}
			}
		}
	}

	// Uses the copy constructor rather than Object.clone, so the result is a deep copy typed as
	// Component.
	public Component clone() {
		return new Component(this);
	}

}
