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
            r = false;
            // a property of several values (actions, principals, resources) matches when one of them does
            for (Object one : v instanceof java.util.Collection ? (java.util.Collection<?>) v : java.util.Collections.singletonList(v)) {
                r |= matchesOne(one);
            }
        }
        return negation ? !r : r;
    }

    private boolean matchesOne(Object v) {
        String s = v == null ? null : v.toString();
        String want = value == null ? null : value.toString();
        switch (matcher) {
            case ANY: return s != null;
            case EXACT: return s != null && s.equalsIgnoreCase(want);
            case CONTAINED_IN: return s != null && s.toLowerCase().contains(want.toLowerCase());
            case BEGINS_WITH: return s != null && s.toLowerCase().startsWith(want.toLowerCase());
            default: return s != null && s.toLowerCase().endsWith(want.toLowerCase());
        }
    }
}
