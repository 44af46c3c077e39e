package oracle.ucs.userprefs;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 *
 * A type of filter term is defined by a type ID that is unique within
 * the context of its namespace, a desired human-readable name, a Java type
 * (class) name that specifies the Java type of the values allowed, and
 * a set of operations (as an aggregation of TermOperationType objects) that are
 * permitted for that class.
 *
 * Every RuleTermType object is presumably locally unique within its owning
 * entity (i.e. resource RuleContext or RulePipeline), so typeId and name may be
 * used as database keys or Map keys without problem.
 *
 */
public abstract class RuleTermType implements Serializable {
    /**
     * typeId is the identity used by isSameType; 0 means the type has no database ID.
     */
    protected int typeId;
    protected String name;
    protected String javaClassName;
    protected List<TermOperationType> validOperations = new Vector<TermOperationType>();

    /**
     * Gets the database ID of this type, if any.
     * @return Database ID; if this type has no Database ID, then returns 0.
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Gets the human-readable name of this type.
     * @return a copy of the type name
     */
    public String getName() {
        // Returns a fresh copy of the name; an unset name makes this throw NullPointerException.
        return new String( name);
    }

    /**
     * Gets the Java class name of the operands for this type. For best results,
     * comparison should not be performed on the returned string to determine
     * class identity, as it may be interpreted differently in different
     * contexts (fully-qualified name, simple name, etc.)
     * @return Java type name
     */
    public String getJavaClassName() {
        return new String( this.javaClassName);
    }

    /**
     * Returns whether or not the given type is the same as "this" type.
     * Required because name and Java type are insufficient (these are designed
     * for presentation).
     * @param otherType the type to compare with
     * @return true if both types have the same type ID
     */
    public boolean isSameType(RuleTermType otherType) {
        // Compares IDs only. Types with equal names but different IDs differ, and two types that
        // both have ID 0 count as the same. A null argument throws NullPointerException.
        return this.typeId == otherType.typeId;
    }

    /**
     * Returns an iterator over all TermOperationType objects that are
     * permitted for this type.
     * @return iterator over the valid operations
     */
    public Iterator<TermOperationType> getValidOperations() {
        return this.validOperations.iterator();
    }

    /**
     * Returns whether or not the given operation type is valid for this type.
     * @param opType the operation being queried
     * @return true if the operation is permitted
     */
    public boolean isValidOperation(TermOperationType opType) {
        // Uses equals on the list; enum constants compare by identity.
        return this.validOperations.contains(opType);
    }
}
