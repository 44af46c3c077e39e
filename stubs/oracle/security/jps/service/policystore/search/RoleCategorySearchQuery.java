// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class RoleCategorySearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, DESCRIPTION }

    public RoleCategorySearchQuery(List<RoleCategorySearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public RoleCategorySearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, String value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
