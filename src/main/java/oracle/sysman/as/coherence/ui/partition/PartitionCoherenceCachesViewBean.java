/*
 * Supplies help topic ids for the partition coherence caches tab and reports whether a partition
 * user is logged in. The base class asks getHelpIdMap for a help id by key.
 */
package oracle.sysman.as.coherence.ui.partition;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.coherence.ui.common.CoherenceTabViewBean;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;

public class PartitionCoherenceCachesViewBean extends CoherenceTabViewBean {
    private static final LoggerWrapper m_log = new LoggerWrapper(PartitionCoherenceCachesViewBean.class);

    private Map helpIdMap;

    public PartitionCoherenceCachesViewBean() {
        super();
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built once on first use. The empty-string key and "CC_PSC" map to the same help id, and
        // any other key has no entry.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "Corecorepartitiondomaincoherencecachetabletitle");
            helpIdMap.put("CC_PSC", "Corecorepartitiondomaincoherencecachetabletitle");
            helpIdMap.put("CC_SC", "Corecorepartitionsharedcoherencecachetabletitle");
            helpIdMap.put("CC_CS", "Corecorepartitioncoherenceservicestabletitle");
        }
        return helpIdMap;
    }
    /**
     * Get whether the user is logged in as a Partition User
     * @return  True if Partition User is logged in. False otherwise.
     */
    public boolean getIsPartitionUserLogin() {
        return MTUtil.isPartitionUserLogin();
    }
}
