/*
 * Supplies the main JMS modules page with the localized text of a link to the WebLogic console's
 * JMS modules table page, built from the localized table caption and a console anchor.
 */
package oracle.sysman.as.wlsc.model.jms.modules;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.utils.ConsoleUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;

public class JMSModulesMainModelBean extends BaseModelBean
{
    public static final String BEAN_NAME =
        "viewScope.oracle_sysman_as_wlsc_model_jms_modules_JMSModulesMainModelBean";

    public JMSModulesMainModelBean()
    {
        super();
    }

    /**
     * Looks up the caption, asks ConsoleUtils for the JmsModulesTablePage anchor over the domain
     * runtime connection, and passes both, caption first, to the common link message; lookup
     * failures propagate.
     */
    public String getWLSCHoppingLinkText() throws Exception
    {
        String entity =
            MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                             "jms.msg.modules.table.caption");
        String anchor =
            ConsoleUtils.getWLSConsoleAnchor(getWLSModelContext().getDomainRuntimeMBeanServerConnection(),
                                             "JmsModulesTablePage");

        return MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon",
                                                "link.to.wls.console", entity,
                                                anchor);

    }
}
