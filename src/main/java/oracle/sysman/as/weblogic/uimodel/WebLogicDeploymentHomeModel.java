/*
 * Backs the deployment home page with a view-scoped bean whose @PostConstruct initializeData does
 * all the loading; the getters then only return what it stored. It looks up the target instance
 * and copies its display name, canonical name, server names and config object name into fields. It
 * also decides whether the WebLogic management screen and the modules region render. In
 * repository-less mode it additionally picks a JRF info message and builds test-point lists from
 * the deployed web module URLs and web service ports. The test-point loading runs last because it
 * relies on m_canonicalName set from the target lookup and on the lists created earlier in
 * initializeData.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXDeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.app.AppDiscUtils;
import oracle.sysman.emSDK.util.app.AppURLInfo;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.wsmmt.intg.IHomePageIntg;
import oracle.sysman.emas.model.wsmmt.intg.J2EEAppHomePageIntg;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

/**
 *  This is the model bean for the WebLogic Deployment Home Tab.
 */
public class WebLogicDeploymentHomeModel extends BaseModelBean {
    private static Logger s_log = Logger.getLogger(WebLogicDeploymentHomeModel.class);
    /**
     * Holds the same view-scope key that getWebLogicDeploymentHomeModel evaluates as an EL
     * expression.
     */
    private static final String BEAN_NAME =
        "viewScope.as_weblogic_uimodel_WebLogicDeploymentHomeModel";
    private String m_displayName;
    private String m_canonicalName;
    private String m_configObjectName;
    private String m_serverName;
    private String m_svrCanonicalName;
    /**
     * Both test-point lists are created empty in initializeData before any early return, so a
     * non-WebLogic deployment still exposes empty lists rather than null.
     */
    private List<TestPointInfo> m_webModTestPoints;
    private List<TestPointInfo> m_webSrvcTestPoints;
    private String m_wsSummaryPage;
    /**
     * Config MBean name resolved by findHandle; stays null when the target lookup fails or
     * findHandle catches an error.
     */
    private ObjectName m_objectName;
    private boolean m_jrfEnabled;
    /**
     * Set only in repository-less mode for deployments that are not JRF enabled; otherwise null.
     */
    private String m_jrfInfoText;
    private String m_clusterName;
    private String m_wlConsoleText;

    public boolean getJrfEnabled() {
        return this.m_jrfEnabled;
    }
    
    public void setJrfEnabled(boolean val)
    {
      this.m_jrfEnabled = val;
    }

    public String getJrfInfoText() {
        return this.m_jrfInfoText;
    }

    public String getClusterName() {
        return this.m_clusterName;
    }
    
    public String getWebLogicConsoleText() {
        return this.m_wlConsoleText;
    }

    /**
     * Kept as the string "true" or "false" for page expressions; defaults to "false".
     */
    private String m_showUnavailableStr = Boolean.toString(Boolean.FALSE);
    public String getShowUnavailableStr() {
        return m_showUnavailableStr;
    }
    
    /**
     * Both render flags start true and are cleared only by the repository-less checks in
     * initializeData.
     */
    private boolean m_isWlsServer = true;

    private boolean m_renderModulesRegion = true;

    /**
     * Resolves the current view-scoped instance through the EL expression rather than creating a
     * new bean.
     */
    public static WebLogicDeploymentHomeModel getWebLogicDeploymentHomeModel() {
        return AdfUtil.evaluateExpression("#{viewScope.as_weblogic_uimodel_WebLogicDeploymentHomeModel}",
                                                                  WebLogicDeploymentHomeModel.class);
    }

    @Override
    @PostConstruct
    public void initializeData() {
        super.initializeData();
        // Reads the status code shown in the page template header; the result is null when the
        // header has none.
        Integer deploymentStatus = AdfUtil.evaluateExpression("#{viewScope.sdk_pagetemplate_model.contextHeader.targetStatus}",
                                                                  Integer.class);

        // A null status gives "false"; any status whose code differs from the AVAIL_UP code gives
        // "true", so only a known, not-up deployment shows the unavailable notice.
        m_showUnavailableStr = Boolean.toString(deploymentStatus != null && deploymentStatus != AvailState.AVAIL_UP.getStatusCode());
        boolean isRepolessMode = EMServletUtil.isEMRepositoryless();

        m_webModTestPoints = new ArrayList<TestPointInfo>();
        m_webSrvcTestPoints = new ArrayList<TestPointInfo>();
        String deploymentTargetName = getTargetName();
        // Starts as the target name and is replaced by the instance's display name only if the
        // lookup below succeeds.
        m_displayName = getTargetName();
        String targetType = getTargetType();
        // Remains null if getTargetInstance throws, and is then passed as null to the JRF check
        // below.
        TargetInstance tInst = null;
        try {
            tInst =
                TargetManager.getInstance().getTargetInstance(m_displayName, targetType);
            
            //in repoless mode, only weblogic server deployments get the management screen
            if (isRepolessMode) {  
              //the server type check is skipped when a partition user is logged in
                if ( MTUtil.isPartitionUserLogin() == false ) {              
                  // Partition users skip this check, so their deployments always reach the name
                  // and handle lookups.
                  String serverType = ModelUtil.getDeploymentServerType(tInst);
                  if (! ("weblogic_j2eeserver".equals(serverType))) {
                      //not a weblogic server deployment.  no weblogic management screen.
                      m_isWlsServer = false;
                      m_renderModulesRegion = false;
                      // Returning here skips the name fields, the JRF message and the test points,
                      // leaving them null or empty for a non-WebLogic server deployment.
                      return;
                  }
                }
                // Fusion apps deployments keep the management screen but hide the modules region.
                if ("fusion_apps_j2ee_app".equals(targetType)) {
                    m_renderModulesRegion = false;
                }
            }
            
            m_displayName = tInst.getDisplayName();
            m_canonicalName = tInst.getName();
            m_serverName = tInst.getProperty("ServerNames");
            // The server canonical name is derived from the deployment's canonical name and is
            // later used for the cluster lookup.
            m_svrCanonicalName = WLSUtils.extractDeployedOnTgt(m_canonicalName);
            m_configObjectName = TargetInfoViewUtil.getAppDeploymentConfigObjectName(tInst);
            // findHandle performs its own second target lookup rather than reusing tInst.
            m_objectName = findHandle();
        } catch (TargetException e) {
            if (s_log.isFinerEnabled())
                s_log.finer("++++ DeploymentHomeModel.initializeData exception :" + e);
        }
        
        if (isRepolessMode) {
          m_jrfEnabled = WLSUtils.isJrfEnabled(tInst);
          if (! m_jrfEnabled ) {
            ResourceBundle bundle = 
              ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg", 
                                       this.getLocale());

            //since this is not a JRF app, we need to get the cluster name if available
            //or we need to know that it's a standalone server
            m_clusterName = WLSUtils.getClusterNameForServer(m_svrCanonicalName);
            
            // Defaults to true, so if the role check throws, the admin variant of the message is
            // chosen.
            boolean userIsAdmin = true;
            try {
              userIsAdmin = WLSCheckRoleUtil.checkTargetRole(deploymentTargetName, targetType, "Admin");            
            } catch (Exception e) {
              if (s_log.isFinerEnabled())
                  s_log.finer("Error calling WLSCheckRoleUtil.checkTargetRole Deployment target: " + deploymentTargetName, e);
            }
            
            // Two facts select one of four keys; for example, a server in cluster "c1" viewed by a
            // non-admin gives DEPLOYMENT_HOME_CLUSTER_NO_JRF_NO_BUTTON, while a standalone server
            // viewed by an admin gives DEPLOYMENT_HOME_SERVER_NO_JRF.
            String msgId = null;
            if (m_clusterName == null) {
              msgId = (userIsAdmin ? "DEPLOYMENT_HOME_SERVER_NO_JRF" : "DEPLOYMENT_HOME_SERVER_NO_JRF_NO_BUTTON");
            }
            else {
              msgId = (userIsAdmin ? "DEPLOYMENT_HOME_CLUSTER_NO_JRF" : "DEPLOYMENT_HOME_CLUSTER_NO_JRF_NO_BUTTON");
            }

            m_jrfInfoText = bundle.getString(msgId);
          }
        }
        
        //test points are only loaded in repository-less mode
        if (isRepolessMode) {
          // Gets the MBean server connection from the base bean; it is used only for discovering
          // web module URLs.
          MBeanServerConnection conn = getMasConn();
          initTestPoints(conn);
        }
    }

    /**
     * Both loaders share one try, so an exception in initWebModules skips initWebServices but
     * keeps any web-module points already added.
     */
    private void initTestPoints(MBeanServerConnection conn) {
        try {
            initWebModules(conn);
            initWebServices();
        } catch (Exception e) {
            if (s_log.isFinerEnabled()) {
                s_log.finer("++++ initTestPoints Exception: " + e);
            }
        }
    }

    /**
     * Adds one test point per URL of each discovered web module; for example, a module with two
     * URLs under one root context yields two points. Nothing is added when discovery returns null.
     */
    void initWebModules(MBeanServerConnection conn) throws Exception {
        List<AppURLInfo> appUrlList =
            AppDiscUtils.getDeployedAppURLs(conn, m_canonicalName);


        if (appUrlList != null) {
            for (AppURLInfo appUrl : appUrlList) {
                String appWebMod = appUrl.getWebModuleName();
                String rootCtx = appUrl.getRootContext();
                List<String> urls = appUrl.getURLs();
                for (String url : urls) {
                    TestPointInfo tstPoint = new TestPointInfo();
                    tstPoint.setModuleName(appWebMod);
                    // The display URL is built from the root context plus the URL, and the test
                    // URL is then copied from whatever getUrl reports.
                    tstPoint.setDisplayUrl(rootCtx, url);
                    tstPoint.setTestUrl(tstPoint.getUrl());
                    m_webModTestPoints.add(tstPoint);
                }
            }
        }
    }

    void initWebServices() {
        // The integration object is handed this bean as its context and supplies the web service
        // count, the summary outcome and the port maps.
        IHomePageIntg intg = new J2EEAppHomePageIntg(this);

        int count = intg.getWebServicesCount();
        // With no web services, the summary page stays null and the list stays empty.
        if (count < 1) {
            return;
        }

        m_wsSummaryPage = intg.getPageActionOutcome();

        List<Hashtable<String, Object>> list = intg.getWebServicePorts();
        Hashtable<String, Object> port = null;
        for (int i = 0; i < list.size(); i++) {
            port = list.get(i);
            // Each port map must carry a Boolean under TestEnabled because it is unboxed below;
            // any exception thrown here is caught and logged by initTestPoints.
            Boolean testEnabled = (Boolean)port.get("TestEnabled");
            String portName = (String)port.get("PortName");
            String serviceName = (String)port.get("ServiceName");
            String wsdlURL = (String)port.get("WsdlURL");
            boolean tstEnabled = testEnabled.booleanValue();
            TestPointInfo tstPoint = new TestPointInfo();
            tstPoint.setServiceName(serviceName);
            tstPoint.setPort(portName);
            tstPoint.setTestUrl(wsdlURL);
            tstPoint.setTestEnabled(tstEnabled);

            // The details icon reflects whether testing is enabled for the port.
            if (tstEnabled)
                tstPoint.setTestIconName("/images/details_ena.png");
            else
                tstPoint.setTestIconName("/images/details_dis.png");

            m_webSrvcTestPoints.add(tstPoint);
        }
    }

    public void setServerName(String serverName) {
        this.m_serverName = serverName;
    }

    public String getServerName() {
        return m_serverName;
    }

    public List<TestPointInfo> getWebModTestPoints() {
        return m_webModTestPoints;
    }

    public List<TestPointInfo> getWebSrvcTestPoints() {
        return m_webSrvcTestPoints;
    }

    public void setSvrCanonicalName(String svrCanonicalName) {
        this.m_svrCanonicalName = svrCanonicalName;
    }

    public String getSvrCanonicalName() {
        return m_svrCanonicalName;
    }

    public static String getBEAN_NAME() {
        return BEAN_NAME;
    }

    public void setDisplayName(String m_displayName) {
        this.m_displayName = m_displayName;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    public void setCanonicalName(String m_canonicalName) {
        this.m_canonicalName = m_canonicalName;
    }

    public String getCanonicalName() {
        return m_canonicalName;
    }

    public void setWebModTestPoints(List<TestPointInfo> m_webModTestPoints) {
        this.m_webModTestPoints = m_webModTestPoints;
    }

    public void setWebSrvcTestPoints(List<TestPointInfo> m_webSrvcTestPoints) {
        this.m_webSrvcTestPoints = m_webSrvcTestPoints;
    }

    public void setWsSummaryPage(String m_wsSummaryPage) {
        this.m_wsSummaryPage = m_wsSummaryPage;
    }

    public String getWsSummaryPage() {
        return m_wsSummaryPage;
    }

    public String getWlsWindowName() {
        return "ASTool_s_newWindowName4WlsControl";
    }

    public void setConfigObjectName(String configObjectName) {
        this.m_configObjectName = configObjectName;
    }

    public String getConfigObjectName() {
        return m_configObjectName;
    }
    
    public boolean getIsWlsServer() {
        return m_isWlsServer;
    }

    /**
     * Chooses the chart metric by mode: the overview metric when repository-less, and the
     * servlet/JSP metric otherwise.
     */
    public String getChartMetricName() {
        if (EMServletUtil.isEMRepositoryless()) {
            return "deployment_overview";
        } else {
            return "deployment_app_servlet_jsp";
        }
    }

    public void setRenderModulesRegion(boolean renderModulesRegion) {
        this.m_renderModulesRegion = renderModulesRegion;
    }

    public boolean isRenderModulesRegion() {
        return m_renderModulesRegion;
    }

    /**
     * Re-reads the target and, when its isOracleInternal property parses as true, uses the
     * appObjectName property; otherwise it uses ObjectName. The chosen name is mapped to its
     * config MBean name, and any failure is logged as severe with null returned.
     */
    private ObjectName findHandle() {
        ObjectName oName = null;
        try {
            TargetInstance tInst = 
                TargetManager.getInstance().getTargetInstance(getTargetName(), getTargetType());
            if (Boolean.parseBoolean(tInst.getProperty("isOracleInternal"))) {
                oName =
                        WLSUtils.getConfigMBeanName(new ObjectName(tInst.getProperty("appObjectName")));
            } else {
                oName =
                        WLSUtils.getConfigMBeanName(new ObjectName(tInst.getProperty("ObjectName")));
            }
        } catch (Exception e) {
            s_log.severe("Error getting handle for app deployment " + e);
        }
        return oName;
    }
    
    /**
     * Delegates the count to PartitionAppHomeModel using this bean's model context and JMX handle.
     */
    public int getNumModules() {
      return PartitionAppHomeModel.getNumModules(getWLSModelContext(), (JMXHandle)getJMXHandle());
    }
    
    /**
     * Returns true only when the handle, the runtime MBean and the msid check all succeed; any
     * exception is logged at fine level and leaves the result false.
     */
    public boolean isMsidApp() {
      boolean isMsidApp = false;
      try {
        WLSModelContext modelContext = getWLSModelContext();
        JMXHandle handle = (JMXHandle)DeploymentUtils.getAppDeploymentHandle(getTargetName(), getTargetType());
        WLSMBeanWrapper appDepMBean = JMXMBeanUtils.getRuntimeMBean(modelContext, handle);
        isMsidApp = JMXDeploymentUtils.isMsidApplication(appDepMBean);
      } catch (Exception e) {
        s_log.fine("Error encountered trying to figure out if app is an msid-app, defaulting to false");
      }
      return isMsidApp;
    }
}
