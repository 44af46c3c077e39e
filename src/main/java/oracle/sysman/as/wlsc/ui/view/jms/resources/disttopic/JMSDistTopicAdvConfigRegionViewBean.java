/*
 * Backs a region that edits the advanced settings of a distributed topic. It finds its model bean
 * by the page-flow-scoped name it reports, hands that model's advanced configuration object to the
 * page, and builds the choice list for the SAF export policy. A failure while fetching the
 * configuration is logged at severe level and reaches the page as null, not as an exception.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.cvo.jms.resources.destinations.JMSDistributedTopicAdvConfigBean;
import oracle.sysman.as.wlsc.model.jms.resources.disttopic.JMSDistTopicAdvConfigRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.jms.resources.BaseJMSResourceConfigRegionViewBean;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.picFramework.deploy.GeneralUtil;

public class JMSDistTopicAdvConfigRegionViewBean extends
		BaseJMSResourceConfigRegionViewBean {
	private static final Logger LOG = Logger
			.getLogger(
					JMSDistTopicAdvConfigRegionViewBean.class,
					"oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

	public static final String BEAN_NAME = "backingBeanScope.as_wlsc_ui_view_jms_resources_disttopic_JMSDistTopicAdvConfigRegionViewBean";

	@Override
	public String getModelBeanName() {
		return "pageFlowScope.as_wlsc_model_jms_resources_disttopic_JMSDistTopicAdvConfigRegionModelBean";
	}

	/**
	 * Returns null both when no model is bound and when any exception is thrown while fetching it.
	 * A model of another type fails the cast and also ends in the catch block.
	 */
	public JMSDistributedTopicAdvConfigBean getJMSDistributedTopicAdvConfigBean() {
		try {
			JMSDistTopicAdvConfigRegionModelBean model = (JMSDistTopicAdvConfigRegionModelBean) getModel();
			if (model == null)
				return null;
			return model.getJMSDistributedTopicAdvConfigBean();

		} catch (Exception e) {
			LOG.severe(getLocalizedMessage(
					"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
					"data.retrieve.error"), e);

		}
		return null;
	}

	public List<SelectItem> getSafExportPolicies() {
		// The TreeMap keys are the localized labels, so the options are sorted by the String order
		// of the translated text, not by insertion order. Two labels that translate to the same
		// text would collapse into one entry.
		Map<String, String> entry = new TreeMap<String, String>();
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.safexportpolicy.all.label"),
				"All");
		entry.put(
				MessageUtils
						.getLocalizedMessage(
								"oracle.sysman.as.wlsc.model.rsc.jms",
								"jms.distributeddestinations.jmsdistributedtopicconfiggeneral.safexportpolicy.none.label"),
				"None");
		
		// The key set and the values of one TreeMap iterate in the same key order, so index i of
		// both arrays describes one option, such as the All label paired with the value All.
		final String [] labelarray =  entry.keySet().toArray(new String[0]);
		final Object [] valuearray =  entry.values().toArray();
		
		return 	GeneralUtil.getSelectChoiceUIData(labelarray,valuearray);
	}

}
