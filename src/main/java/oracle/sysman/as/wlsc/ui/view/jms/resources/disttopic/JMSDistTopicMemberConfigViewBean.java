/*
 * Drives the tabbed page for one distributed-topic member. It supplies a localized header built
 * from the managed object's display name, the model bean name, a map from tab id to help topic,
 * and the introduction text and help id for the notes tab.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.disttopic;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class JMSDistTopicMemberConfigViewBean extends BaseTabsViewBean {

    private static final Logger LOG =
        Logger.getLogger(JMSDistTopicMemberConfigViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "as_wlsc_JMSDistTopicMemberConfigViewBean";

    public JMSDistTopicMemberConfigViewBean() {
    }

    private String _pageHeader;

    @Override
    public String getPageHeader() {
        // The header is rebuilt on every call. If the handle or its display name cannot be
        // obtained, the catch sets an empty header so the page still renders.
        try {
            _pageHeader = getLocalizedMessage("jms.resource.distributedtopic.member.page.header",
                                              new Object[] { getJMXHandle().getDisplayName() });
        } catch (Exception e) {
            _pageHeader = "";
        }
        return _pageHeader;
    }

    @Override
    public String getModelBeanName() {
        return "as_wlsc_JMSDistTopicMemberConfigModelBean";
    }

    private Map<String, String> helpIdMap;

    @Override
    protected Map<String, String> getHelpIdMap() {
        // The map is built on the first call and reused after that. The empty-string key carries
        // the same configuration help topic as tab JR_sdi01, and JR_sdi06 maps to the notes topic.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            helpIdMap.put("", "JMSjmsdistributeddestinationsjmsdistributedtopicmemberconfigtitle");
            helpIdMap.put("JR_sdi01", "JMSjmsdistributeddestinationsjmsdistributedtopicmemberconfigtitle");
            helpIdMap.put("JR_sdi06", "JMSjmsdistributeddestinationsjmsdistributedtopicmembernotestitle");
        }
        return helpIdMap;
    }

    public String getNotesPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                                   "jms.distributeddestinations.jmsdistributedtopicmembernotes.introduction");
    }

    public String getNotesPageHelpId() {
        return "JMSjmsdistributeddestinationsjmsdistributedtopicmembernotestitle-jms.distributeddestinations.jmsdistributedtopicmembernotes.notes";
    }

    @Override
    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }
}
