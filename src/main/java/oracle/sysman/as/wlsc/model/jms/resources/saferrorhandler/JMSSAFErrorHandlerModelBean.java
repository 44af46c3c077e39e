package oracle.sysman.as.wlsc.model.jms.resources.saferrorhandler;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Page bean of a messaging module's store-and-forward error handling: it builds the link text to the store-and-forward error handling's page in
 * the application server's own console.
 */
@SuppressWarnings("serial")
public class JMSSAFErrorHandlerModelBean extends JMSResourceBaseRegionModelBean {
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_saferrorhandler_JMSSAFErrorHandlerModelBean";

	public JMSSAFErrorHandlerModelBean() {
		super();
	}

	public String getWLSCHoppingLinkText() throws Exception {
		String entity = MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.global",
				"jms.resource.saferrorhandler");
		String anchor = ConsoleUtils
				.getWLSConsoleAnchor(getWLSModelContext()
						.getDomainRuntimeMBeanServerConnection(),
						new ObjectName(getJMXHandle().getObjectIdentifier()));
		return MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.WLSCommon",
				"link.to.wls.console.this", entity, anchor);
	}

	@Override
	public void update(Object context) {
		return;
	}
}
