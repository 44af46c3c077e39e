package oracle.sysman.as.wlsc.ui.view.mailsession.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.mailsession.config.MailSessionConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * Tabbed page for configuring an existing mail session.
 */
public class MailSessionConfigViewBean extends BaseTabsViewBean
{

  /**
       * The logger for MailSessionConfigViewBean class.
       */
      private static final Logger LOG =
              Logger.getLogger(MailSessionConfigViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");
      
      /**
       * The managed page backing bean name registered in the faces-config file.
       */
      public static final String BEAN_NAME = "as_wlsc_mailSessionConfigViewBean";
      
      /**
       * Holds the page title.
       */
      private String _pageHeader = "";
      /**
       * Holds a map linking tab IDs to their help IDs.
       */
      private Map<String, String> helpIdMap;
      
      public MailSessionConfigViewBean()
      {
      //no-op  
      }
     
      /**
       * Get the help IDs for each of this page's tabs.  
       *
       * @return A map linking tab IDs (stamped on the JSP page) to their associated help IDs
       */  
      @Override
      protected Map<String, String> getHelpIdMap()
      {
            // Built once per bean instance; the keys must match the tab IDs stamped on the page,
            // or those tabs get no help ID.
            if (null == helpIdMap)
            {
                helpIdMap = new HashMap<String, String>();
                helpIdMap.put("MS_sdi1", "Mailmailmailsessionconfigtitle");
                helpIdMap.put("MS_sdi5", "Mailmailmailsessiontargetdeploytitle");
                helpIdMap.put("MS_sdi2", "Mailmailmailsessiontagstitle");
                helpIdMap.put("MS_sdi6", "Mailmailmailsessionnotestitle");
            }
            return helpIdMap;
      }
     
      /**
       * {@inheritDoc}
       */
      @Override
      public String getPageHeader()
      {
        MailSessionConfigModelBean model = (MailSessionConfigModelBean)getModel();
        // Without a model the last header is kept, initially the empty string. The model's handle
        // is assumed to be non-null.
        if(model != null)
        {
          JMXHandle handle = (JMXHandle)model.getJMXHandle();
          // Replace the param with the mail session display name.
          _pageHeader =
              getLocalizedMessage("mailsession.pageheader.config.label", new Object[] { handle.getDisplayName() });
        }
          return _pageHeader;    
       }

      @Override
      public String getModelBeanName()
      {
        // The model lives in view scope, so it is kept only while the same view is displayed.
        return "viewScope.as_wlsc_mailSessionConfigModelBean";
      }
      
      
      @Override
      public String getMsgResourceClassName()
      {
        return "oracle.sysman.as.wlsc.model.rsc.mailsessionMsg";
      }
      
    //target table header message
      public String getTargetTabPageMessage() {
        // Both tab messages name the mail session bundle explicitly.
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.mailsessionMsg", "mailsession.target.introduction");
      }

      public String getNotesTabPageMessage() {
        return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.mailsessionMsg", "mailsession.notes.introduction");
    }
    
}
