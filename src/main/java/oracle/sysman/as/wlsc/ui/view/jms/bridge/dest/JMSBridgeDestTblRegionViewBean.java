/*
 * Backs a table region that lists JMS bridge destinations. It points the base table bean at the
 * page-flow-scoped region model bean for both listing and deletion, and returns the outcome that
 * opens the create wizard.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge.dest;

import oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean;
import oracle.sysman.as.wlsc.ui.view.utils.GeneralViewUtils;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSBridgeDestTblRegionViewBean extends BaseResourceTableViewBean {
    private static final Logger LOG = Logger.getLogger(JMSBridgeDestTblRegionViewBean.class,
                                                      "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    @Override
    public String getModelBeanName() {
        return "pageFlowScope.as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblRegionModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }   
    
    
    public String getCreateAction() {    	
    	// Records the current page as the wizard's return URL before the navigation outcome is
    	// returned.
    	GeneralViewUtils.storeWizardReturnUrl();    	
        return "goto_emas-create-bridge-dest-taskflow";
    }

    /* (non-Javadoc)
         * @see oracle.sysman.as.wlsc.ui.view.BaseResourceTableViewBean#getDeleteModelBeanName()
         */
    @Override
    public String getDeleteModelBeanName() {

        // Same bean as getModelBeanName, so deletions act on the same model that supplies the
        // listed rows.
        return "pageFlowScope.as_wlsc_model_jms_bridge_dest_JMSBridgeDestTblRegionModelBean";
    }    

}
