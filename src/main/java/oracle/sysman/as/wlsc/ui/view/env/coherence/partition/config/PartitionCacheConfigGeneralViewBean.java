/*
 * Backing bean for the general partition-cache configuration page. It names a page-flow-scoped
 * model bean and hands that model's partition cache table bean to the page, so the page reads
 * cache data through this bean rather than from the model directly.
 */
package oracle.sysman.as.wlsc.ui.view.env.coherence.partition.config;

import oracle.sysman.as.wlsc.model.cvo.coherence.PartitionCachesTableBean;
import oracle.sysman.as.wlsc.model.env.coherence.partition.config.PartitionCacheConfigGeneralModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTxViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class PartitionCacheConfigGeneralViewBean extends BaseTxViewBean {

    private static final Logger LOG = Logger.
            getLogger(PartitionCacheConfigGeneralViewBean.class);

    public static String BEAN_NAME = "backingBeanScope.oracle_sysman_as_wlsc_ui_view_env_coherence_partition_config_PartitionCacheConfigGeneralViewBean";

    public PartitionCacheConfigGeneralViewBean() {
        super();
    }

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.oracle_sysman_as_wlsc_model_env_coherence_partition_config_PartitionCacheConfigGeneralModelBean";
    }

    public PartitionCachesTableBean getPartitionCacheBean() {
        // The cast assumes the inherited getModel() yields a PartitionCacheConfigGeneralModelBean;
        // any other model type fails here with a ClassCastException.
        PartitionCacheConfigGeneralModelBean modelBean = (PartitionCacheConfigGeneralModelBean)getModel();
        return modelBean.getPartitionCacheBean();
    }
}
