package oracle.sysman.as.wlsc.ui.view.jms.resources.saferrorhandler;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.resources.saferrorhandler.JMSSAFErrorHandlerModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * This view bean is for the SAF ErrorHandler tabs page.
 */
public class JMSSAFErrorHandlerViewBean
  extends BaseTabsViewBean
{
  private static final Logger LOG =
    Logger.getLogger(JMSSAFErrorHandlerViewBean.class,
                     "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  public static final String BEAN_NAME =
      "oracle_sysman_as_wlsc_ui_view_jms_resources_saferrorhandler_JMSSAFErrorHandlerViewBean";

  private String _pageHeader;

  /*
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
      // Recomputed on each call. Any failure, including a missing JMX handle, gives an empty
      // header instead of an error.
      _pageHeader =
          getLocalizedMessage("jms.resource.saferrorhandler.page.header"
                             , new Object[] { getJMXHandle().getDisplayName() });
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
    return  "viewScope.oracle_sysman_as_wlsc_model_jms_resources_saferrorhandler_JMSSAFErrorHandlerModelBean";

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

      // A null or wrongly typed model throws here. It is logged at fine level only, and the empty
      // string is returned.
      result = ((JMSSAFErrorHandlerModelBean) getModel()).getWLSCHoppingLinkText();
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
      // Filled once per bean instance. The empty tab id shares the general topic with JM_sdi01 so
      // the default tab has help.
      _helpIdMap  = new HashMap<String, String>();

      //Primary page (tab 1)
      _helpIdMap.put("",                       "JMSjmserrorhandlingconfigtitle");
      _helpIdMap.put("JM_sdi01",               "JMSjmserrorhandlingconfigtitle");
      _helpIdMap.put("JM_sdi02",               "JMSjmserrorhandlingnotestitle");      
    }
    return _helpIdMap;
  }

  /**
   * Get the message to display in the NotesPage.jspx page for the "Notes" idx tab
   */
  public String getNotesPageMessage()
  {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms", "jms.errorhandlingnotes.introduction");
    
  }
  
  /**
   * Get the help id to use for the Notes page.
   */
  public String getNotesPageHelpId()
  {
    // Joins the notes help topic with the notes message key prefix.
    return "JMSjmserrorhandlingnotestitle-jms.errorhandlingnotes.notes";
  }

}
