package oracle.sysman.as.wlsc.model.jms.bridge;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Page bean of the messaging bridges page (bridges and bridge destinations of the domain): it
 * builds the link text to the bridges table in the application server's own console.
 */
public class JMSBridgeMainModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeMainModelBean";

    public String getWLSCHoppingLinkText() throws Exception
    {
        String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                         "bridge.messagingbridge.label");
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                                         "MessagingBridgeTablePage");
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console",
                                                entity, anchor);
    }
}
