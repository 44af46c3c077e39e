package oracle.sysman.as.wlsc.model.jms.resources.safimporteddest;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.jms.resources.JMSResourceBaseRegionModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Page bean of a messaging module's store-and-forward imported destinations: it builds the link text to the store-and-forward imported destinations's page in
 * the application server's own console.
 */
@SuppressWarnings("serial")
public class JMSSAFImportedDestModelBean extends JMSResourceBaseRegionModelBean {
	public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_resources_safimporteddest_JMSSAFImportedDestModelBean";

	public JMSSAFImportedDestModelBean() {
		super();
	}

	public String getWLSCHoppingLinkText() throws Exception {
		String entity = MessageUtils.getLocalizedMessage(
				"oracle.sysman.as.wlsc.model.rsc.global",
				"jms.resource.safimporteddestination");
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
