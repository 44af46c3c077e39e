/*
 * Models an abstract JAXB-bound base type that carries policy intents and policy sets for its
 * subtypes. It holds them both as child elements, which are a mixed, ordered list of Requires and
 * PolicySetAttachment objects, and as two QName-list attributes. Each list is created only when
 * its getter first runs. The copy constructor deep-copies the child elements by cloning each one,
 * and copies the QName lists into fresh lists of the same values. Equality, hashing and text form
 * are all computed by reflection over the fields, and each concrete subclass must supply clone.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Implementation", propOrder = {
    "requiresOrPolicySetAttachment"
})
public abstract class Implementation
    extends CommonExtensionBase
    implements Cloneable
{

    // JAXB picks the Java type of each entry from its element name, so the list keeps both kinds
    // of child in document order; the copy helper throws for any entry that is neither type.
    @XmlElements({
        @XmlElement(name = "requires", type = Requires.class),
        @XmlElement(name = "policySetAttachment", type = PolicySetAttachment.class)
    })
    protected List<Object> requiresOrPolicySetAttachment;
    // A List-typed attribute is bound as a whitespace-separated list of qualified names inside one
    // XML attribute value.
    @XmlAttribute(name = "requires")
    protected List<QName> requires;
    @XmlAttribute(name = "policySets")
    protected List<QName> policySets;

    public Implementation() {
        super();
    }

    // A list is copied only when the source field is non-null, so a null field stays null in the
    // copy; calling the getter unconditionally would turn null into an empty list and make
    // reflectionEquals fail between original and copy.
    public Implementation(Implementation o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Implementation' from 'null'."));
        }
        if (o.requiresOrPolicySetAttachment!= null) {
            copyRequiresOrPolicySetAttachment(o.getRequiresOrPolicySetAttachment(), this.getRequiresOrPolicySetAttachment());
        }
        if (o.requires!= null) {
            copyRequires(o.getRequires(), this.getRequires());
        }
        if (o.policySets!= null) {
            copyPolicySets(o.getPolicySets(), this.getPolicySets());
        }
    }

    // Returns the live list, so callers add or remove entries on it directly; there is no setter.
    // The first call replaces null with an empty list, which changes reflective equality against
    // an instance that never called it.
    public List<Object> getRequiresOrPolicySetAttachment() {
        if (requiresOrPolicySetAttachment == null) {
            requiresOrPolicySetAttachment = new ArrayList<Object>();
        }
        return this.requiresOrPolicySetAttachment;
    }

    public List<QName> getRequires() {
        if (requires == null) {
            requires = new ArrayList<QName>();
        }
        return requires;
    }

    public List<QName> getPolicySets() {
        if (policySets == null) {
            policySets = new ArrayList<QName>();
        }
        return policySets;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    // Compares every field reflectively, including inherited ones, so a null list and an empty
    // list count as different.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each entry is cloned, so the copy shares no child objects with the source; order is kept,
    // and an empty source adds nothing.
    private static void copyRequiresOrPolicySetAttachment(List<Object> source, List<Object> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof PolicySetAttachment) {
                    target.add(((PolicySetAttachment) next).clone());
                } else {
                    if (next instanceof Requires) {
                        target.add(((Requires) next).clone());
                    } else {
                        throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'RequiresOrPolicySetAttachment' of class 'oracle.wsm.policy.schema.sca11.Implementation'.")));
                    }
                }
            }
        }
    }

    // The same QName references are added, which is enough because QName is immutable.
    private static void copyRequires(List<QName> source, List<QName> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof QName) {
                    target.add(((QName) next));
                } else {
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Implementation'.")));
                }
            }
        }
    }

    private static void copyPolicySets(List<QName> source, List<QName> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof QName) {
                    target.add(((QName) next));
                } else {
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Implementation'.")));
                }
            }
        }
    }

    public abstract Implementation clone();

}
