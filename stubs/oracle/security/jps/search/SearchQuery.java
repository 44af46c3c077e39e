// Stand-in for oracle.security.jps.search: the base of the search queries; keeps its conditions or sub-queries.
package oracle.security.jps.search;

import java.util.ArrayList;
import java.util.List;

public abstract class SearchQuery {
    public enum MATCHER { ANY, EXACT, CONTAINED_IN, BEGINS_WITH, ENDS_WITH }

    private final List<SearchQuery> queries;
    private final boolean negation;
    private final boolean orMatch;
    private final Object property;
    private final Object value;
    private final MATCHER matcher;

    protected SearchQuery(List<? extends SearchQuery> queries, boolean negation, boolean orMatch) {
        this.queries = new ArrayList<SearchQuery>(queries);
        this.negation = negation;
        this.orMatch = orMatch;
        this.property = null;
        this.value = null;
        this.matcher = null;
    }

    protected SearchQuery(Object property, boolean negation, Object value, MATCHER matcher) {
        this.queries = null;
        this.negation = negation;
        this.orMatch = false;
        this.property = property;
        this.value = value;
        this.matcher = matcher;
    }

    public boolean isComposite() { return queries != null; }
    public List<SearchQuery> getQueries() { return queries; }
    public boolean isNegation() { return negation; }
    public boolean isORMatch() { return orMatch; }
    public Object getProperty() { return property; }
    public Object getValue() { return value; }
    public MATCHER getMatcher() { return matcher; }

    /** Whether a property value of a stored entity meets this query (sub-queries ask the given reader). */
    public boolean matches(java.util.function.Function<Object, Object> reader) {
        boolean r;
        if (queries != null) {
            r = !orMatch;
            for (SearchQuery q : queries) {
                boolean m = q.matches(reader);
                r = orMatch ? (r || m) : (r && m);
            }
        } else {
            Object v = reader.apply(property);
            String s = v == null ? null : v.toString();
            String want = value == null ? null : value.toString();
            switch (matcher) {
                case ANY: r = s != null; break;
                case EXACT: r = s != null && s.equalsIgnoreCase(want); break;
                case CONTAINED_IN: r = s != null && s.toLowerCase().contains(want.toLowerCase()); break;
                case BEGINS_WITH: r = s != null && s.toLowerCase().startsWith(want.toLowerCase()); break;
                default: r = s != null && s.toLowerCase().endsWith(want.toLowerCase()); break;
            }
        }
        return negation ? !r : r;
    }
}
