/*
 * An abstract base whose subclasses fill the protected id, name, Java class name and operation
 * list; this class only reads them.
 */
package oracle.sdp.messaging.userprefs;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * The type of a business term (its id, name and Java class) and the operations valid on it.
 */
public abstract class RuleTermType implements Serializable {

    private static final long serialVersionUID = 1L;

    protected int typeId;
    protected String name;
    protected String javaClassName;
    @SuppressWarnings("rawtypes")
    protected List validOperations = new Vector();

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getJavaClassName() {
        return javaClassName;
    }

    public boolean isSameType(RuleTermType otherType) {
        // Types match by id alone, whatever their names; a null argument throws
        // NullPointerException.
        return this.typeId == otherType.typeId;
    }

    @SuppressWarnings("unchecked")
    public Iterator<TermOperationType> getValidOperations() {
        return this.validOperations.iterator();
    }

    public boolean isValidOperation(TermOperationType opType) {
        return this.validOperations.contains(opType);
    }
}
