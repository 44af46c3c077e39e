/*
 * Backs the tabbed page for a distributed queue member. The header shows the JMX handle's display
 * name, and the bean supplies per-tab help ids, the notes text and the notes help id from the JMS
 * message bundle.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.distqueue;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistQueueMemberConfigViewBean extends BaseTabsViewBean {

    private static final Logger LOG =
    Logger.getLogger(JMSDistQueueMemberConfigViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

    public static final String BEAN_NAME = "as_wlsc_JMSDistQueueMemberConfigViewBean";
    private String _pageHeader;
    private Map<String, String> helpIdMap;


    @Override
    public String getPageHeader() {
        try {
            // Rebuilt on each call; a null handle or a failed lookup leaves an empty header rather
            // than an error.
            _pageHeader =
            getLocalizedMessage("jms.resource.distributedqueue.member.page.header",
                          new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception e) {
            _pageHeader = "";
        }
        return _pageHeader;
    }


    @Override
    public String getModelBeanName() {
        return "as_wlsc_JMSDistQueueMemberConfigModelBean";
    }
    /**
     * Membership help ids by tab
     *
     * @return help id map
     */
    @Override
    protected Map<String, String> getHelpIdMap() {
        // Created lazily once. The empty tab id falls back to the same help id as JR_sdi01, and
        // JR_sdi06 maps to the notes help.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("","JMSjmsdistributeddestinationsjmsdistributedqueuememberstabletitle");
            helpIdMap.put("JR_sdi01","JMSjmsdistributeddestinationsjmsdistributedqueuememberstabletitle");
            helpIdMap.put("JR_sdi06","JMSjmsdistributeddestinationsjmsdistributedqueuemembernotestitle");
        }
        return helpIdMap;
    }

    public String getNotesPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.distributeddestinations.jmsdistributedqueuemembernotes.introduction");
    }
    /**
     * get the notes page help id
     *
     */
    public String getNotesPageHelpId() {
        // Formed as the notes-title help id, a hyphen, then the notes message key.
        return "JMSjmsdistributeddestinationsjmsdistributedqueuemembernotestitle-jms.distributeddestinations.jmsdistributedqueuemembernotes.notes";
    }
    /**
     * Override this method to return the class name of JMSMsg.
     * @return String the class name
     */
    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }
}
