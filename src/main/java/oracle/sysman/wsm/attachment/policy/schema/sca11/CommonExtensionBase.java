package oracle.sysman.wsm.attachment.policy.schema.sca11;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Java class for CommonExtensionBase complex type. The following schema fragment specifies the expected
 * content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CommonExtensionBase">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://docs.oasis-open.org/ns/opencsa/sca/200912}documentation" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;anyAttribute/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommonExtensionBase", propOrder = { "documentation" })
public class CommonExtensionBase
    implements Cloneable
{

    // Null until getDocumentation is called or unmarshalling finds a documentation element.
    // Subclass copy constructors reach this through super.
    protected List<Documentation> documentation;
    // Holds every attribute not bound to a typed field, including those of subclasses. It is
    // created eagerly, so it is never null.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();


    /**
     * Default no-arg constructor
     * 
     */
    public CommonExtensionBase()
    {
    }


    /**
     * Copy constructor
     * 
     * @param o
     *            Object to be copied
     */
    public CommonExtensionBase(CommonExtensionBase o)
    {
        if (o == null) {
            throw new NullPointerException("Cannot create a copy of 'CommonExtensionBase' from 'null'.");
        }
        // 1. Copying documentation
        if (o.documentation != null) {
            // Each Documentation entry is cloned. A null or foreign entry ends the copy with an
            // AssertionError.
            CommonExtensionBase.copyDocumentation(o.getDocumentation(), this.getDocumentation());
        }
        // 2. Copying otherAttributes
        otherAttributes.putAll(o.otherAttributes);
    }


    /**
     * Gets the value of the documentation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you
     * make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the documentation property.
     * </p>
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDocumentation().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Documentation }
     * 
     * 
     */
    public List<Documentation> getDocumentation()
    {
        // Creating the list here makes a later read of the field non-null, which affects
        // reflective equals.
        if (documentation == null) {
            documentation = new ArrayList<Documentation>();
        }
        return this.documentation;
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
        // Subclasses inherit reflective comparison that also walks their own fields. A null list
        // differs from an empty one.
        return EqualsBuilder.reflectionEquals(this, that);
    }


    public int hashCode()
    {
        return HashCodeBuilder.reflectionHashCode(this);
    }


    private static void copyDocumentation(List<Documentation> source, List<Documentation> target)
    {
        if (!source.isEmpty()) {
            for (Iterator<?> it = source.iterator(); it.hasNext();) {
                Object next = it.next();
                if (!(next instanceof Documentation)) {
                    throw new AssertionError("Unexpected instance '" + next
                                             + "' for property 'Documentation' of class 'oracle.wsm.policy.schema.sca11.CommonExtensionBase'.");
                } else {
                    target.add(((Documentation) next).clone());
                }
            }
        }
    }


    @Override
    public CommonExtensionBase clone()
    {
        // Always returns a plain CommonExtensionBase, so any subclass that does not override clone
        // gets a copy of the base type only.
        return new CommonExtensionBase(this);
    }

}
