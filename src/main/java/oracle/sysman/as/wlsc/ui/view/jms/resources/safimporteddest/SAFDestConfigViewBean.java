/*
 * Backs the tabbed page of a SAF destination. It picks queue or topic wording and help ids from
 * JMXJMSUtils.isSAFQueue on the page's JMX handle. getPageHeader both chooses the header key and
 * registers default help ids as a side effect, so those ids follow the last header computation.
 * The help-id map is built once and keeps the queue-or-topic choice made on its first call. The
 * notes text is chosen anew on each call.
 */
package oracle.sysman.as.wlsc.ui.view.jms.resources.safimporteddest;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.jms.modules.utils.JMXJMSUtils;
import oracle.sysman.as.wlsc.model.utils.MessageUtils;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class SAFDestConfigViewBean extends BaseTabsViewBean {
    private static final Logger LOG = Logger.getLogger(SAFDestConfigViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");
    public static final String BEAN_NAME = "as_wlsc_SAFDestConfigViewBean";
    private String _pageHeader;

    public String getPageHeader() {
      try {
        String resourceKey =  "jms.safdest.queue.page.header";
        // Queue help ids are registered first and replaced for topics. If the queue check throws,
        // the queue ids stay registered and the header falls back to an empty string.
        setDefaultPageReferenceHelpId("JMSjmssafdestinationconfigtitle", "JMSjmssafdestinationconfigtitle", "JMSjmssafdestinationconfigtitle",
                                      "JMSjmssafdestinationconfigtitle");
        if ( !JMXJMSUtils.isSAFQueue((JMXHandle) getJMXHandle())) {
            resourceKey = "jms.safdest.topic.page.header";
            setDefaultPageReferenceHelpId("JMSjmssaftopicdestinationconfigtitle", "JMSjmssaftopicdestinationconfigtitle", "JMSjmssaftopicdestinationconfigtitle",
                                          "JMSjmssaftopicdestinationconfigtitle");
        }
        // MessageFormat fills the message's placeholder with the handle's display name.
        _pageHeader =
            MessageFormat.format(MessageUtils.getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg",
                                                                  resourceKey), getJMXHandle().getDisplayName());
      } catch (Exception e) {
        _pageHeader = "";
      }
      return _pageHeader;
    }

    public String getModelBeanName() {
        
        return "viewScope.as_wlsc_SAFDestConfigModelBean";
    }

    private Map<String, String> helpIdMap;

    @Override
    protected Map<String, String> getHelpIdMap() {
        // Built once. The empty key is the default page, and SFsdi01 to SFsdi03 are the
        // configuration, logging and notes tabs.
        if (helpIdMap == null) {
            helpIdMap = new HashMap<String, String>();
            if (JMXJMSUtils.isSAFQueue((JMXHandle) getJMXHandle())) {
              helpIdMap.put("", "JMSjmssafdestinationconfigtitle");
              helpIdMap.put("SFsdi01", "JMSjmssafdestinationconfigtitle");
              helpIdMap.put("SFsdi02", "JMSjmssafqueuedestinationloggingtitle");
              helpIdMap.put("SFsdi03", "JMSjmssafqueuedestinationnotestitle");
            } else {
              helpIdMap.put("", "JMSjmssaftopicdestinationconfigtitle");
              helpIdMap.put("SFsdi01", "JMSjmssaftopicdestinationconfigtitle");
              helpIdMap.put("SFsdi02", "JMSjmssaftopicdestinationloggingtitle");
              helpIdMap.put("SFsdi03", "JMSjmssafqdestinationnotestitle");
            }
        }
        return helpIdMap;
    }

    public String getNotesPageMessage() {
      // Unlike the help-id map, this check runs on every call.
      if (JMXJMSUtils.isSAFQueue((JMXHandle) getJMXHandle())) {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jmsresources.safdestination.notes.introduction.queue");
      } else {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg", "jmsresources.safdestination.notes.introduction.topic");
      }
    }


    public String getNotesPageHelpId() {
        return "JMSjmssafdimportedestinationnotestitle-saf.destination.configgeneral.notes";

    }

    public String getMsgResourceClassName() {
        return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
    }
}
