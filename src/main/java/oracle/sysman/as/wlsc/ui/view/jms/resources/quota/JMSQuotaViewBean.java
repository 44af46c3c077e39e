package oracle.sysman.as.wlsc.ui.view.jms.resources.quota;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.resources.quota.JMSQuotaModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This view bean is for the JMS Quota tabs page.
 */
public class JMSQuotaViewBean
    extends BaseTabsViewBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSQuotaViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_jms_resources_quota_JMSQuotaViewBean";

  private String _pageHeader;

  /**
   * Map from tab id to help topic id.
   */
  private Map<String, String> _helpIdMap;



  /**
   * Get the page header
   * 
   * @return the localized page header, or an empty string on error
   */
  @Override
  public String getPageHeader()
  {
    try
    {
      // Rebuilt on every call from the JMX handle's display name. If the handle or lookup fails,
      // the header is blank rather than an error.
      _pageHeader =
          getLocalizedMessage("jms.resource.quota.page.header"
                             ,new Object[] { getJMXHandle().getDisplayName() });
    }
    catch (Exception e)
    {
      _pageHeader = "";
    }
    return _pageHeader;
  }

  /**
   * Get the configuration model bean name
   * 
   * @return the EL name of the model bean
   */
  @Override
  public String getModelBeanName()
  {
    return  "viewScope.oracle_sysman_as_wlsc_model_jms_resources_quota_JMSQuotaModelBean";

  }

  /**
   * @return  String - the fully qualified class name of the message resource class for JMS pages
   */
  @Override
  public String getMsgResourceClassName()
  {
    
    return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }
  
  /**
   * Returns the hopping link text from the model, or an empty string on error.
   */
  public String getWLSCHoppingLinkText()
  {
    String result = "";
    try
    {

      // A null or wrongly typed model throws here, is logged only at fine level, and leaves the
      // empty string as the result.
      result = ((JMSQuotaModelBean) this.getModel()).getWLSCHoppingLinkText();
    }
    catch (Exception e)
    {
      LOG.fine("Error in getWLSCHoppingLinkText : " +
               e.getMessage());
    }
    return result;
  }



  /*
   * Returns member _helpIdMap.
   */
  @Override
  protected Map<String, String> getHelpIdMap()
  {
    if (_helpIdMap  == null)
    {
      // Built lazily once per bean instance. The empty tab id maps to the same topic as JM_sdi01,
      // so the page gets the general help before a tab is chosen.
      _helpIdMap  = new HashMap<String, String>();

      //Primary page (tab 1)
      _helpIdMap.put("",                       "JMSjmsquotaconfiggeneraltitle");
      _helpIdMap.put("JM_sdi01",               "JMSjmsquotaconfiggeneraltitle");
      _helpIdMap.put("JM_sdi02",               "JMSjmsquotanotestitle");      
    }
    return _helpIdMap;
  }

  /**
   * Get the message to display in the NotesPage.jspx page for the "Notes" idx tab
   * @return the localized notes introduction
   */
  public String getNotesPageMessage()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.quota.notes.introduction");
    
  }
  
  /**
   * Get the help id to use for the Notes page.
   *  @return the notes page help id
   */
  public String getNotesPageHelpId()
  {
    // Joins the notes help topic with the message key used by getNotesPageMessage.
    return "JMSjmsquotanotestitle-jms.quota.notes";
  }

}
