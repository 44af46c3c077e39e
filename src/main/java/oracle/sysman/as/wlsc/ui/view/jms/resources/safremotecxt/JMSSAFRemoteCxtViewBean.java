/*
 * Drives the tabbed create and edit page of a JMS remote SAF context: it builds the page title
 * from the JMX handle's display name, maps tab ids to help ids, and passes the model's hopping
 * link text through. getPageHeader rebuilds the title on every call and keeps only the latest
 * result in a field. Errors while building the title or the link text become empty strings rather
 * than exceptions.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safremotecxt;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.resources.safremotecxt.JMSSAFRemoteCxtModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * JMS Remote SAF Context Create/Edit
 */
public class JMSSAFRemoteCxtViewBean
    extends BaseTabsViewBean
{
    /**
     * The logger instance
     */
    private static final Logger LOG = Logger.getLogger(JMSSAFRemoteCxtViewBean.class,
                                                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    /**
     * Managed bean name
     */
    public static final String BEAN_NAME =
        "oracle_sysman_as_wlsc_ui_view_jms_resources_safremotecxt_JMSSAFRemoteCxtViewBean"; //NOT LOCALIZABLE

    private String _pageHeader;

    private Map<String, String> _helpIdMap;

    /**
     * This method is the title of this page.
     *
     * @return page header
     */
    @Override
    public String getPageHeader()
    {
        try {
            // The display name is passed as the single message argument; any failure, including a
            // missing JMX handle, leaves an empty title.
            _pageHeader =
                getLocalizedMessage("jms.resource.safremotecontext.page.header",
                                    new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception ex) {
            _pageHeader = "";
        }
        return _pageHeader;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_safremotecxt_JMSSAFRemoteCxtModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    /**
     * This method returns a string for weblogic hopping link to the JMS Subsystem in Weblogic server control page.
     *
     * @return hopping link text, or an empty string on error
     */
    public String getWLSCHoppingLinkText()
    {
        String result = "";
        try {
            // A null model makes this call throw; that and any model error are logged at fine
            // level only and yield an empty string.
            result = ((JMSSAFRemoteCxtModelBean) getModel()).getWLSCHoppingLinkText();
        } catch (Exception e) {
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }
        return result;
    }

    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // Built once on first use; the empty key maps to the same config help id as JM_sdi01,
        // while JM_sdi02 selects the notes help.
        if (_helpIdMap == null) {
            _helpIdMap = new HashMap<String, String>();
            _helpIdMap.put("", "JMSjmsremotesafcontextconfigtitle");
            _helpIdMap.put("JM_sdi01", "JMSjmsremotesafcontextconfigtitle");
            _helpIdMap.put("JM_sdi02", "JMSjmsremotesafcontextnotestitle");
        }
        return _helpIdMap;
    }

    public String getNotesPageMessage()
    {

        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.remotesafcontextnotes.introduction");
    }
    
    public String getNotesPageHelpId()
    {
        // Joins the notes help id and the notes message key with a hyphen into one constant.
        return "JMSjmsremotesafcontextnotestitle-jms.remotesafcontextnotes.notes";
    }
}
