/*
 * Binds a reference type that extends Contract with target and promote string lists, a wiredByImpl
 * flag and a required multiplicity string. The lists are created on the first getter call and
 * returned live, the flag defaults to false and reads as false when null, and multiplicity is kept
 * as free text. The copy constructor copies each list into a new list only when the source list is
 * non-null, and copies the scalars unchanged. Equality, hashing and text form use reflection over
 * all fields.
 */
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Reference")
public class Reference
    extends Contract
    implements Cloneable
{

    /**
     * Bound as one attribute whose value is a whitespace-separated list of strings.
     */
    @XmlAttribute(name = "target")
    protected List<String> target;
    @XmlAttribute(name = "wiredByImpl")
    protected Boolean wiredByImpl;
    /**
     * Stored as a plain string; no check on its value is made here.
     */
    @XmlAttribute(name = "multiplicity", required = true)
    protected String multiplicity;
    /**
     * Bound as a whitespace-separated list attribute; a non-null value is written as a single
     * attribute.
     */
    @XmlAttribute(name = "promote", required = true)
    protected List<String> promote;

    public Reference() {
        super();
        // Starting at false rather than null makes a new instance reflectively unequal to one
        // whose flag was cleared to null.
        this.wiredByImpl = false;
    }

    /**
     * Null lists stay null in the copy rather than becoming empty lists, so original and copy
     * remain equal under reflectionEquals.
     */
    public Reference(Reference o) {
        super(o);
        if (o == null) {
            throw(new NullPointerException("Cannot create a copy of 'Reference' from 'null'."));
        }
        if (o.target!= null) {
            copyTarget(o.getTarget(), this.getTarget());
        }
        // The flag is copied as its Boolean value, and null is kept as null.
        this.wiredByImpl = ((o.wiredByImpl == null)?null:o.isWiredByImpl());
        this.multiplicity = ((o.multiplicity == null)?null:o.getMultiplicity());
        if (o.promote!= null) {
            copyPromote(o.getPromote(), this.getPromote());
        }
    }

    public List<String> getTarget() {
        if (target == null) {
            target = new ArrayList<String>();
        }
        return target;
    }

    /**
     * A null field reads as false, so absent and false give the same answer here.
     */
    public boolean isWiredByImpl() {
        if (wiredByImpl == null) {
            return false;
        } else {
            return wiredByImpl;
        }
    }

    public void setWiredByImpl(Boolean value) {
        this.wiredByImpl = value;
    }

    public String getMultiplicity() {
        return multiplicity;
    }

    public void setMultiplicity(String value) {
        this.multiplicity = value;
    }

    /**
     * Returns the live list, and there is no setter; the first call turns null into an empty list,
     * which changes reflective equality.
     */
    public List<String> getPromote() {
        if (promote == null) {
            promote = new ArrayList<String>();
        }
        return promote;
    }

    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean equals(Object that) {
        return EqualsBuilder.reflectionEquals(this, that);
    }

    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }

    /**
     * Strings are immutable, so copying the references makes the new list independent; order is
     * kept, and an empty source adds nothing.
     */
    private static void copyTarget(List<String> source, List<String> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof String) {
                    target.add(((String) next));
                } else {
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'Target' of class 'oracle.wsm.policy.schema.sca11.Reference'.")));
                }
            }
        }
    }

    private static void copyPromote(List<String> source, List<String> target) {
        if (!source.isEmpty()) {
            for (Iterator it = source.iterator(); it.hasNext(); ) {
                Object next = it.next();
                if (next instanceof String) {
                    target.add(((String) next));
                } else {
                    throw(new AssertionError((("Unexpected instance '"+ next)+"' for property 'Promote' of class 'oracle.wsm.policy.schema.sca11.Reference'.")));
                }
            }
        }
    }

    public Reference clone() {
        return new Reference(this);
    }

}
