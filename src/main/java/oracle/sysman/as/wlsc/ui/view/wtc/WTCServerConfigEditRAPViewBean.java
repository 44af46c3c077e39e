/*
 * Tab controller for the WTCServerConfigEditRAP page. It provides a cached page header, the name
 * of its view-scoped model bean, and a map from tab identifier to help identifier that overrides
 * the one in BaseTabsViewBean.
 */
package oracle.sysman.as.wlsc.ui.view.wtc;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * TABS controller for WTCServerConfigEditRAP.jsf
 *
 */

public class WTCServerConfigEditRAPViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(WTCServerConfigEditRAPViewBean.class,
        "oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg");

    public static final String BEAN_NAME = "as_wlsc_wtc_WTCServerConfigEditRAPViewBean";

    /**
     * Built lazily by getHelpIdMap and then reused.
     */
    private Map<String, String> helpIdMap;

    private String _pageHeader;

    /**
     * Worked out on the first call only. With a display name present, that name becomes the
     * message argument; otherwise the static header is used, and the cached value stays fixed
     * afterwards.
     */
    @Override
    public String getPageHeader() {
        if (_pageHeader == null) {
            if (getJMXHandle() != null && getJMXHandle().getDisplayName() != null) {
                _pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.remoteaps.edit.pageHeader", new Object[]{getJMXHandle().getDisplayName()});
            } else {
            	_pageHeader = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.wtc.WTCServerMsg",
                        "wtcserver.config.remoteaps.edit.staticpageHeader");
            }
        }
        return _pageHeader;
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built once with four keys. The empty key and ERAP_sdi1 share one help id, so a missing
        // tab identifier falls back to the first tab's topic. ERAP_sdi2 yields
        // WTCwtcwtcremotetuxdomconnectionstitle, and an unlisted key yields null.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("" , "WTCwtcwtcremotetuxdomgeneraltitle");
            helpIdMap.put("ERAP_sdi1" , "WTCwtcwtcremotetuxdomgeneraltitle");          
            helpIdMap.put("ERAP_sdi2" , "WTCwtcwtcremotetuxdomconnectionstitle");          
            helpIdMap.put("ERAP_sdi3" , "WTCwtcwtcremotetuxdomsecuritytitle");          
        }
        return helpIdMap;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.as_wlsc_wtc_WTCServerConfigEditRAPModelBean";
    }
}
