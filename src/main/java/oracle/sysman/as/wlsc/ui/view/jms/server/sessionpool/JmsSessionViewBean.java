/*
 * Backs the tabbed page for a JMS session pool. The header and title are built from the display
 * name of the current JMX handle. getHelpIdMap maps each tab id to a help topic, and the Notes tab
 * gets its own help id and introduction text from the JMS bundle. The model bean is named in view
 * scope.
 */
package oracle.sysman.as.wlsc.ui.view.jms.server.sessionpool;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Page bean for WLS JMS Session
 */
public class JmsSessionViewBean extends BaseTabsViewBean
{
    private static final  Logger LOG = Logger.getLogger(JmsSessionViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_server_sessionpool_JmsSessionViewBean";

    /**
     * Localized prefix with ": " appended, computed once when the bean is constructed;
     * getPageHeader adds the handle's display name to it.
     */
    private String m_pageHeader = MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jms.sessionpool.pageheader") + ": "  ;
    private String          regionCtx;
    private Map<String, String> helpIdMap;

    public String getPageHeader()
    {
        // Without a handle the header is just the prefix, still ending in ": ".
        if (getJMXHandle() != null)
        {
            return m_pageHeader + getJMXHandle().getDisplayName() ;
        }

        return m_pageHeader;
    }
    @Override
    public String getPageTitle()
    {
        return getPageTitle((JMXHandle)getJMXHandle(), "settings.for");
    }

    public String getRegionCtx() {
        // Returns the empty string on every call and overwrites whatever setRegionCtx stored.
        regionCtx="";
        return regionCtx;
    }

    public void setRegionCtx(String regionCtx) {
        this.regionCtx = regionCtx;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_server_session_JmsSessionModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms";
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built once on first use. The empty key and jmsspl_sdi1 map to the same configuration
        // topic, so a page with no tab id gets configuration help.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "JMSjmssessionjmssessionpoolconfigtitle" );
            helpIdMap.put("jmsspl_sdi1", "JMSjmssessionjmssessionpoolconfigtitle");
            helpIdMap.put("jmsspl_sdi2", "JMSjmssessionjmsconnectionconsumertabletitle");
            helpIdMap.put("jmsspl_sdi3", "JMSjmssessionjmssessionpoolnotestitle");
        }
        return helpIdMap;
    }
    /* Method to return help id for the Notes Page
     */
    public String getNotesPageHelpId() {
        // Topic and message key joined with a hyphen, giving
        // "JMSjmssessionjmssessionpoolnotestitle-jms.session.jmssessionpoolnotes.notes".
        return "JMSjmssessionjmssessionpoolnotestitle" + "-" + "jms.session.jmssessionpoolnotes.notes";
    }
    public String getNotesPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "weblogic.management.configuration.JMSSessionPool.notes.introduction");
    }
}
