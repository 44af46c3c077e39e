/*
 * Backs the main tabbed page listing messaging bridges. It resolves its model from view scope,
 * builds the page header, and picks help ids that depend on the scope the page was opened in
 * (domain, cluster, server or partition). getHelpIdMap builds its tab-to-help-id map on first use
 * and keeps it. The map is keyed by "" for the default entry and by the Configuration and
 * Monitoring tab ids.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.bridge.JMSBridgeMainModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Main View Bean for jms> JMS Bridge.
 */
public class JMSBridgeMainViewBean extends BaseTabsViewBean
{
    private static final Logger LOG = Logger.getLogger(JMSBridgeMainViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_bridge_JMSBridgeMainViewBean";

    private Map<String, String> helpIdMap;

    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeMainModelBean";
    }

    @Override
    public String getMsgResourceClassName()
    {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }


    public String getWLSCHoppingLinkText()
    {
        String result = "";

        try
        {
            // If the model lookup or call fails, the error is logged at fine level and an empty
            // string is returned, so the page still renders.
            result = ((JMSBridgeMainModelBean) getModel()).getWLSCHoppingLinkText();
        } catch (Exception e)
        {
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }
        return result;

    }

    @Override
    public String getPageHeader()
    {
        // The four ids match the default "" entries that getHelpIdMap uses for domain, cluster,
        // server and partition scope, in that order. They are registered before the header lookup,
        // so they are set even if that lookup fails.
        setDefaultPageReferenceHelpId("Bridgebridgemessagingbridgedomaintitle",
                "Bridgebridgeclustermessagingbridgetitle",
                "Bridgebridgemessagingbridgetitle",
                "Corecorepartitionpartitionservicesmessagingbridgestitle");

        String pageHeader;

        try
        {
            // Any lookup failure gives an empty header rather than an exception.
            pageHeader = this.getLocalizedMessage("bridge.messagingbridge.label");
        } catch (Exception e)
        {
            pageHeader = "";
        }

        return pageHeader;

    }


    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // The map is built once and cached in the field, so the scope is checked only on the first
        // call. If no scope test matches, an empty map is cached and returned from then on.
        if (helpIdMap == null)
        {
            helpIdMap = new HashMap<String, String>();

            if (isDomainScope())
            {
                helpIdMap.put("", "Bridgebridgemessagingbridgedomaintitle");
                helpIdMap.put("JB_sdi01", "Bridgebridgemessagingbridgedomaintitle"); // Configuration Tab
                helpIdMap.put("JB_sdi02", "Bridgemessagingbridgedomainmessagingtitle"); //Monitoring Tab
            } 
            else if (isClusterScope())
            {
                helpIdMap.put("", "Bridgebridgeclustermessagingbridgetitle");
                helpIdMap.put("JB_sdi01", "Bridgebridgeclustermessagingbridgetitle"); // Configuration Tab
                helpIdMap.put("JB_sdi02", "Bridgemessagingbridgeclustermonitoringtabletitle"); //Monitoring Tab
            } 
            else if (isServerScope())
            {
                helpIdMap.put("", "Bridgebridgemessagingbridgetitle");
                helpIdMap.put("JB_sdi01", "Bridgebridgemessagingbridgetitle"); // Configuration Tab
                helpIdMap.put("JB_sdi02", "Bridgemessagingbridgemonitoringtabletitle"); //Monitoring Tab
            } 
            else if (isPartitionScope())
            {
                // In partition scope, the default entry and both tabs share a single help id.
                helpIdMap.put("", "Corecorepartitionpartitionservicesmessagingbridgestitle");
                helpIdMap.put("JB_sdi01", "Corecorepartitionpartitionservicesmessagingbridgestitle"); // Configuration Tab
                helpIdMap.put("JB_sdi02", "Corecorepartitionpartitionservicesmessagingbridgestitle"); //Monitoring Tab
            }
        }
        return helpIdMap;
    }

}
