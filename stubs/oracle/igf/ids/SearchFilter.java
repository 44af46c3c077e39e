// Stand-in for oracle.igf.ids: a directory search condition on one attribute, or several joined by AND/OR; decides which entries a search returns.
package oracle.igf.ids;

/**
 * A leaf compares one attribute case-insensitively by its operator and fails on a null attribute
 * or value; a compound needs all children (AND) or any (OR), so an empty AND matches.
 */
public class SearchFilter {

    public enum Operator { EQUALS, BEGINS_WITH, CONTAINS, ENDS_WITH }

    public enum LogicalOp { AND, OR }

    private final String attribute;
    private final Operator operator;
    private final String value;
    private final LogicalOp logicalOp;
    private final SearchFilter[] filters;

    public SearchFilter(String attribute, Operator operator, String value) {
        this.attribute = attribute;
        this.operator = operator;
        this.value = value;
        this.logicalOp = null;
        this.filters = null;
    }

    public SearchFilter(LogicalOp logicalOp, SearchFilter[] filters) {
        this.attribute = null;
        this.operator = null;
        this.value = null;
        this.logicalOp = logicalOp;
        this.filters = filters;
    }

    /** Whether an entry whose attributes the lookup gives meets the condition (case-insensitive). */
    boolean matches(java.util.function.Function<String, String> attributes) {
        if (filters != null) {
            for (SearchFilter f : filters) {
                boolean m = f.matches(attributes);
                if (logicalOp == LogicalOp.OR && m)
                    return true;
                if (logicalOp == LogicalOp.AND && !m)
                    return false;
            }
            return logicalOp == LogicalOp.AND;
        }
        String actual = attributes.apply(attribute);
        if (actual == null || value == null)
            return false;
        String a = actual.toLowerCase();
        String v = value.toLowerCase();
        switch (operator) {
            case EQUALS: return a.equals(v);
            case BEGINS_WITH: return a.startsWith(v);
            case ENDS_WITH: return a.endsWith(v);
            default: return a.contains(v);
        }
    }
}
