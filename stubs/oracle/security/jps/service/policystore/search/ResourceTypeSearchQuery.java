// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class ResourceTypeSearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, DESCRIPTION, RESOURCE_MATCHER, ALL_ACTION, VALID_RESOURCE_ATTRIBUTE, RESOURCE_ACTION }

    public ResourceTypeSearchQuery(List<ResourceTypeSearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public ResourceTypeSearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, String value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
