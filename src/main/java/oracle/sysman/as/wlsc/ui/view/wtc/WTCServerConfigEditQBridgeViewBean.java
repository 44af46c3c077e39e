/*
 * Tab controller for the WTCServerConfigEditQBridge page. It provides a cached page header, the
 * name of its view-scoped model bean, and the tab-to-help-identifier map it overrides from
 * BaseTabsViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * TABS controller for WTCServerConfigEditQBridge.jsf
 *
 */

public class WTCServerConfigEditQBridgeViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(WTCServerConfigEditQBridgeViewBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditQBridgeViewBean";

    /**
     * Created on the first getHelpIdMap call and kept for the bean's lifetime.
     */
    private Map<String, String> helpIdMap;

    private String _pageHeader;

    /**
     * Cached after the first call. The display-name variant is used only when both the JMX handle
     * and its display name are non-null at that moment.
     */
    @Override
    public String getPageHeader() {
        if (_pageHeader == null) {
            if (getJMXHandle() != null && getJMXHandle().getDisplayName() != null) {
                _pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.qbridge.edit.pageHeader", new Object[]{getJMXHandle().getDisplayName()});
            } else {
            	_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.qbridge.edit.staticpageHeader");
            }
        }
        return _pageHeader;
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Holds five keys: the empty key plus EQ_sdi1 to EQ_sdi4. The empty key shares EQ_sdi1's
        // help id, so a request with no tab identifier resolves like the first tab. For example,
        // EQ_sdi4 gives WTCwtctbridgeglobalprioritiestitle, and any other key gives null.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("" , "WTCwtctbridgeglobalgeneraltitle");
            helpIdMap.put("EQ_sdi1" , "WTCwtctbridgeglobalgeneraltitle");          
            helpIdMap.put("EQ_sdi2" , "WTCwtctbridgeglobalconnectionstitle");          
            helpIdMap.put("EQ_sdi3" , "WTCwtctbridgeglobalfactoriestitle");           
            helpIdMap.put("EQ_sdi4" , "WTCwtctbridgeglobalprioritiestitle"); 
        }
        return helpIdMap;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_wtc_WTCServerConfigEditQBridgeModelBean";
    }
}
