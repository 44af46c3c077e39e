/*
 * Backs the monitoring page for one EJB module. It builds a localized header from the model's JMX
 * handle display name and maps each configuration and monitoring tab id to its help topic. It also
 * fetches the hopping link text for the module overview page. The model is read through getModel()
 * on each header call, and the help map is built lazily.
 */
package oracle.sysman.as.wlsc.ui.view.deployment.ejb;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.deployment.ejb.EJBModMntrModelBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.ui.view.BaseTabsViewBean;
import oracle.sysman.emSDK.util.logging.Logger;

public class EJBModMntrViewBean extends BaseTabsViewBean {
  private static final Logger LOG = Logger.getLogger(EJBModMntrViewBean.class, "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  public static final String BEAN_NAME = "oracle_sysman_as_wlsc_ui_view_deployment_ejb_EJBModMntrViewBean";
  /**
   * Starts empty and is only overwritten when a model exists, so a null model returns "" or the
   * last header built.
   */
  private String _pageHeader = "";
  private Map<String, String> helpIdMap;

  public EJBModMntrViewBean() {
    super();
  }

  @Override
  public String getPageHeader() {
    EJBModMntrModelBean model = (EJBModMntrModelBean) getModel();
    if (model != null) {
      Handle handle = model.getJMXHandle();
      _pageHeader = getLocalizedMessage("ejb.module.pageheader.label", new Object[] { handle.getDisplayName() });
    }
    return _pageHeader;
  }

  @Override
  public String getModelBeanName() {
    return "viewScope.oracle_sysman_as_wlsc_model_deployment_ejb_EJBModMntrModelBean";
  }

  @Override
  public String getMsgResourceClassName() {
    return "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg";
  }

  @Override
  public Map<String, String> getHelpIdMap() {
    // Built on the first request and then reused. The empty key shares the stateless-monitor title
    // with EJBMD_sdi1.
    if (helpIdMap == null) {
      helpIdMap = new HashMap<String, String>();
      helpIdMap.put("EJB_cf1", "J2EEejbejbconfigurationtitle");
      helpIdMap.put("EJB_cf2", "J2EEejbmodulepersistenceunittitle");
      helpIdMap.put("EJB_cf4", "J2EEejbconfigurationretrytitle");
      helpIdMap.put("EJB_cf3", "J2EEejbconfigurationworkloadtitle");
      helpIdMap.put("", "J2EEejbmonitorstatelesstitle");
      helpIdMap.put("EJBMD_sdi1", "J2EEejbmonitorstatelesstitle");
      helpIdMap.put("EJBMD_sdi2", "J2EEejbmonitorstatefultitle");
      helpIdMap.put("EJBMD_sdi2s", "J2EEappdeploymentsmodulesmonitorejbsingletontitle");
      helpIdMap.put("EJBMD_sdi3", "J2EEejbmonitorentitytitle");
      helpIdMap.put("EJBMD_sdi4", "J2EEejbmonitormessagedriventitle");
      helpIdMap.put("EJBMD_sdi5", "J2EEwebservicecomponentmodulemonitorwebserviceclientstitle");
    }
    return helpIdMap;
  }

  public String getWLSCHoppingLinkText() {
    // If the model call throws, its message is logged at fine level and the empty string is
    // returned.
    String result = "";
    try {
      result =
          getModel().getWLSCModuleHoppingLinkText("oracle.sysman.as.wlsc.model.rsc.j2ee", "app.deploymenttype.EJB",
                                                  "EJBModuleOverviewPage");
    } catch (Exception e) {
      LOG.fine(e.getMessage());
    }
    return result;
  }
}
