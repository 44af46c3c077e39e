// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class GrantSearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { PRINCIPAL_NAME, PERMISSIONCLASS_NAME, PERMISSIONSET_NAME, RESOURCE_NAME, RESOURCETYPE_NAME }

    public GrantSearchQuery(List<GrantSearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public GrantSearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, String value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
