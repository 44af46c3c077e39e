/*
 * Backs the tabbed detail page for a single messaging bridge. The header is built from the JMX
 * handle's display name, and help ids are mapped per tab and sub-tab. A tab hierarchy puts three
 * child tabs under Configuration, and the class also supplies intro texts for the Notes and
 * Targets regions. The help map, the tabs map and the targets message are each computed on first
 * call and cached in fields for later calls.
 */
package oracle.sysman.as.wlsc.ui.view.jms.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.bridge.JMSBridgeModelBean;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSBridgeViewBean extends BaseTabsViewBean
{
    private static final Logger LOG = Logger.getLogger(JMSBridgeViewBean.class,
            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_bridge_JMSBridgeViewBean";

    private Map<String, String> helpIdMap;

    /**
     * Get the page header.
     */
    @Override
    public String getPageHeader()
    {
        // All three default help ids are the same general-configuration id, so no scope gets a
        // different page reference.
        setDefaultPageReferenceHelpId("Bridgebridgemessagingbridgeconfiggeneraltitle",
                "Bridgebridgemessagingbridgeconfiggeneraltitle",
                "Bridgebridgemessagingbridgeconfiggeneraltitle");

        String pageHeader;

        try
        {
            // The display name fills the first argument of the header message. An exception from
            // getJMXHandle, getDisplayName or the lookup gives an empty header.
            pageHeader =
                    this.getLocalizedMessage("bridge.messagingbridge.page.header",
                            new Object[]{this.getJMXHandle().getDisplayName()});
        } catch (Exception e)
        {
            pageHeader = "";
        }

        return pageHeader;

    }

    @Override
    public String getModelBeanName()
    {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_bridge_JMSBridgeModelBean";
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
            // Failures are logged at fine level and an empty string is returned, matching the
            // other bridge view beans.
            result = ((JMSBridgeModelBean) getModel()).getWLSCHoppingLinkText();
        } catch (Exception e)
        {
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }

        return result;

    }


    @Override
    protected Map<String, String> getHelpIdMap()
    {
        // Built once and cached. The default "" entry, JB_sdi01 and JB_sdi11 all resolve to the
        // same general-configuration help id.
        if (helpIdMap == null)
        {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "Bridgebridgemessagingbridgeconfiggeneraltitle");
            helpIdMap.put("JB_sdi01", "Bridgebridgemessagingbridgeconfiggeneraltitle"); // Configuration Tab
            helpIdMap.put("JB_sdi11", "Bridgebridgemessagingbridgeconfiggeneraltitle");
            helpIdMap.put("JB_sdi111", "Bridgebridgemessagingbridgehaconfigtitle");
            helpIdMap.put("JB_sdi12", "Bridgebridgemessagingbridgeconfigconnectionretrytitle");
            helpIdMap.put("JB_sdi13", "Bridgebridgemessagingbridgeconfigtransactionstitle");

            helpIdMap.put("JB_sdi02", "Bridgebridgemessagingbridgetargetdeploytitle"); //Targets Tab
            
            helpIdMap.put("JB_sdi03", "Bridgemonitoringtitle"); // Monitor Tab

            helpIdMap.put("JB_sdi04", "Bridgebridgemessagingbridgenotestitle"); //Notes Tab
        }

        return helpIdMap;
    }

    private Map<String, List<String>> _tabsMap;

    /**
     * Tabs relation map.
     * @return a relation among tabs.
     */
    @Override
    public Map<String, List<String>> getTabsMap()
    {
        // Only JB_sdi01 (Configuration) has children. The Targets, Monitor and Notes tabs have no
        // entry in this map, and the map is built once and then reused.
        if (_tabsMap == null)
        {
            _tabsMap = new HashMap<String, List<String>>();

            List<String> childTabs = null;

            // Tab: Configuration.
            {
                childTabs = new ArrayList<String>();

                childTabs.add("JB_sdi11"); // Bridge Settings
                childTabs.add("JB_sdi12"); // Connection Retry
                childTabs.add("JB_sdi13"); // Transactions

                _tabsMap.put("JB_sdi01", childTabs);
            }
        }

        return _tabsMap;
    }

    public String getNotesPageHelpId()
    {
        // The part before the hyphen is the same help id that getHelpIdMap uses for the Notes tab
        // (JB_sdi04). The part after it is a message key.
        return "Bridgebridgemessagingbridgenotestitle-bridge.messagingbridgenotes.notes";
    }

    public String getNotesPageMessage()
    {
        // Uses the two-argument lookup to read from the bridge bundle instead of the JMSMsg bundle
        // named by getMsgResourceClassName.
        return this.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.bridge", "bridge.messagingbridgenotes.introduction");
    }

    private String _targetsRegionPageMessage;

    /**
     * the introduction of targets region.
     * @return msg
     */
    public String getTargetsRegionPageMessage()
    {
        // Cached after the first lookup. If the lookup returned null, the field would stay null
        // and the lookup would run again on each call.
        if (_targetsRegionPageMessage == null)
        {
            _targetsRegionPageMessage =
                    MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                            "bridge.messagingbridgetargetdeploy.introduction");
        }
        return _targetsRegionPageMessage;
    }


}
