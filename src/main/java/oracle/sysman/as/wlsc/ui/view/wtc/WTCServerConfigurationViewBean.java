/*
 * Backs the tabbed WTC server configuration page. It builds and caches the page header from the
 * JMX handle's display name, lazily builds a map from tab or region identifiers to help topic ids,
 * and serves localized intro and help texts for the notes and targets sections. It also returns a
 * console link obtained from its view-scope model. The header and the help map are each built once
 * per bean instance and reused afterwards.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class WTCServerConfigurationViewBean extends BaseTabsViewBean {
	private static final Logger LOG = Logger.getLogger(WTCServerConfigurationViewBean.class,
	        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    public static final String  BEAN_NAME = "as_wlsc_wtc_WTCServerConfigurationViewBean";
    private Map<String, String> helpIdMap;
    /**
     * Cached page header; it stays null until the first getPageHeader call and is never reset
     * afterwards.
     */
    private String              _pageHeader;

    @Override
    public String getPageHeader() {
    	// The header is computed only once, so a display name that becomes available later is not
    	// picked up by this bean instance.
    	if (_pageHeader == null) {
    		// Both the handle and its display name must be non-null to build the titled header;
    		// for example, a handle with a null display name falls through to the static title.
    		if ((getJMXHandle() != null) && (getJMXHandle().getDisplayName() != null)) {
    			_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
    			        "wtcserver.config.browser.title", new Object[] { getJMXHandle().getDisplayName() });
    		}
    		else {
    			_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
    			        "wtcserver.config.browser.statictitle");
    		}
    	}
		return _pageHeader;
    }
    
    @Override
    protected Map<String, String> getHelpIdMap() {
    	// The map is built on the first call and the same instance is returned afterwards, so
    	// entries added here later only need to be put once.
    	if (helpIdMap == null) {
    		helpIdMap = new HashMap<String, String>();
    		// The empty key maps to the general topic, the same topic as "WTCC_sdi1" and
    		// "WTCC_sdi11".
    		helpIdMap.put("", "WTCwtcwtcservergeneraltitle");
    		helpIdMap.put("WTCC_sdi1", "WTCwtcwtcservergeneraltitle");
    		helpIdMap.put("WTCC_sdi11", "WTCwtcwtcservergeneraltitle");
    		helpIdMap.put("WTCC_sdi12", "WTCwtcwtcservercontentslocaldomainstitle");
    		helpIdMap.put("WTCC_sdi13", "WTCwtcwtcservercontentsremotedomainstitle");
    		helpIdMap.put("WTCC_sdi14", "WTCwtcwtcservercontentsexportedtitle");
    		helpIdMap.put("WTCC_sdi15", "WTCwtcwtcservercontentsimportedtitle");
    		helpIdMap.put("WTCC_sdi16", "WTCwtcwtcservercontentspasswordstitle");
    		helpIdMap.put("WTCC_sdi17", "WTCwtcwtcservercontentsresourcestitle");
    		helpIdMap.put("WTCC_sdi18", "WTCwtcwtcservercontentsqueuingbridgetitle");
    		helpIdMap.put("WTCC_sdi19", "WTCwtcwtcservercontentsredirectstitle");
    		// "WTCC_sdi2" and "WTCC_sdi21" share one topic, as "WTCC_sdi1" and "WTCC_sdi11" do
    		// above.
    		helpIdMap.put("WTCC_sdi2", "WTCwtcwtcservercontrolconnectionstitle");
    		helpIdMap.put("WTCC_sdi21", "WTCwtcwtcservercontrolconnectionstitle");
    		helpIdMap.put("WTCC_sdi22", "WTCwtcwtcservercontrolservicestitle");
    		// This value must stay equal to what getTargetsHelpId returns, and the "WTCC_sdi4"
    		// value must stay equal to getNotesHelpId, or the tab help and the section help will
    		// point to different topics.
    		helpIdMap.put("WTCC_sdi3", "WTCwtcwtcservertargetdeploytitle");
    		helpIdMap.put("WTCC_sdi4", "WTCwtcwtcservernotestitle");
    	}
    	return helpIdMap;
    }

    public String getNotesIntroductionText() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg", "wtcserver.config.notes.introText");
    }

    public String getNotesHelpId() {
        // Same topic id as the "WTCC_sdi4" entry in the help map.
        return "WTCwtcwtcservernotestitle";
    }

    public String getTargetsIntroductionText() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                "wtcserver.config.targets.introText");
    }

    public String getTargetsHelpText() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                "wtcserver.config.targets.helpText");
    }

    public String getTargetsHelpId() {
        // Same topic id as the "WTCC_sdi3" entry in the help map.
        return "WTCwtcwtcservertargetdeploytitle";
    }

    @Override
    public String getModelBeanName() {
        // This page bean resolves its model in view scope, while the region view beans use page
        // flow scope.
        return "viewScope.as_wlsc_wtc_WTCServerConfigurationModelBean";
    }

    public String getConsoleLink() throws Exception {
        // Unlike the region getters, this method does not catch exceptions: anything thrown while
        // building the anchor for the "WTCServerGeneralPage" key goes straight to the caller.
        return getModel().getWLSCAnchor("WTCServerGeneralPage");
    }
}
