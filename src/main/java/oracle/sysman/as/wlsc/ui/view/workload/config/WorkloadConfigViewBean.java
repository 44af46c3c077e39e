/*
 * Supplies the workload configuration page with its header, help ids and hopping link text. The
 * selected tab is read from the WorkloadConfigModelBean on each call. getPageHeader uses it to
 * pick the default help id, and getHelpIdMap maps tab ids to help ids. Errors from the model are
 * logged and turned into null or an empty string instead of being thrown.
 */
package oracle.sysman.as.wlsc.ui.view.workload.config;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.workload.config.WorkloadConfigModelBean;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

/**
 * <code>WorkloadConfigViewBean</code> is the view bean for the workload configuration page.
 * 
 */
public class WorkloadConfigViewBean extends BaseTabsViewBean {

  /**
   * Page Header String
   */
  private String _pageHeader = "";

  private static final Logger LOG = Logger.getLogger( WorkloadConfigViewBean.class,
      "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg" );

  /**
   * Bean Name
   */
  public static final String BEAN_NAME = "as_wlsc_workloadConfigViewBean";

  /***
   * Gets the Page Header Title .
  
   * @return String
   */
  @Override
  public String getPageHeader() {
    // Null when there is no model or the model throws; then neither branch matches and the default
    // help id is left as it was.
    String selectedTab = getSelectedTab();
    if ( "EJB_sdi5"
        .equals( selectedTab ) ) {
      setDefaultPageReferenceHelpId( "J2EEejbejbtargetstitle",
          "J2EEejbejbtargetstitle", "J2EEejbejbtargetstitle" );
    }
    else if ( "EJB_sdi6"
        .equals( selectedTab ) ) {
      setDefaultPageReferenceHelpId( "J2EEejbejbnotestitle",
          "J2EEejbejbnotestitle", "J2EEejbejbnotestitle" );
    }

    // The header text is the same for every tab; only the help id depends on the selection.
    _pageHeader = getLocalizedMessage( "app.deployment.administration" );

    return _pageHeader;
  }

  @Override
  public String getModelBeanName() {
    return "as_wlsc_workloadConfigModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
  }

  private Map<String, String> helpIdMap;

  @Override
  public Map<String, String> getHelpIdMap() {
    // Built on first use and reused for the life of this bean instance.
    if ( helpIdMap == null ) {
      helpIdMap = new HashMap<String, String>();

      // The empty key gives a help id when no tab id is set, the same one used for EJB_sdi5.
      helpIdMap.put( "", "J2EEejbejbtargetstitle" );
      helpIdMap.put( "EJB_sdi5",
          "J2EEejbejbtargetstitle" );
      helpIdMap.put( "EJB_sdi6",
          "J2EEejbejbnotestitle" );
    }

    return helpIdMap;
  }

  /**
   * gets the name of the selected tab
   * 
   * @return String
   */
  public String getSelectedTab() {
    try {
      // A model of another type fails the cast here, which the catch block turns into null.
      WorkloadConfigModelBean model = (WorkloadConfigModelBean) getModel();
      if ( null == model ) {
        return null;
      }
      return model.getSelectedTab();
    } catch ( Exception e ) {
      LOG.fine( "Error in getSelectedTab : " + e.getMessage() );
      return null;
    }
  }
  
  /**
   * Gets the EMAStandalone Link Text for the content/Config page
   * @return the link text, or an empty string on error
   */
  public String getWLSCHoppingLinkText() {
    String result = "";
    try {
      // If the model is missing or the lookup throws, the empty string set above is returned.
      result = getModel()
          .getWLSCHoppingLinkTextConfigGnrl( "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg",
              "ejb.application.label", "EJBApplicationConfigurationPage" );
    } catch ( Exception e ) {
      LOG.warning( "Error in getWLSCHoppingLinkText : " + e.getMessage() );
    }
    return result;
  }
  

}
