/*
 * Region model for a distributed queue page. It lazily resolves the monitoring-table model by bean
 * name and builds the localized link text that points to this queue in the WebLogic console.
 */
package oracle.sysman.as.wlsc.model.jms.resources.distqueue;

import javax.annotation.PostConstruct;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.emSDK.util.logging.Logger;

@SuppressWarnings("serial")
public class JMSDistQueueModelBean extends JMSResourceBaseRegionModelBean {
	private static final Logger LOG = Logger.getLogger(
			JMSDistQueueModelBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_distqueue_JMSDistQueueModelBean";

	/**
	 * Each initializeData clears this cached reference through cleanupState, so the next getter
	 * call resolves it again through getModel.
	 */
	private JMSDistQueueMntrTblModelBean _jMSDQMntrTblModelBean;

	public JMSDistQueueModelBean() {
		super();
	}

	@Override
	@PostConstruct
	public void initializeData() {
		try {
			super.initializeData();
			cleanupState();
		} catch (Exception e) {
			LOG.severe(e.getMessage(), e);
		}
	}

	@Override
	public void cleanupState() {
		_jMSDQMntrTblModelBean = null;
	}

	public JMSDistQueueMntrTblModelBean getJMSDistQueueMntrTblModelBean() {
		if (_jMSDQMntrTblModelBean == null) {
			_jMSDQMntrTblModelBean = (JMSDistQueueMntrTblModelBean) getModel(JMSDistQueueMntrTblModelBean.BEAN_NAME);
		}
		return _jMSDQMntrTblModelBean;
	}
	
	/**
	 * Combines the localized entity label with a console anchor, which is computed from the
	 * runtime connection and the object name in the current handle. An identifier that is not a
	 * valid ObjectName makes this method throw.
	 */
	public String getWLSCHoppingLinkText() throws Exception {
		String entity = MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.global",
				"jms.resource.distributedqueue");

		String anchor = ConsoleUtils
				.getWLSConsoleAnchor(getWLSModelContext()
						.getDomainRuntimeMBeanServerConnection(),
						new ObjectName(getJMXHandle().getObjectIdentifier()));
		return MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
				"link.to.wls.console.this", entity, anchor);
	}

	/**
	 * Does nothing, so update calls leave this model's state unchanged.
	 */
	@Override
	public void update(Object context) {
		return;
	}
}
