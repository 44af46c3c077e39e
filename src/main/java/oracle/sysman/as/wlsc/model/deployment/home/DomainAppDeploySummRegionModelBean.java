/*
 * Supplies the summary region of an application deployment page. initializeData creates a fresh
 * DomainAppSummaryBean, fills type, version, paths, health, state, staging modes and security
 * model from the deployment's configuration MBean found through a handle, then sets the scope
 * label from the target's properties. getSummary loads lazily, and getShowHealthIcon reads through
 * it, so the first getter call can trigger the whole load. Failures in the MBean or target lookup
 * are logged and leave those fields unset.
 */
package oracle.sysman.as.wlsc.model.deployment.home;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.cvo.deployment.home.DomainAppSummaryBean;
import oracle.sysman.as.wlsc.model.handles.Handle;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.HandleUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.as.wlsc.model.utils.StringUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.as.wlsc.model.utils.security.SecurityUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.pagemodel.InterPageMessageBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Level;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.view.util.EmasViewUtil;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.AppDeploymentMBean;

public class DomainAppDeploySummRegionModelBean extends BaseModelBean {

  private static final Logger LOG = Logger.getLogger(DomainAppDeploySummRegionModelBean.class,
    "oracle.sysman.as.wlsc.model.rsc.deployment.DeploymentMsg");

  // name and scope that can be used to find this object in the scope
  public static final String BEAN_NAME = "pageFlowScope."
    + "oracle_sysman_as_wlsc_model_deployment_home_DomainAppDeploySummRegionModelBean";

  private String _refreshTime;
  private DomainAppSummaryBean m_summaryBean;
  private boolean m_isRepolessMode;

  /**
   * initializeData assigns a new bean before loading, so a load that fails later still returns a
   * non-null, partly filled summary.
   */
  public DomainAppSummaryBean getSummary()
  {
    if (m_summaryBean == null) {
      initializeData();
    }
    return m_summaryBean;
  }

  /**
   * Never changed in this class, so getIsWlsServer returns true.
   */
  private boolean m_isWlsServer = true;

  public boolean getIsWlsServer() {
    return m_isWlsServer;
  }

  @Override
  public void initializeData() {
    super.initializeData();

    WLSModelContext ctx = getWLSModelContext();

    // The summary is replaced before loading so that a repeat call does not mix values from an
    // earlier load.
    m_summaryBean = new DomainAppSummaryBean();
    getSummaryBeanData(ctx);
    
    m_isRepolessMode = EMServletUtil.isEMRepositoryless();

    String deploymentTargetName = super.getTargetName();
    String deploymentTargetType = super.getTargetType();
    
    // Without a target name or type only the scope stays unset; the MBean fields are already
    // loaded by now.
    if (deploymentTargetName == null || deploymentTargetType == null) {
      return;
    }

    try {

      TargetInstance tInst = TargetManager.getInstance().getTargetInstance(getTargetName(), deploymentTargetType);
      
      if (null != tInst) {
        // Scope
        m_summaryBean.setScope(getScopeString(tInst.getProperty("scope")));
      }

      if (!m_isRepolessMode && tInst != null){
      }
    } catch (TargetException e) {
      if (LOG.isFineEnabled()) {
        LOG.fine("DeploymentHomeModel.initializeData exception :" + e, e);
      }
    }
  }

  /**
   * Only an AppDeploymentMBean is read; any other MBean leaves the summary empty. Each display
   * value is derived from the raw value just stored, so every raw setter must run before its
   * display setter.
   */
  private void getSummaryBeanData(WLSModelContext context) {

    Handle handle = getAppDeploymentHandle();

    try {

      WebLogicMBean anMBean = (WebLogicMBean)MBeanUtils.getRuntimeMBean(context, (JMXHandle)handle);

      if (anMBean instanceof AppDeploymentMBean) {

        AppDeploymentMBean appDeployMBean = (AppDeploymentMBean)anMBean;

        m_summaryBean.setAppType(appDeployMBean.getModuleType());
        m_summaryBean.setDisplayAppType(DeploymentModelUtil.getAppDeploymentTypeDisplayString(m_summaryBean
          .getAppType()));
        m_summaryBean.setAppVersion(appDeployMBean.getVersionIdentifier());
        m_summaryBean.setAppSourcePath(EmasViewUtil.hyphenate(appDeployMBean.getAbsoluteSourcePath()));
        m_summaryBean.setAppPlanPath(EmasViewUtil.hyphenate(appDeployMBean.getAbsolutePlanPath()));

        // application health
        m_summaryBean.setHealth(DeploymentUtils.getApplicationHealth(appDeployMBean, context, null));
        m_summaryBean.setDisplayHealth(DeploymentModelUtil.getAppDeploymentHealthDisplayString(m_summaryBean
          .getHealth()));
        m_summaryBean.setHealthIcon(DeploymentModelUtil.getAppDeploymentHealthImage(m_summaryBean.getHealth(), false));

        // application state
        m_summaryBean.setState(DeploymentUtils.getApplicationState(appDeployMBean, null, context));
        m_summaryBean.setDisplayState(DeploymentModelUtil.getAppDeploymentStateDisplayString(m_summaryBean.getState()));

        // whether the application is an MSID application
        WLSMBeanWrapper appDeploymentMBean = new WLSMBeanWrapper(context.getDomainRuntimeMBeanServerConnection(),
          anMBean.getObjectName());
        // The MSID check uses a wrapper on the domain runtime connection and the MBean's object
        // name rather than the typed proxy.
        m_summaryBean.setMsidApp(JMXDeploymentUtils.isMsidApplication(appDeploymentMBean));

        // staging mode
        String stagingMode = appDeployMBean.getStagingMode();
        // An empty staging mode is shown as the localized none label instead of blank; the plan
        // staging mode below follows the same rule.
        if (StringUtils.isEmptyString(stagingMode)) {
          m_summaryBean.setStagingMode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
            "app.applicationoverview.stagingmode.none"));
        } else {
          m_summaryBean.setStagingMode(stagingMode);
        }

        // plan staging mode
        String planStagingMode = appDeployMBean.getPlanStagingMode();
        if (StringUtils.isEmptyString(planStagingMode)) {
          m_summaryBean.setPlanStagingMode(getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
            "app.applicationoverview.stagingmode.none"));
        } else {
          m_summaryBean.setPlanStagingMode(planStagingMode);
        }

        // securityDDModel
        String securityModel = appDeployMBean.getSecurityDDModel();
        // When JACC is enabled for the domain, the JACC label replaces whatever model the
        // deployment declares.
        if (SecurityUtils.isJACCEnabled(context)) {
          securityModel = getLocalizedMessage("oracle.sysman.as.wlsc.model.rsc.j2ee",
            "app.deploymentsecuritymodel.jacc");
        }
        m_summaryBean.setSecurityDDModel(securityModel);
      }

    } catch (Exception e) {
      if (LOG.isLoggable(Level.SEVERE)) {
        LOG.severe(e.getMessage(), e);
      }
    }
  }

  /**
   * @return - handle
   */
  public Handle getAppDeploymentHandle() {
    Handle handle = null;
    // A handle passed between pages takes precedence; only when it does not resolve is one built
    // from the bean's target name and type, and if either is null the method returns null.
    String hndleStr = (String)InterPageMessageBean.getCurrentInstance().getParams().get("handle");
    handle = HandleUtils.getHandle(hndleStr);
    if (handle == null) {
      String targetName = getTargetName();
      String targetType = getTargetType();
      if (targetName != null && targetType != null) {
        handle = HandleUtils.getAppDeploymentHandle(targetName, targetType);
      }
      LOG.fine("DomainAppDeploySummRegionModelBean:getAppDeploymentHandle::HANDLE from targets="+handle);
    }
    return handle;
  } 
 
  /**
   * Maps the scope property to a localized label; any value other than global, RG or RGT,
   * including null, gives null. The RGT branch returns directly, with the same result as falling
   * through.
   */
  private String getScopeString(String scope)
  {
    String scopeStr = null;

    if("global".equals(scope)) {
      scopeStr = getLocalizedMessage("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg", "Global"); //$NON-NLS-1$
    }
    else if("RG".equals(scope)) {
      scopeStr = getLocalizedMessage("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg", "ResouerceGroupAtDomain"); //$NON-NLS-1$
    }
    else if("RGT".equals(scope)) {
      return getLocalizedMessage("oracle.sysman.emas.sdk.model.wls.mt.WLSMTScopeMsg", "ResouerceGroupTemplate"); //$NON-NLS-1$
    }
    return scopeStr;
  }

  public void setRefreshTime(String refreshTime)
  {
    this._refreshTime = refreshTime;
  }
  
  public String getRefreshTime()
  {
    return _refreshTime;
  }

  public boolean getShowHealthIcon()
  {
    // True unless health is NA; it goes through getSummary, so it may trigger a load.
    return !"NA".equals(getSummary().getHealth());
  }
}
