/*
 * Backs the JMS replicated store configuration region by exposing the JMSReplicatedStoreConfigBean
 * held by a page-flow-scoped model bean. It returns null when the model is absent or the lookup
 * fails, and logs the failure as severe.
 */
package oracle.sysman.as.wlsc.ui.view.jms.stores;

import oracle.sysman.as.wlsc.model.cvo.jms.stores.JMSReplicatedStoreConfigBean;
import oracle.sysman.as.wlsc.model.jms.stores.ReplicatedStoreConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Page bean for the JMS replicated store configuration region.
 *
 */
public class ReplicatedStoreConfigRegionViewBean extends BaseConfigRegionViewBean
{
    private static final Logger LOG = Logger.getLogger(ReplicatedStoreConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

    public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ReplicatedStoreConfigRegionViewBean";

    /**
     * Callers get null in two cases, no model or a caught exception, and cannot tell them apart.
     */
    public JMSReplicatedStoreConfigBean getJMSReplicatedStoreConfigBean() {
        try {
            ReplicatedStoreConfigRegionModelBean model = (ReplicatedStoreConfigRegionModelBean)getModel();
            if (model == null) {
               return null ;
            }
        
            return model.getJMSReplicatedStoreConfigBean();
        }catch (Exception e) {
            // Logs with the localized WLSCommon retrieve-error text and then falls through to
            // return null.
            LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
        }
        return null;
    }

    @Override
    public String getModelBeanName()
    {
        return "pageFlowScope.as_wlsc_ReplicatedStoreConfigRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }

}
