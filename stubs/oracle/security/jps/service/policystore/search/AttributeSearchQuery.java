// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class AttributeSearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, ATTRIBUTE_CATEGORY, ATTRIBUTE_TYPE }

    public AttributeSearchQuery(List<AttributeSearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public AttributeSearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, Object value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
