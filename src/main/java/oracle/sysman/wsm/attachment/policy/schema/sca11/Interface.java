/*
 * Models an abstract JAXB-bound interface type that carries a remotable flag plus policy intents
 * and policy sets, both as an ordered list of Requires and PolicySetAttachment child elements and
 * as two QName-list attributes. Each list is created only on the first getter call, and that
 * getter returns the live list for callers to edit. The copy constructor clones every child
 * element, copies the QName lists into new lists and copies the flag unchanged. Equality, hashing
 * and text form use reflection over all fields, and concrete subclasses must provide clone.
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
@XmlType(name = "Interface", propOrder = {
    "requiresOrPolicySetAttachment"
})
public abstract class Interface
    extends CommonExtensionBase
    implements Cloneable
{

    // JAXB chooses Requires or PolicySetAttachment from the element name; the copy helper accepts
    // only these two types.
    @XmlElements({
        @XmlElement(name = "requires", type = Requires.class),
        @XmlElement(name = "policySetAttachment", type = PolicySetAttachment.class)
    })
    protected List<Object> requiresOrPolicySetAttachment;
    // Null means the attribute was absent; unlike the boolean getters of Property and Reference,
    // isRemotable returns the Boolean as is, so callers must handle null.
    @XmlAttribute(name = "remotable")
    protected Boolean remotable;
    // Bound as one attribute holding a whitespace-separated list of qualified names.
    @XmlAttribute(name = "requires")
    protected List<QName> requires;
    @XmlAttribute(name = "policySets")
    protected List<QName> policySets;

    public Interface() {
        super();
    }

    // Lists are copied only when non-null in the source, so a null field stays null and
    // reflectionEquals still holds between original and copy.
    public Interface(Interface o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Interface' from 'null'."));
        }
        if (o.requiresOrPolicySetAttachment!= null) {
            copyRequiresOrPolicySetAttachment(o.getRequiresOrPolicySetAttachment(), this.getRequiresOrPolicySetAttachment());
        }
        // The flag is copied as the same Boolean value, keeping null as null.
        this.remotable = ((o.remotable == null)?null:o.isRemotable());
        if (o.requires!= null) {
            copyRequires(o.getRequires(), this.getRequires());
        }
        if (o.policySets!= null) {
            copyPolicySets(o.getPolicySets(), this.getPolicySets());
        }
    }

    // The first call replaces null with an empty list, which alters reflective equality against an
    // instance that never called it; there is no setter.
    public List<Object> getRequiresOrPolicySetAttachment() {
        if (requiresOrPolicySetAttachment == null) {
            requiresOrPolicySetAttachment = new ArrayList<Object>();
        }
        return this.requiresOrPolicySetAttachment;
    }

    public Boolean isRemotable() {
        return remotable;
    }

    public void setRemotable(Boolean value) {
        this.remotable = value;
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

    // Every field, including inherited ones, is compared reflectively, so null and an empty list
    // are unequal.
    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    // Each entry is cloned, so the copy owns its child objects; order is kept, and an empty source
    // leaves the target unchanged.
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
                        throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'RequiresOrPolicySetAttachment' of class 'oracle.wsm.policy.schema.sca11.Interface'.")));
                    }
                }
            }
        }
    }

    // QName is immutable, so adding the same references gives an independent copy.
    private static void copyRequires(List<QName> source, List<QName> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof QName) {
                    target.add(((QName) next));
                } else {
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'Requires' of class 'oracle.wsm.policy.schema.sca11.Interface'.")));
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
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'PolicySets' of class 'oracle.wsm.policy.schema.sca11.Interface'.")));
                }
            }
        }
    }

    public abstract Interface clone();

}
