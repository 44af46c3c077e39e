package oracle.sysman.as.wlsc.model.deployment.jms.config;

import oracle.sysman.as.wlsc.model.deployment.BaseAppConfigModelBean;

/**
 * Model of the configuration page of a messaging (JMS) application module: the selected tab and
 * the application's resource, with the regions' menu context JMS.
 */
public class JMSConfigModelBean extends BaseAppConfigModelBean
{
    public static final String MENU_CONTEXT = "JMS";

    @Override
    public String getMenuContext()
    {
        return MENU_CONTEXT;
    }
}
