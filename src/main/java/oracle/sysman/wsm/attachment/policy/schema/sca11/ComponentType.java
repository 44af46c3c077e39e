package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * <p>Java class for ComponentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}CommonExtensionBase">
 *       &lt;sequence>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}implementation" minOccurs="0"/>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}service"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}reference"/>
 *           &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}property"/>
 *         &lt;/choice>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}extensions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentType", propOrder = {
	"implementation",
	"serviceOrReferenceOrProperty",
	"extensions"
})
public class ComponentType
	extends CommonExtensionBase
	implements Cloneable
{

	// Optional here, unlike Component, where the schema requires it.
	protected Implementation implementation;
	// References map to ComponentTypeReference and properties to Property, not the
	// ComponentReference and PropertyValue used by Component. Requires and policySetAttachment
	// elements have no place in this list.
	@XmlElements({
		@XmlElement(name = "service", type = ComponentService.class),
		@XmlElement(name = "reference", type = ComponentTypeReference.class),
		@XmlElement(name = "property", type = Property.class)
	})
	protected List<Object> serviceOrReferenceOrProperty;
	protected Extensions extensions;

	public ComponentType() {
                super();
        }

	// Same copy rules as Component: children are cloned and null source fields stay null. A null
	// argument throws NullPointerException only after super(o) has run.
	public ComponentType(ComponentType o) {
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'ComponentType' from 'null'.");
        }
        implementation = ((o.implementation == null)?null:((o.getImplementation() == null)?null:o.getImplementation().clone()));
        // Guarded so a null list is not turned into an empty one, which would make the copy
        // unequal under reflection equals.
        if (o.serviceOrReferenceOrProperty != null) {
            copyServiceOrReferenceOrProperty(o.getServiceOrReferenceOrProperty(),getServiceOrReferenceOrProperty());
        }
        extensions = ((o.extensions == null)?null:((o.getExtensions() == null)?null:o.getExtensions().clone()));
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
	 * {@link Property }
	 * {@link ComponentTypeReference }
	 * 
	 * 
	 * @return
	 *     The value of the serviceOrReferenceOrProperty property.
	 */
	public List<Object> getServiceOrReferenceOrProperty() {
		// Created on first read; a mere read leaves an empty list that changes equals and
		// hashCode.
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

	@Override
        public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
        }

	@Override
        public boolean equals(Object that) {
		return EqualsBuilder.reflectionEquals(this, that);
        }

	@Override
        public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
        }

	// Clones each item in order. Any class other than the three mapped ones raises AssertionError.
	private static void copyServiceOrReferenceOrProperty(final List<Object> source, final List<Object> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof Property) {
					target.add(((Property)next).clone());
				} else {
					if (next instanceof ComponentTypeReference) {
						target.add(((ComponentTypeReference)next).clone());
					} else {
						if (next instanceof ComponentService) {
							target.add(((ComponentService)next).clone());
						} else {
							throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'ServiceOrReferenceOrProperty' of class 'oracle.wsm.policy.schema.sca11.ComponentType'."));
						}
					}
				}
			}
		}
	}

	// Deep copy through the copy constructor.
	public ComponentType clone() {
		return new ComponentType(this);
	}

}
