/*
 * Backs the tabbed page around the WLS JASPIC ACP configuration, supplying a header holding the
 * display name, a notes message with its help id, and a help-topic map for its one tab. It names
 * the same view-scoped model bean as JaspicWlsAcpConfigViewBean, but none of its methods read from
 * that model.
 */
package oracle.sysman.as.wlsc.ui.view.security.domain;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * ViewBean for HTML JSP Tabs containing JASPIC Config tabs.
 */
public class JaspicWlsAcpViewBean extends BaseTabsViewBean
{
    /** LOGGER for logging. */
    private static final Logger LOG       = Logger.getLogger(JaspicWlsAcpViewBean.class,
                                                  "oracle.sysman.as.wlsc.model.rsc.security.securityMsg");

    /** Bean Name for HTML JSP Tabs containing JASPIC Config tabs. */
    public static final String  BEAN_NAME = "as_wlsc_JaspicWlsAcpViewBean";

    /** Map to contain <tab name,help id> mapping. */
    private Map                 helpIdMap;

    /**
     * @return String
     *
     */
    @Override
    public String getPageHeader()
    {
        // The header key is shared with JaspicCustAcpViewBean, so both ACP pages format the same
        // pattern, each with its own JMX handle's display name in argument {0}.
        final String str = MessageUtils.getLocalizedMessage(
                    "oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.acp.administration.page.header");
        return MessageFormat.format(str, getJMXHandle().getDisplayName());
    }

    /**
     * @see BaseViewBean#getModelBeanName()
     */
    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_JaspicWlsAcpConfigModelBean";
    }

    /**
     * @see BaseViewBean#getMsgResourceClassName()
     */
    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.security.securityMsg";
    }

    public String getNotesPageMessage()
    {
        // The notes introduction text is the same message JaspicCustAcpViewBean shows.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.security.securityMsg", "security.domain.jaspic.acp.notes.introduction");
    }

    public String getNotesPageHelpId()
    {
        // Concatenation gives
        // Securitysecuritydomainjaspicacpnotestitle-security.domain.jaspic.acp.notes.Notes, the
        // same value as the custom ACP page.
        return ("Securitysecuritydomainjaspicacpnotestitle" + "-" + "security.domain.jaspic.acp.notes.Notes");
    }

    /**
     * @see BaseTabsViewBean#getHelpIdMap()
     */
    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // The map is created once and cached. The empty key and JWACP_CFG share one topic, so a
        // missing tab code still resolves to the WLS ACP configuration help.
        if (helpIdMap == null)
        {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "Securitysecuritydomainjaspicwlsacpconfigtitle");
            helpIdMap.put("JWACP_CFG", "Securitysecuritydomainjaspicwlsacpconfigtitle");
        }
        return helpIdMap;
    }
}
