// Stand-in for oracle.wsm.search: search over policy-store documents.
package oracle.wsm.search;

public class SearchExpression
{
}
