/*
 * Response carrying a metric collection result and a sensitivity flag. Both are packed into the
 * entry and restored from it, and the flag decides whether the readable text shows the result or a
 * masked placeholder.
 */
package oracle.sysman.gcagent.cxl;

import oracle.sysman.emSDK.agent.client.TMCollectionResult;
import oracle.sysman.gcagent.jaxb.cxl.JaxbEntry;

public class GetMetricDataResponse extends TMResponse {
    /**
     * Instantiates a metric data response
     * 
     * @param sensitive
     *            whether the data is sensitive
     */
    public GetMetricDataResponse(boolean sensitive) {
        m_sensitive = sensitive;
    }

    /**
     * Instantiate sensitive by default
     */
    public GetMetricDataResponse() {
        // A new response counts as sensitive until setup or unpackEntry replaces the flag.
        this(true);
    }

    // //////////////////////////////////////////////////////////////////////////
    // // CxlEntryBinding ////////////////////////////////////////////////////
    // //////////////////////////////////////////////////////////////////////////
    protected void packEntry(JaxbEntry entry) {
        CxlUtils.packCollectionResult(entry, m_collectionResult);
        CxlUtils.setBooleanProperty(entry, SENSITIVE, m_sensitive);
    }

    protected void unpackEntry(JaxbEntry entry) {
        m_collectionResult = CxlUtils.unpackCollectionResult(entry);
        m_sensitive = CxlUtils.getBooleanProperty(entry, SENSITIVE);
    }

    public TMCollectionResult getCollectionResult() {
        return m_collectionResult;
    }

    public void setCollectionResult(TMCollectionResult collectionResult) {
        m_collectionResult = collectionResult;
    }

    protected String contentString() {
        // A null result gives null text; when sensitive, only the placeholder is shown and the
        // result's toString is never called.
        return (m_collectionResult == null) ? null
                : (m_sensitive ? "***OUTPUT IS SENSITIVE***" : m_collectionResult //$NON-NLS-1$
                        .toString());
    }

    private boolean m_sensitive;
    private TMCollectionResult m_collectionResult;

    private static final String SENSITIVE = "sensitive"; //$NON-NLS-1$
}
