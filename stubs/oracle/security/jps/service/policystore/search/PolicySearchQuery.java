// Stand-in for oracle.security.jps.service.policystore.search: a search over one kind of policy-store entity.
package oracle.security.jps.service.policystore.search;

import java.util.List;
import oracle.security.jps.search.SearchQuery;

public class PolicySearchQuery extends SearchQuery {
    public enum SEARCH_PROPERTY { NAME, DISPLAY_NAME, DESCRIPTION, RESOURCE, RESOURCE_TYPE, RESOURCE_NAME_EXPRESSION, OBLIGATION, OBLIGATION_ATTRIBUTE_ASSIGNMENT_NAME, PRINCIPAL_NAME, ATTRIBUTE, FUNCTION, EFFECT }

    public PolicySearchQuery(List<PolicySearchQuery> queries, boolean negation, boolean orMatch) {
        super(queries, negation, orMatch);
    }

    public PolicySearchQuery(SEARCH_PROPERTY property, boolean negation, ComparatorType comparator, Object value, SearchQuery.MATCHER matcher) {
        super(property, negation, value, matcher);
    }
}
