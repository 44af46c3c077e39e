package oracle.sysman.as.wlsc.ui.view.jms.pathservice;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.jms.pathservice.JMSPathServiceModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * The backing bean for the tabbed Path Service page, which has general, targets and notes tabs.
 */
public class JMSPathServiceViewBean extends BaseTabsViewBean {
/**
 * A logger instance.
 */
  private static final Logger LOG =
            Logger.getLogger(JMSPathServiceViewBean.class,
                            "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg");

  /**
   * Name of this backing bean.
   */
  public static final String BEAN_NAME =
    "oracle_sysman_as_wlsc_ui_view_jms_pathservice_JMSPathServiceViewBean";

  /**
    *  The page header string
    */
  private String _pageHeader;

  /**
   * The ID map for the help
   */
  private Map<String, String> _helpIdMap;

  //-------------------------------------------------------------------------
  //    P U B L I C    E X T E N S I O N    M E T H O D S
  //-------------------------------------------------------------------------

  /**
    *  Get the page header string
    *
    *  @return     The page header
    */
  @Override
  public String getPageHeader() {

    try {
      // The header is rebuilt on every call. Any failure, such as a missing JMX handle, gives an
      // empty header.
      _pageHeader =
          getLocalizedMessage("jms.pathservice.page.header",
                              new Object[]{getJMXHandle().getDisplayName()});
    } catch (Exception e) {
      _pageHeader = "";
    }

    return _pageHeader;
  }

  /**
   * Get the ELs of the model bean name for value binding
   *
   * @return      The model bean name
   */
  @Override
  public String getModelBeanName() {
    // The EL expression that getModel() resolves. It must match the bean name in view scope.
    return "viewScope.oracle_sysman_as_wlsc_model_jms_pathservice_JMSPathServiceModelBean";
  }

  /**
   * Get the resource bundle class name.
   *
   * @return The resource bundle class name
   */
  @Override
  public String getMsgResourceClassName() {
      return "oracle.sysman.as.wlsc.model.rsc.jms.JMSMsg";
  }

  /**
   * Get the link text of the WLSC hopping button
   *
   * @return      The link text
   */
  public String getWLSCHoppingLinkText() {
    String result = "";
    try {
      // Any failure, including a null model, is logged at fine level and leaves the link text
      // empty.
      result = ((JMSPathServiceModelBean)getModel()).getWLSCHoppingLinkText();
    } catch (Exception e) {
      LOG.fine("Error in getWLSCHoppingLinkText : " + e.getMessage());
    }
    return result;
  }

  //-------------------------------------------------------------------------
  //    P R O T E C T E D    M E T H O D
  //-------------------------------------------------------------------------

    /**
     * Get the map defining the relationship between the page IDs
     * and the help IDs.
     */
    @Override
    protected Map<String, String> getHelpIdMap() {
    // Built once on first call. The empty key sends a page with no ID to the general help topic.
    if (_helpIdMap == null) {
        _helpIdMap = new HashMap<String, String>();
        _helpIdMap.put("", "JMSjmspathserviceconfiggeneraltitle");

        _helpIdMap.put("jpc", "JMSjmspathserviceconfiggeneraltitle");
        _helpIdMap.put("jpt", "JMSjmspathservicetargetstitle");        
        _helpIdMap.put("jpn", "JMSjmspathservicenotestitle");

    }
    return _helpIdMap;
  }

/**
 * Get the free form text for the child notes page.
 * @return The free test text for the child notes page.
 */
public String getNotesPageMessage() {
    return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
            "weblogic.management.configuration.PathService.notes.introduction");
}
  
  /*
   * Get the help id for the notes page
   *
   * @return The notes page help id
   */
  public String getNotesPageHelpId() {
    return "JMSjmspathservicenotestitle-jms.server.jmsservernotes.notes";
  }

 public String getTargetsIntroductionText() {
  return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.pathservice.targets.introduction");
 }
 
  public String getTargetsHelpText() {
  return getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.jms",
                        "jms.pathservice.pathservicetargetdeploy.target.label.inlinehelp");
 }

  public String getTargetsHelpId() {
  // This help ID is returned as is. It names a SAF agent topic, not a path service one.
  return "JMSjmssafagentsafagenttargetdeploytitle-jms.safagent.safagenttargetdeploy.target";
 }
}
