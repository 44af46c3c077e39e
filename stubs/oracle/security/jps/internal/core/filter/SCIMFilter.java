// Stand-in for oracle.security.jps.internal.core.filter: one node of a parsed SCIM filter.
package oracle.security.jps.internal.core.filter;

import java.util.List;

public class SCIMFilter {
    public enum Operator { OR, AND, NOT, PRESENT, EQUAL, CONTAINS, STARTS_WITH, ENDS_WITH }

    private final Operator operator;
    private final String attribute;
    private final String value;
    private final List<SCIMFilter> children;

    public SCIMFilter(Operator operator, String attribute, String value, List<SCIMFilter> children) {
        this.operator = operator;
        this.attribute = attribute;
        this.value = value;
        this.children = children;
    }

    public Operator getOperator() { return operator; }
    public String getAttribute() { return attribute; }
    public String getValue() { return value; }
    public List<SCIMFilter> getOr() { return operator == Operator.OR ? children : null; }
    public List<SCIMFilter> getAnd() { return operator == Operator.AND ? children : null; }
    public SCIMFilter getNot() { return operator == Operator.NOT ? children.get(0) : null; }
}
