// Stand-in for oracle.wsm.search: builds search criteria for policy-store documents.
package oracle.wsm.search;

public class SearchFactory
{
}
