// Stand-in for oracle.wsm.search: constants of policy-store searches.
package oracle.wsm.search;

public class SearchConstants
{
}
