/*
 * View bean for a tabbed partition-cache configuration page. It supplies the view-scoped model
 * bean name and an empty help-id map, and passes the model's shared-cache flag through to the
 * page.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.partition.config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.env.coherence.partition.config.PartitionCacheConfigMainModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PartitionCacheConfigMainViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(PartitionCacheConfigMainViewBean.class);
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_env_coherence_partition_config_PartitionCacheConfigMainViewBean";

    private Map<String, List<String>> tabsMap;
    private List<String> childTabs;

    public PartitionCacheConfigMainViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigMainModelBean";
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // The map is empty and immutable, so no tab on this page resolves to a help id.
        return Collections.emptyMap();
    }
    
    
    /**
     * Reads the flag from the model on every call, so the page reflects the current model state
     * with no copy kept in this bean.
     */
    public boolean isCacheShared() {
        PartitionCacheConfigMainModelBean modelBean = (PartitionCacheConfigMainModelBean)getModel();
        return modelBean.isCacheShared();
    }
}
