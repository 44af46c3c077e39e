/*
 * Backs the general-settings region of a distributed topic. It resolves its model bean through the
 * page-flow-scoped name it reports, exposes that model's general configuration object, and builds
 * two choice lists, one for the load-balancing policy and one for unit-of-order routing. Each list
 * is built the same way: a localized label is mapped to a fixed stored value, the entries are
 * sorted by label, and they are split into parallel arrays for the select-choice helper.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicConfigGeneralBean;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSDistTopicGeneralRegionViewBean extends
		BaseJMSResourceConfigRegionViewBean {
	private static final Logger LOG = Logger
	.getLogger(
			JMSDistTopicGeneralRegionViewBean.class,
			"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_disttopic_JMSDistTopicGeneralRegionViewBean";

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicGeneralRegionModelBean";
	}
	
	/**
	 * Any failure in obtaining or casting the model is logged at severe level and reported to the
	 * page as null, the same result as a missing model.
	 */
	public JMSDistributedTopicConfigGeneralBean getJMSDistributedTopicConfigGeneralBean(){
		try {
			JMSDistTopicGeneralRegionModelBean model = (JMSDistTopicGeneralRegionModelBean) getModel();
			if (model == null)
				return null;
			return model.getJMSDistributedTopicConfigGeneralBean();

		} catch (Exception e) {
			LOG.severe(getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);

		}
		return null;
	}
	
	public List<SelectItem> getLoadBalancingPolicies() {
		// Keys are the localized labels, so the display order follows the translated text, while
		// the stored values Random and Round-Robin stay the same in every locale.
		Map<String, String> entry = new TreeMap<String, String>();
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.loadbalancingpolicy.random.label"),
				"Random");
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.loadbalancingpolicy.roundrobin.label"),
				"Round-Robin");
		// Both arrays come from one TreeMap, whose key set and values share one order, so each
		// label keeps the same index as its value.
		final String [] labelarray =  entry.keySet().toArray(new String[0]);
		final Object [] valuearray =  entry.values().toArray();
		
		return 	GeneralUtil.getSelectChoiceUIData(labelarray,valuearray);
	}
	
	public List<SelectItem> getUnitOfOrderRoutings() {
		// If the two labels translate to identical text, the second put replaces the first and
		// only PathService is offered.
		Map<String, String> entry = new TreeMap<String, String>();
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.hash.label"),
				"Hash");
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.unitoforderrouting.pathservice.label"),
				"PathService");
		
		final String [] labelarray =  entry.keySet().toArray(new String[0]);
		final Object [] valuearray =  entry.values().toArray();
		
		return 	GeneralUtil.getSelectChoiceUIData(labelarray,valuearray);
	}

}
