package oracle.sysman.wsm.attachment.policy.schema.sca11;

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
 * <p>Java class for ComponentReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentReference">
 *   &lt;complexContent>
 *     &lt;extension base="{http://docs.oasis-open.org/ns/opencsa/sca/200912}Contract">
 *       &lt;attribute name="autowire" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="target" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}anyURI" />
 *       &lt;attribute name="wiredByImpl" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="multiplicity" type="{http://docs.oasis-open.org/ns/opencsa/sca/200912}multiplicity" default="1..1" />
 *       &lt;attribute name="nonOverridable" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentReference")
public class ComponentReference
	extends Contract
	implements Cloneable
{

	/**
	 * Null means absent, and the getter applies no default, unlike wiredByImpl and nonOverridable.
	 */
	@XmlAttribute(name = "autowire")
	protected Boolean autowire;
	/**
	 * One whitespace-separated attribute value. The strings are not checked as URIs here.
	 */
	@XmlAttribute(name = "target")
	protected List<String> target;
	@XmlAttribute(name = "wiredByImpl")
	protected Boolean wiredByImpl;
	@XmlAttribute(name = "multiplicity")
	protected String multiplicity;
	@XmlAttribute(name = "nonOverridable")
	protected Boolean nonOverridable;

	/**
	 * Pre-sets the schema defaults, so a new instance reads the same as one unmarshalled without
	 * these attributes. Because the values are non-null, they are written out explicitly on
	 * marshal.
	 */
	public ComponentReference() {
                super();
                wiredByImpl = false;
                multiplicity = "1..1";
                nonOverridable = false;
        }

	/**
	 * Does not run the no-arg constructor, so a null wiredByImpl, multiplicity or nonOverridable
	 * in the source stays null rather than taking the defaults. The getters still report the
	 * defaults.
	 */
	public ComponentReference(ComponentReference o) {
        super(o);
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'ComponentReference' from 'null'.");
        }
        autowire = ((o.autowire == null)?null:o.isAutowire());
        if (o.target != null) {
            copyTarget(o.getTarget(),getTarget());
        }
        wiredByImpl = ((o.wiredByImpl == null)?null:o.isWiredByImpl());
        multiplicity = ((o.multiplicity == null)?null:o.getMultiplicity());
        nonOverridable = ((o.nonOverridable == null)?null:o.isNonOverridable());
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
	 * Gets the value of the target property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the target property.
	 * 
	 * <p>For example, to add a new item, do as follows:
	 * <pre>
	 *    getTarget().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 * 
	 * 
	 * @return
	 *     The value of the target property.
	 */
	public List<String> getTarget() {
		if (target == null) {
			target = new ArrayList<String>();
		}
		return this.target;
	}

	/**
	 * Gets the value of the wiredByImpl property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isWiredByImpl() {
		// A null field reads as false, the schema default. Setting null falls back to it.
		if (wiredByImpl == null) {
			return false;
		} else {
			return wiredByImpl;
		}
	}

	/**
	 * Sets the value of the wiredByImpl property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setWiredByImpl(Boolean value) {
		this.wiredByImpl = value;
	}

	/**
	 * Gets the value of the multiplicity property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMultiplicity() {
		// Null reads as "1..1". Any other string is returned as stored; it is not checked against
		// the schema's multiplicity values.
		if (multiplicity == null) {
			return "1..1";
		} else {
			return multiplicity;
		}
	}

	/**
	 * Sets the value of the multiplicity property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMultiplicity(String value) {
		this.multiplicity = value;
	}

	/**
	 * Gets the value of the nonOverridable property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Boolean }
	 *     
	 */
	public boolean isNonOverridable() {
		if (nonOverridable == null) {
			return false;
		} else {
			return nonOverridable;
		}
	}

	/**
	 * Sets the value of the nonOverridable property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Boolean }
	 *     
	 */
	public void setNonOverridable(Boolean value) {
		this.nonOverridable = value;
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

	/**
	 * Strings are immutable and shared, and order is preserved.
	 */
	private static void copyTarget(final List<String> source, final List<String> target) {
		if (source.isEmpty() == false) {
			for (final Iterator<?> it = source.iterator(); it.hasNext(); ) {
				final Object next = it.next();
				if (next instanceof String) {
					target.add(((String) next));
				} else {
					throw new AssertionError((("Unexpected instance '"+ next)+"' for property 'Target' of class 'oracle.wsm.policy.schema.sca11.ComponentReference'."));
				}
			}
		}
	}

	/**
	 * Deep copy through the copy constructor. This also fulfils Contract's abstract clone with a
	 * ComponentReference return type.
	 */
	public ComponentReference clone() {
		return new ComponentReference(this);
	}

}
