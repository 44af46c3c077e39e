// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class AppRoleSearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, DESCRIPTION, ROLE_CATEGORY }

    public AppRoleSearchQuery(List<AppRoleSearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public AppRoleSearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, String value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
