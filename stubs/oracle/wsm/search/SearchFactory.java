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
        return SearchCriterion.parsed("type(" + SearchConstants.DOCUMENT_TYPE_POLICIES + ")&source="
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

    /** The policy set of a name in a source (tenant scope); a null source is the global one. */
    public static SearchCriterion getGlobalPolicySet(String name, String source)
    {
        return source == null ? getGlobalPolicySet(name)
            : SearchCriterion.parsed("type(" + SearchConstants.DOCUMENT_TYPE_POLICYSETS + ")&source=" + source + "&uri=" + name);
    }
}
