/*
 * Backs the tabbed configuration page for a JMS connection factory. It supplies a header built
 * from the model's JMX display name, the model bean and message bundle names, a help-id map for
 * the page's regions and tabs, and the text and help id for the notes tab. The header is cached in
 * a field, so it depends on whether a model is present at each call.
 */
package oracle.sysman.as.wlsc.ui.view.jms.connfactory;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.connfactory.JmsConnFactoryConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JmsConnFactoryConfigViewBean extends BaseTabsViewBean
{
    private static final Logger LOG 
    = Logger
            .getLogger(JmsConnFactoryConfigViewBean.class,
                       "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    
    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_connfactory_JmsConnFactoryConfigViewBean";

    /**
     * Starts empty and keeps the last header built, so getPageHeader returns the previous value
     * whenever the model is absent.
     */
    private String _pageHeader = "";

    @Override
    public String getPageHeader()
    {
        // The cast is outside any try, so a model of another type throws ClassCastException to the
        // caller, while a null model just leaves the cached header in place.
        JmsConnFactoryConfigModelBean model = (JmsConnFactoryConfigModelBean) getModel();
        if (model != null)
        {
            // The display name of the model's own JMX handle fills the single argument of the
            // header message.
            _pageHeader = getLocalizedMessage("jms.resource.connectionfactory.page.header", new Object[]
            { model.getJMXHandle().getDisplayName() });
        }
        return _pageHeader;
    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_connfactory_JmsConnFactoryConfigModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

   

    private Map<String, String> _helpIdMap;

    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // The map is built on the first call and the same instance is returned afterwards; several
        // region keys share the General topic.
        if (_helpIdMap == null)
        {
            _helpIdMap = new HashMap<String, String>();
            // Link for General tab
            _helpIdMap.put("", "JMSjmsconnectionjmsconnectionfactoryconfiggeneraltitle");
            // Link for General region
            _helpIdMap.put("JM_sdi01", "JMSjmsconnectionjmsconnectionfactoryconfiggeneraltitle");
            // Link for Genera region in Table
            _helpIdMap.put("JRCsdg", "JMSjmsconnectionjmsconnectionfactoryconfiggeneraltitle");
            // Link for Advanced region in Table
            _helpIdMap.put("JRCsdac", "JMSjmsconnectionjmsconnectionfactoryadvancedconfigtitle");
            // Link for Default Delivery Parameters region in Table
            _helpIdMap.put("JRCsddd", "JMSjmsconnectionjmsconnectionfactoryconfigdefaultdeliveryparamstitle");
            // Link for Flow Control Parameters region in Table
            _helpIdMap.put("JRCsdfc", "JMSjmsconnectionjmsconnectionfactoryconfigflowcontrolparamstitle");
            // Link for Notes tab
            _helpIdMap.put("JM_sdi03", "JMSjmsconnectionjmsconnectionfactorynotestitle");
        }
        return _helpIdMap;
    }

    public String getNotesPageMessage()
    {
        // The two-argument form reads from the jms bundle named here rather than the JMSMsg bundle
        // that getMsgResourceClassName reports.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.connection.jmsconnectionfactorynotes.introduction");
    }

    public String getNotesPageHelpId()
    {
        // Joins help topic id, hyphen and notes message key, giving
        // "JMSjmsconnectionjmsconnectionfactorynotestitle-jms.connection.jmsconnectionfactorynotes.notes".
        return "JMSjmsconnectionjmsconnectionfactorynotestitle"
                + "-"
                + "jms.connection.jmsconnectionfactorynotes.notes";
    }
}
