// Stand-in for oracle.wsm.search: one criterion of a policy-store search.
package oracle.wsm.search;

public class SearchCriterion
{
}
