/*
 * Builds the text of a link from a path service's page to that path service's page in the server's
 * own console. A localized name of the resource kind and a console anchor are put into a shared
 * link message; the anchor is made from the domain runtime connection and the handle's object
 * name.
 */
package oracle.sysman.as.wlsc.model.jms.pathservice;

import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

/**
 * Page bean of one path service: it builds the link text to the path service's page in the
 * application server's own console.
 */
public class JMSPathServiceModelBean extends BaseModelBean
{
    public static final String BEAN_NAME = "viewScope.oracle_sysman_as_wlsc_model_jms_pathservice_JMSPathServiceModelBean";

    public String getWLSCHoppingLinkText() throws Exception
    {
        String entity = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.global",
                                                         "jms.resource.pathservice");
        // Needs a page handle whose identifier parses as a JMX object name; otherwise this throws
        // and the caller gets no link text.
        String anchor = ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                                         new ObjectName(getJMXHandle().getObjectIdentifier()));
        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "link.to.wls.console.this",
                                                entity, anchor);
    }
}
