/*
 * Backs the region that shows one distributed-topic member's configuration. It names a
 * page-flow-scoped model bean and passes that model's member configuration object to the page,
 * returning null when the model is absent or cannot be read.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicMemberConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicMemberConfigRegionModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicMemberConfigRegionViewBean extends BaseConfigRegionViewBean {
	private static final Logger LOG = 
	Logger.getLogger(JMSDistTopicMemberConfigRegionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_disttopic_JMSDistTopicMemberConfigRegionViewBean";

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_JMSDistTopicMemberConfigRegionModelBean";

	}
	
	public JMSDistributedTopicMemberConfigBean getJMSDistributedTopicMemberConfigBean(){
		try {
			
			JMSDistTopicMemberConfigRegionModelBean model = (JMSDistTopicMemberConfigRegionModelBean) getModel();
			if(model == null)
				return null;
			return  model.getJMSDistributedTopicMemberConfigBean();
			
		} catch (Exception e) {
			// The exception is logged at severe level with a localized message and is not
			// rethrown, so the page sees null.
			LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"), e);
			
		}
		return null;
	}
	

}
