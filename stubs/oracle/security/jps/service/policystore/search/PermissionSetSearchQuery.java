// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class PermissionSetSearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, DESCRIPTION, RESOURCE_NAME, RESOURCE_TYPE, RESOURCE_NAME_EXPRESSION }

    public PermissionSetSearchQuery(List<PermissionSetSearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public PermissionSetSearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, String value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
