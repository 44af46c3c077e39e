/*
 * Backs the tabbed destination key page. It builds the page header from the JMX handle's display
 * name and supplies per-tab help ids, the notes text and the notes help id. It also reads the
 * hopping link text from the view-scoped model. Header and link lookups swallow errors and fall
 * back to an empty string.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.destkey;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.resources.destkey.JMSDestKeyModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDestKeyViewBean extends BaseTabsViewBean {
    private static final Logger LOG =
    Logger.getLogger(JMSDestKeyViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_jms_resources_destkey_JMSDestKeyViewBean";
    private String _pageHeader;
    private Map<String, String> _helpIdMap;

    @Override
    public String getPageHeader() {
        // Recomputed on every call, with the field keeping only the last result; a null handle or
        // a failed lookup gives an empty header.
        try {
            _pageHeader =
            getLocalizedMessage("jms.resource.destinationkey.page.header",
                          new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception e) {
            _pageHeader = "";
        }
        return _pageHeader;
    }

    @Override
    public String getModelBeanName() {
        return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_destkey_JMSDestKeyModelBean";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }

    public String getWLSCHoppingLinkText() {
        String result = "";
        try {
            result =
                ((JMSDestKeyModelBean)getModel()).getWLSCHoppingLinkText();
        } catch (Exception e) {
            // Logged at fine level only, and the empty default is returned.
            LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
        }
        return result;
    }

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built once on first use and reused afterwards; the empty tab id gets the same help id as
        // JM_sdi01.
        if (_helpIdMap == null) {
            _helpIdMap = new HashMap<String, String>();
            _helpIdMap.put("", "JMSjmsdestinationsjmsdestinationkeyconfigtitle");
            _helpIdMap.put("JM_sdi01","JMSjmsdestinationsjmsdestinationkeyconfigtitle");
            _helpIdMap.put("JM_sdi02","JMSjmsdestinationsjmsdestinationkeynotestitle");
        }
        return _helpIdMap;
    }
    /**
     * Returns the notes message
     */
    public String getNotesPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.destinations.jmsdestinationkeynotes.introduction");
    }

    /**
     * get the notes page help id
     */
    public String getNotesPageHelpId() {
        // The notes help id is the notes-title help id joined by a hyphen to the notes message
        // key.
        return "JMSjmsdestinationsjmsdestinationkeynotestitle-jms.destinations.jmsdestinationkeynotes.notes";
    }

}
