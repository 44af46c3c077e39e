// Stand-in for oracle.wsm.search: document types that policy-store searches select.
package oracle.wsm.search;

public class SearchConstants
{
    public static final String DOCUMENT_TYPE_POLICIES = "policies";
    public static final String DOCUMENT_TYPE_POLICYSETS = "policysets";
    public static final String DOCUMENT_TYPE_TOKENISSUERTRUST = "tokenissuertrust";
    public static final String DOCUMENT_TYPE_MODEL = "model";
}
