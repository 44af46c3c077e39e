/*
 * Backs the tabbed configuration page of a foreign JMS connection factory. It supplies the header,
 * model bean and bundle names, notes text and help id, and the map from region or tab ids to help
 * topics. The header takes its display name from the base class's own getJMXHandle, not from a
 * model.
 */
package oracle.sysman.as.wlsc.ui.view.jms.foreign;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class ForeignJMSConnFactConfigViewBean extends BaseTabsViewBean
{
    private static final Logger LOG 
    = Logger
            .getLogger(ForeignJMSConnFactConfigViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    
    public static final String BEAN_NAME = "as_wlsc_ForeignJMSConnFactConfigViewBean";

    private String _pageHeader = "";

    @Override
    public String getPageHeader()
    {
        try
        {
            // Any exception while reading the handle, its display name or the message resets the
            // header to an empty string, so the page shows no header instead of failing. The field
            // is rewritten on every call.
            _pageHeader = getLocalizedMessage("jms.resource.foreignserver.connfactory.page.header", new Object[]
            { getJMXHandle().getDisplayName() });
        }
        catch (Exception e)
        {
        	_pageHeader = "";
        }
        return _pageHeader;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.as_wlsc_ForeignJMSConnFactConfigModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    public String getNotesPageMessage()
    {
        // Reads the notes introduction from the jms bundle given here, not the JMSMsg bundle that
        // getMsgResourceClassName names.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.foreignjms.foreignjmsconnectionfactorynotes.introduction");
    }

    public String getNotesPageHelpId()
    {
        // Produces
        // "JMSjmsforeignjmsforeignjmsconnectionfactorynotestitle-jms.foreignjms.foreignjmsconnectionfactorynotes.notes":
        // help topic, hyphen, notes message key.
        return "JMSjmsforeignjmsforeignjmsconnectionfactorynotestitle"
                + "-"
                + "jms.foreignjms.foreignjmsconnectionfactorynotes.notes";
    }

    private Map<String, String> _helpIdMap;

    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // Filled on the first call and reused afterwards; the General region shares the tab's help
        // topic.
        if (_helpIdMap == null)
        {
            _helpIdMap = new HashMap<String, String>();
            // Link for General tab
            _helpIdMap.put("", "JMSjmsforeignjmsforeignjmsconnectionfactoryconfigtitle");
            // Link for General region in General Table
            _helpIdMap.put("fcfcsdi1", "JMSjmsforeignjmsforeignjmsconnectionfactoryconfigtitle");
            //Notes tab
            _helpIdMap.put("fcfcsdi2", "JMSjmsforeignjmsforeignjmsconnectionfactorynotestitle");
        }
        return _helpIdMap;
    }
}
