package oracle.sysman.as.wlsc.ui.view.jms.resources.template;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.jms.resources.template.JMSTemplateGeneralRegionModelBean;
import oracle.sysman.as.wlsc.model.jms.resources.template.JMSTemplateModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**

 * View Bean class for the JMS template page

 * provides implementation for the tabs on the UI

 */

public class JMSTemplateViewBean extends BaseTabsViewBean {

    private static final Logger LOG =

Logger.getLogger(JMSTemplateViewBean.class, "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  //The bean name in EL format, which may be used in JSF binding expressions.  In this style of usage,
  // this bean when view scoped will be available to any page in this region whose task flow imports
  // this page fragment as a managed bean.
  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_jms_resources_template_JMSTemplateViewBean";
  private String _pageHeader;
  private Map<String, String> _helpIdMap;

  /**
   * getPageHeader

   *

   * @return The text of the page header

   */

  @Override

  public String getPageHeader() {

      //pass the target display name in message

      try {

      // The header is rebuilt from the target display name on every call. Any failure yields an
      // empty header.
      _pageHeader = getLocalizedMessage("jms.resource.template.page.header",

      new Object[] { getJMXHandle().getDisplayName() });

      } catch (Exception e) {
          _pageHeader = "";
      }

      return _pageHeader;

  }

  /**

   * Returns the beanName in EL format of the model bean for this page

   */

  @Override

  public String getModelBeanName() {

      //Overridden to return the bean name bound to the page
      return "viewScope.oracle_sysman_as_wlsc_model_jms_resources_template_JMSTemplateModelBean";

  }

  @Override
  public String getMsgResourceClassName() {

      return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";

  }

  /**

   * get the data bean from the General region model bean

   * @return the general data bean, or null if unavailable

   */

  public ConsoleValueObject getJMSTemplateGeneralBean() {

    try {

        // Reads the General region's model by its explicit EL name, not this page's own model
        // bean.
        final JMSTemplateGeneralRegionModelBean model =

      (JMSTemplateGeneralRegionModelBean)getModel("viewScope.as_wlsc_JMSTemplateGeneralRegionModelBean");

      if (model == null) {

        return null;

      }

      return model.getJMSTemplateGeneralBean();

    } catch (Exception e) {

        // A failure is logged, and the method falls through to return null.
        LOG.severe(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.WLSCommon", "data.retrieve.error"),

                 e);

    }

    return null;

  }

  public String getWLSCHoppingLinkText() {
    String result = "";

    try {
      // Any failure, such as a missing model or a model of another type, yields an empty link
      // text. It is logged only at fine level.
      result = ((JMSTemplateModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }
  
  /**

   * {@inheritDoc}

   */

  @Override

  protected Map<String, String> getHelpIdMap() {
        // Built lazily once per bean instance and reused afterwards.
        if (_helpIdMap == null) {
            //keys are the tab ids, values the help topic ids

            _helpIdMap = new HashMap<String, String>();
      // Keys are tab ids. Three keys share the general help topic, and each other tab has its own
      // topic.
      _helpIdMap.put("", "JMSjmstemplatesjmstemplateconfiggeneraltitle");
            _helpIdMap.put("JR_sdi01","JMSjmstemplatesjmstemplateconfiggeneraltitle");
      _helpIdMap.put("JRTg", "JMSjmstemplatesjmstemplateconfiggeneraltitle");
      _helpIdMap.put("JRTac","JMSjmstemplatesjmstemplateconfigadvancedtitle");
      _helpIdMap.put("JRTdf","JMSjmstemplatesjmstemplateconfigredeliverytitle");
      _helpIdMap.put("JRTdo","JMSjmstemplatesjmstemplateconfigoverridetitle");
      _helpIdMap.put("JRTlg","JMSjmstemplatesjmstemplateloggingtitle");
      _helpIdMap.put("JRTmt","JMSjmstemplatesjmstemplatemulticasttitle");
      _helpIdMap.put("JRTtq","JMSjmstemplatesjmstemplateconfigthresholdstitle");
      _helpIdMap.put("JR_sdi06","JMSjmstemplatesjmstemplatenotestitle");
            
        }
        return _helpIdMap;
    }

  public String getNotesPageMessage() {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.templates.jmstemplatenotes.introduction");
  }

  /**
   * the notes page has no tab label, so its help id is built as
   * notesHelpSectionId-notesHelpPageTitleId rather than "abc-tabId"
   */ 
  public String getNotesPageHelpId() {
    // Yields "JMSjmstemplatesjmstemplatenotestitle-jms.templates.jmstemplatenotes.notes", which is
    // the section id and title id joined by "-".
    return "JMSjmstemplatesjmstemplatenotestitle" + "-" + "jms.templates.jmstemplatenotes.notes";
  }

}
