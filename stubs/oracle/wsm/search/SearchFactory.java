// Stand-in for oracle.wsm.search: builds the common criteria of policy-store searches.
package oracle.wsm.search;

public class SearchFactory
{
    public static SearchCriterion getPolicy(String uri)
    {
        return new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICIES, uri);
    }

    public static SearchCriterion getPolicy(String uri, String source)
    {
        return SearchCriterion.fromString("type(" + SearchConstants.DOCUMENT_TYPE_POLICIES + ")&source="
                                          + source + "&uri=" + uri);
    }

    public static SearchCriterion getGlobalPolicySets()
    {
        return new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICYSETS, true, null, null);
    }

    public static SearchCriterion getGlobalPolicySet(String name)
    {
        return new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICYSETS, name);
    }
}
