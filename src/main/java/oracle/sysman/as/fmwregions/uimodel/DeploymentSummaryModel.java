/*
 * Builds the data behind a deployment summary region: initializeData looks up the deployment
 * target's properties, where it is deployed, its availability, the console link text, its state
 * and health, and its performance metrics, and stores each in a field the page reads through a
 * getter. Two modes set the path. In repositoryless mode, deployed-on info, state and health come
 * from target instances and JMX runtime MBeans. In repository mode, deployed-on values come from a
 * SQL query and availability from GeneralRegionBean. Metrics come from a MetricBatchProvider set
 * up with either one overview metric or five per-area metrics, and initializeData reads
 * m_showUnavailable and m_sharedDataBean, so values set after it runs do not change the query or
 * the shared bean.
 */
package oracle.sysman.as.fmwregions.uimodel;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.as.fmwregions.pojo.DeploymentSummarySharedDataInterface;
import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.app.utils.DeploymentModelUtil;
import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.DeploymentUtils;
import oracle.sysman.as.wlsc.model.utils.MBeanUtils;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.ModelUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.generalRegion.GeneralRegionBean;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sec.targetauth.emas.ASTool;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;
import oracle.sysman.emas.rsc.deployment.DeploymentMsg;
import oracle.sysman.emas.sdk.model.wls.WLSConsoleIntegration;
import oracle.sysman.emas.sdk.model.wls.mt.MTUtil;
import oracle.sysman.emas.sdk.model.wls.mt.ScopeUtil;
import oracle.sysman.emas.sdk.rsc.EMASMsg;
import oracle.sysman.emas.sdk.view.util.TargetInfoViewUtil;

import weblogic.management.configuration.AppDeploymentMBean;

/**
 *
 * Purpose: Model for the Deployment Summary region: state, health, up since,
 *          availability and metrics of a deployment target.
 */
public class DeploymentSummaryModel extends BaseModelBean
{
  private static Logger s_log = Logger.getLogger(DeploymentSummaryModel.class);
  public static final String BEAN_NAME = "pageFlowScope.as_fmwregions_uimodel_DeploymentSummaryModel";

  /**
   * Finds the cluster or server targets linked to the deployment through an
   * 'app_composite_contains' association; parameter 1 is the deployment name and 2 its type, and
   * getDeployedOnValuesReposMode keeps only the first row's name, display name and type.
   */
  private static final String s_deploymentDeployedOnQuery =
      "SELECT ct.target_name, ct.display_name, ct.target_type "
      + "FROM mgmt_targets t, mgmt_targets ct, gc_assoc_instances ai "
      + "WHERE ai.dest_me_guid = t.target_guid "
      + "AND t.target_name = ? "
      + "AND t.target_type = ? "
      + "AND ai.assoc_type = 'app_composite_contains' "
      + "AND ct.target_guid = ai.source_me_guid "
      + "AND ct.target_type IN ('weblogic_cluster', 'weblogic_j2eeserver')";

  /**
   * Starts as "," and is replaced in initializeData by the separator WLSUtils derives from the
   * deployment target name, but only when both target name and type are known.
   */
  private String m_targetNameSep = ",";

  public String getTargetNameSep() {
    return m_targetNameSep;
  }

  //column names queried from the overview metric and the per-area metrics
  private static List<String> s_deploymentOverviewColNames = new ArrayList<String>(12);
  /**
   * Per-area column lists, filled in the static block; together they hold exactly the twelve
   * overview columns (1 + 2 + 2 + 3 + 4 = 12), so both query paths can fill the same metric
   * fields.
   */
  private static List<String> s_deploymentAppModuleColNames;
  private static List<String> s_deploymentAppServletJspColNames;
  private static List<String> s_deploymentWorkManagerColNames;
  private static List<String> s_deploymentAppEjbPoolColNames;
  private static List<String> s_deploymentAppEjbTransactionColNames;

  // is the active EM repository a repositoryless
  private boolean m_isRepolessMode;

  private String m_canonicalName;
  //stores ObjectName string representation of the app deployment config matching the target name and target type
  private String m_configObjectName;
  private String m_appVersion;
  private String m_depPlanVersion;
  private String m_appType;
  private String m_displayHealth;
  private String m_healthIcon;

  public String getAppType() {
    return m_appType;
  }

  /**
   * Set only in repositoryless mode, to true when the target's DeploymentType property equals
   * "msid"; in repository mode it stays false.
   */
  private boolean m_msidApp = false;

  private String m_serverName;
  private String m_partitionName;
  private String m_resourceGroup;
  /**
   * Set, together with m_resourceGroup, only for partition apps in repositoryless mode, from the
   * parent MBean of the app's ObjectName.
   */
  private String m_resourceGroupHandle;
  /**
   * Set only when the target's isClusterApp property parses as true; setupMetricBatchProvider uses
   * it to check that the cluster's admin server is running before querying metrics.
   */
  private String m_clusterCanonicalName;

  /**
   * Starts as the localized SRVR_UNKNOWN text and is replaced only in repositoryless mode, so
   * repository mode always shows unknown unless setStateString is called.
   */
  private String m_stateString;
  /**
   * All metric fields stay null until a metric row with the matching columns is read, so their
   * getters return null when metrics are skipped or missing.
   */
  private Long m_activeSessions;
  private Double m_reqProcTime;
  private Double m_reqsPerMinute;

  private String m_cellName;

  public String getCellName() {
    return m_cellName;
  }

  public String getNodeName() {
    return m_nodeName;
  }

  private String m_nodeName;
  private Double m_reqsProcPerMinute;
  private Long m_pendingRequests;
  private Long m_beansInUse;
  private Double m_beanAccessRate;
  private Double m_beanAccessSuccesses;
  private Double m_beanTransactionCommitRate;
  private Double m_beanTransactionTimeoutRate;
  private Double m_beanTransactionCommits;
  private Double m_beanTransactionRollbackRate;
  private String m_clusterName;

  /**
   * Deployed-on label; for a partition user viewing a cluster or domain app it is set without a
   * matching target name and type.
   */
  private String m_deployedTo;
  private String m_deployedToTargetName;
  private String m_deployedToTargetType;

  private String m_consoleText;

  //region parameters
  private boolean m_showDescendantIncidents = true;
  /**
   * When true, initializeData does not query metrics at all, leaving every metric field null.
   */
  private boolean m_showUnavailable = false;
  private boolean m_showResponseLoadChart = false;
  private String m_responseLoadChartMetricName;
  private String m_responseLoadChartMetricColumn;
  /**
   * At the end of initializeData this bean receives the request processing time and requests per
   * minute, which may still be null.
   */
  private DeploymentSummarySharedDataInterface m_sharedDataBean;

  public String getDescendantIncidents()
  {
    return Boolean.toString(m_showDescendantIncidents);
  }

  public void setDescendantIncidents(String descendantIncidents)
  {
    // A null argument keeps the current value; otherwise parseBoolean gives true only for "true"
    // in any letter case, so "yes" or "1" sets false.
    if (descendantIncidents == null)
      return;
    try {
      m_showDescendantIncidents = Boolean.parseBoolean(descendantIncidents);
    } catch (Exception e) {
      if (s_log.isFinerEnabled())
        s_log.finer("Error parsing Deployment Summary region parameter: DescendantIncidents");
    }
  }

  public String getShowUnavailable()
  {
    return Boolean.toString(m_showUnavailable);
  }

  public void setShowUnavailable(String showUnavailable)
  {
    // Same rule as the other boolean region parameters: null keeps the current value, any text
    // other than "true" (any case) sets false.
    if (showUnavailable == null)
      return;
    try {
      m_showUnavailable = Boolean.parseBoolean(showUnavailable);
    } catch (Exception e) {
      if (s_log.isFinerEnabled())
        s_log.finer("Error parsing Deployment Summary region parameter: ShowUnavailable");
    }
  }

  public String getShouldShowUnavailable()
  {
    // Returns the same value as getShowUnavailable.
    return Boolean.toString(m_showUnavailable);
  }

  /**
   * @return the m_showResponseLoadChart
   */
  public String getShowResponseLoadChart()
  {
    return Boolean.toString(m_showResponseLoadChart);
  }

  /**
   * @param showResponseLoadChart the m_showResponseLoadChart to set
   */
  public void setShowResponseLoadChart(String showResponseLoadChart)
  {
    // Null keeps the current value; any text other than "true" (any case) sets false.
    if (showResponseLoadChart == null)
      return;
    try {
      m_showResponseLoadChart = Boolean.parseBoolean(showResponseLoadChart);
    } catch (Exception e) {
      if (s_log.isFinerEnabled())
        s_log.finer("Error parsing Deployment Summary region parameter: ShowResponseLoadChart");
    }
  }

  /**
   * @return the responseLoadChartMetricName
   */
  public String getResponseLoadChartMetricName()
  {
    return m_responseLoadChartMetricName;
  }

  /**
   * @param responseLoadChartMetricName the responseLoadChartMetricName to set
   */
  public void setResponseLoadChartMetricName(String responseLoadChartMetricName)
  {
    m_responseLoadChartMetricName = responseLoadChartMetricName;
  }

  /**
   * @return the responseLoadChartMetricColumn
   */
  public String getResponseLoadChartMetricColumn()
  {
    return m_responseLoadChartMetricColumn;
  }

  /**
   * @param responseLoadChartMetricColumn the responseLoadChartMetricColumn to set
   */
  public void setResponseLoadChartMetricColumn(String responseLoadChartMetricColumn)
  {
    m_responseLoadChartMetricColumn = responseLoadChartMetricColumn;
  }

  /**
   * @return shared data bean of the response load chart in the summary region
   */
  public DeploymentSummarySharedDataInterface getSharedDataBean()
  {
    return m_sharedDataBean;
  }

  /**
   * @param sharedDataBean shared data bean to pass to the response load chart in the summary region
   */
  public void setSharedDataBean(DeploymentSummarySharedDataInterface sharedDataBean)
  {
    m_sharedDataBean = sharedDataBean;
  }

  // up since string to display in summary page
  private String m_upSinceLabel;
  /**
   * The up since and availability fields are set only in repository mode, and only when
   * GeneralRegionBean returns a label message id; otherwise all four stay null.
   */
  private String m_upSince;
  private String m_availabilityPercentageLabel;
  private String m_availabilityPercentage;
  
  /**
   * @return Up Since label to display
   */
  public String getUpSinceLabel()
  {
    return m_upSinceLabel;
  }

  /**
   * @return Up Since String to display
   */
  public String getUpSince()
  {
    return m_upSince;
  }

  /**
   * @return Availability Percentage label to display
   */
  public String getAvailabilityPercentageLabel()
  {
    return m_availabilityPercentageLabel;
  }

  /**
   * @return Availability Percentage String to display
   */
  public String getAvailabilityPercentage()
  {
    return m_availabilityPercentage;
  }

  /**
   * Stays true unless a repositoryless domain app runs on a server whose type is not
   * weblogic_j2eeserver.
   */
  private boolean m_isWlsServer = true;

  /**
   * @return m_isWlsServer
   */
  public boolean getIsWlsServer() {
    return m_isWlsServer;
  }

  /**
   * Read from the isClusterApp target property; a missing property parses as false.
   */
  private boolean m_isClusterApp = false;

  /**
   * Whether the deployment_overview metric is queried instead of the per-area metrics.
   */
  private boolean m_useDeploymentOverviewMetric;

  /**
   * Metric names are chosen by target type in initializeData before the null target check, so the
   * metric name getters return values even when the target is unknown.
   */
  private String m_overviewMetricName;
  private String m_moduleMetricName;
  private String m_servletJspMetricName;
  private String m_workManagerMetricName;
  private String m_ejbPoolMetricName;
  private String m_ejbTxnMetricName;

  static {
    // Column order here matches the order initGeneral reads them; the query result is looked up by
    // name, so a column added here must also be read there to reach a field.
    s_deploymentOverviewColNames.add("session.active");
    s_deploymentOverviewColNames.add("service.time");
    s_deploymentOverviewColNames.add("service.throughput");
    s_deploymentOverviewColNames.add("wmProcessed.throughput");
    s_deploymentOverviewColNames.add("wmPending.active");
    s_deploymentOverviewColNames.add("ejbPoolUsed.active");
    s_deploymentOverviewColNames.add("ejbPoolAccess.throughput");
    s_deploymentOverviewColNames.add("ejbPoolAccessSuccess.percentage");
    s_deploymentOverviewColNames.add("ejbTransactionCommit.throughput");
    s_deploymentOverviewColNames.add("ejbTransactionTimeout.throughput");
    s_deploymentOverviewColNames.add("ejbTransactionCommit.percentage");
    s_deploymentOverviewColNames.add("ejbTransactionRollback.throughput");

    // singletonList is immutable, so this list cannot be extended at runtime.
    s_deploymentAppModuleColNames = Collections.singletonList("session.active");
    s_deploymentAppServletJspColNames = new ArrayList<String>(2);
    s_deploymentAppServletJspColNames.add("service.time");
    s_deploymentAppServletJspColNames.add("service.throughput");
    s_deploymentWorkManagerColNames = new ArrayList<String>(2);
    s_deploymentWorkManagerColNames.add("wmProcessed.throughput");
    s_deploymentWorkManagerColNames.add("wmPending.active");
    s_deploymentAppEjbPoolColNames = new ArrayList<String>(3);
    s_deploymentAppEjbPoolColNames.add("ejbPoolUsed.active");
    s_deploymentAppEjbPoolColNames.add("ejbPoolAccess.throughput");
    s_deploymentAppEjbPoolColNames.add("ejbPoolAccessSuccess.percentage");
    s_deploymentAppEjbTransactionColNames = new ArrayList<String>(4);
    s_deploymentAppEjbTransactionColNames.add("ejbTransactionCommit.throughput");
    s_deploymentAppEjbTransactionColNames.add("ejbTransactionTimeout.throughput");
    s_deploymentAppEjbTransactionColNames.add("ejbTransactionCommit.percentage");
    s_deploymentAppEjbTransactionColNames.add("ejbTransactionRollback.throughput");
  }

  @Override
  @PostConstruct
  public void initializeData() {
    // Runs first because getTargetName, getTargetType and the connection helpers used below depend
    // on the base bean's setup.
    super.initializeData();

    // determine whether EM server is active in repositoryless mode
    m_isRepolessMode = EMServletUtil.isEMRepositoryless();

    ResourceBundle bundle = ResourceBundle.getBundle(EMASMsg.class.getName(), getLocale());
    // The unknown state is set before any early return, so the state getter never returns null
    // after initialization.
    m_stateString = bundle.getString("SRVR_UNKNOWN");

    String deploymentTargetName = getTargetName();
    String deploymentTargetType = getTargetType();

    TargetInstance deployedOnInst = null;

    m_overviewMetricName = "deployment_overview";
    // Partition apps use the partition_app_* metrics; all other types use the deployment_*
    // metrics.
    if ("j2ee_application_partition".equals(deploymentTargetType)) {
      m_moduleMetricName = "partition_app_web_module";
      m_servletJspMetricName = "partition_app_servlet_jsp";
      m_workManagerMetricName = "partition_app_work_manager";
      m_ejbPoolMetricName = "partition_app_ejb_pool";
      m_ejbTxnMetricName = "partition_app_ejb_transaction";
    } else {
      m_moduleMetricName = "deployment_app_module";
      m_servletJspMetricName = "deployment_app_servlet_jsp";
      m_workManagerMetricName = "deployment_work_manager";
      m_ejbPoolMetricName = "deployment_app_ejb_pool";
      m_ejbTxnMetricName = "deployment_app_ejb_transaction";
    }

    // Without a name or type nothing else is resolved: deployed-on, health, console text and
    // metrics stay null, and the overview-metric flag stays false.
    if (deploymentTargetName == null || deploymentTargetType == null)
      return;

    // The deployment overview metric isn't used for domain apps and fusion apps in
    // repository mode, nor for partition apps; those use the per-area metrics.
    m_useDeploymentOverviewMetric =
      (m_isRepolessMode
       || !"j2ee_application".equals(deploymentTargetType)
       && !"fusion_apps_j2ee_app".equals(deploymentTargetType))
      && !"j2ee_application_partition".equals(deploymentTargetType);

    m_targetNameSep = WLSUtils.getTargetNameSeparator(deploymentTargetName);

    // Only TargetException is caught here; it skips the rest of this block, including the console
    // text, but the state, health and metric steps below still run.
    try {
      TargetManager tgtMgr = TargetManager.getInstance();
      TargetInstance tInst =
        tgtMgr.getTargetInstance(deploymentTargetName, deploymentTargetType);

      m_canonicalName = tInst.getName();
      m_appVersion = tInst.getProperty("appVersion");
      m_depPlanVersion = tInst.getProperty("planVersion");
      // get the target-level homepage detail items
      // get the target information associated with the deployment target
      m_serverName = tInst.getProperty("ServerNames");
      m_partitionName = tInst.getProperty("partitionName");
      m_cellName = tInst.getProperty("cellName");
      m_nodeName = tInst.getProperty("nodeName");

      //appType property is ear, war etc. type properties can be displayed from the properties itself
      m_appType = getAppDeploymentTypeDisplayString(tInst.getProperty("AppType"));
      m_clusterName = tInst.getProperty("ClusterName");
      // A missing or non-"true" property leaves the app treated as not clustered, which also skips
      // the admin server check before metrics.
      m_isClusterApp = Boolean.parseBoolean(tInst.getProperty("isClusterApp"));

      // The config ObjectName must be set before getWlsConsoleSvrText runs later in this block,
      // since the repositoryless console URL is built from it.
      if (m_isRepolessMode) {
        // get the Config ObjectName for the given deployment target
        m_configObjectName = TargetInfoViewUtil.getAppDeploymentConfigObjectName(tInst);
      }

      if (m_isRepolessMode) {
        // For a partition app the deployed-on target is the domain partition whose name WLSUtils
        // extracts from the canonical name.
        if ("j2ee_application_partition".equals(deploymentTargetType)) {
          m_deployedTo = m_partitionName;
          m_deployedToTargetName = WLSUtils.extractDeployedOnTgt(m_canonicalName);
          m_deployedToTargetType = "weblogic_domain_partition";
          deployedOnInst = tgtMgr.getTargetInstance(
            m_deployedToTargetName, m_deployedToTargetType);
        }
        else if (MTUtil.isPartitionUserLogin()
                 && ("j2ee_application_cluster".equals(deploymentTargetType)
                 || "j2ee_application".equals(deploymentTargetType))) {
          // For a partition user only a display name is derived, so the deployed-on target name
          // and type stay null.
          m_deployedTo = WLSUtils.extractDeployedOnDisplay(deploymentTargetName);
        }
        else {
          // A null result leaves all three deployed-on fields null.
          deployedOnInst = WLCommonUtilsModel.getDeployedOnTargetInstance(deploymentTargetName, deploymentTargetType);
          if (deployedOnInst != null) {
            m_deployedTo = deployedOnInst.getDisplayName();
            m_deployedToTargetName = deployedOnInst.getName();
            m_deployedToTargetType = deployedOnInst.getType();
          }
        }

        // For domain apps whose server type is not a WebLogic server, don't show
        // the console link; AppType does not carry this, so check the server type property.
        if (!MTUtil.isPartitionUserLogin()
            && "j2ee_application".equals(deploymentTargetType))
        {
          // Returning here skips the console text, MSID flag, state, health, metrics and the
          // shared bean update for this domain app.
          String serverType = ModelUtil.getDeploymentServerType(tInst);
          if (!"weblogic_j2eeserver".equals(serverType))
          {
            m_isWlsServer = false;
            m_consoleText = null; //don't generate the link
            return;
          }
        }
      }
      else {
        // Only a full three-element result is used; a null result, from no matching row or a SQL
        // error, leaves the deployed-on fields null.
        String[] deployedOnValues = getDeployedOnValuesReposMode(
          deploymentTargetName, deploymentTargetType, (OracleConnection)getConnection());
        if (deployedOnValues != null && deployedOnValues.length == 3) {
          m_deployedToTargetName = deployedOnValues[0];
          m_deployedTo = deployedOnValues[1];
          m_deployedToTargetType = deployedOnValues[2];
        }
      }

      if (m_isClusterApp) {
        // The cluster canonical name is the deployed-on part of the app's canonical name.
        m_clusterCanonicalName = WLSUtils.extractDeployedOnTgt(m_canonicalName);
      }

      //set up string displayed in the Up Since label
      if (!m_isRepolessMode && tInst != null) {
        // The availability maps are filled by GeneralRegionBean; the label message id is looked up
        // in the SDKUIMsg bundle for the client locale.
        GeneralRegionBean grBean = new GeneralRegionBean();
        Map<String, String> currentAvailabilitySince = new HashMap<String, String>();
        Map<String,String> availabilityPercentage = new HashMap<String,String>();

        grBean.getAvailabilityPercentageAndSinceTime(tInst, availabilityPercentage, currentAvailabilitySince);
        
        String upSinceLabelMsgId = currentAvailabilitySince.get(GeneralRegionBean.LABEL_KEY);
        if (upSinceLabelMsgId != null) {
          ResourceBundle mntrBundle =
            ResourceBundle.getBundle(SDKUIMsg.class.getName(), NLSUtil.getClientLocale());
          m_upSinceLabel = mntrBundle.getString(upSinceLabelMsgId);
          m_upSince = currentAvailabilitySince.get(GeneralRegionBean.VALUE_KEY);
          m_availabilityPercentageLabel = grBean.getAvailabilityPercentageMsg();
          m_availabilityPercentage = availabilityPercentage.get(GeneralRegionBean.VALUE_KEY);
        }
      }
      //set the WebLogic Console text
      m_consoleText = getWlsConsoleSvrText();

      if (m_isRepolessMode && tInst != null) {
        // flag MSID deployments
        String deploymentType = tInst.getProperty("DeploymentType");
        // Exact, case-sensitive match on "msid".
        m_msidApp = "msid".equals(deploymentType);
      }
    }
    catch (TargetException e) {
      // Logged only at fine level; the target is then treated as having no properties beyond those
      // already read.
      if (s_log.isFineEnabled())
        s_log.fine("DeploymentHomeModel.initializeData exception :" + e, e);
    }

    // State and health come from JMX only in repositoryless mode.
    if (m_isRepolessMode) {
      //set the state string
      WLSModelContext modelContext = null;
      JMXHandle handle = null;
      TargetManager tgmr = null;

      try {
        modelContext = getWLSModelContext();
        // A null handle sends the state lookup through a member domain app instead of the
        // deployment's own runtime MBean.
        handle = (JMXHandle)DeploymentUtils.getAppDeploymentHandle(deploymentTargetName, deploymentTargetType);
        // tgmr is only obtained for non-partition types; partition apps record their parent
        // resource group and its handle instead.
        if (!"j2ee_application_partition".equals(deploymentTargetType)) {
          tgmr = TargetManager.getInstance();
        }
        else {
          // app partition: keep the parent resource group and its handle
          ObjectName objectName = super.getObjectNameFromHandle();
          m_resourceGroup = objectName.getKeyProperty("ResourceGroup");
          ObjectName rgObj = ScopeUtil.getParentMBean(
            this.getEditMBeanConnection(), objectName);
          final JMXHandle rgH = new JMXHandle(rgObj);
          m_resourceGroupHandle = rgH.getString();
        }

        // Without a handle the state comes from the first member of type j2ee_application; with no
        // such member the state stays unknown.
        if (handle == null) {
          TargetInstance targetInst = null;
          for (TargetInstance inst : tgmr.getMembers(deploymentTargetName, deploymentTargetType)) {
            if ("j2ee_application".equals(inst.getType())) {
              targetInst = inst;
              break;
            }
          }
          //Without a handle, take the state from the first domain app member, if any.
          if (targetInst != null) {
            //Find cluster app display name
            TargetInstance clusterAppInstance = tgmr.getTargetInstance(deploymentTargetName, deploymentTargetType);
            String versionName = clusterAppInstance.getProperty("appVersion");
            String simpleAppName = clusterAppInstance.getProperty("simpleAppName");
            String clusterAppDisplayName = null;
            // The display name joins simple name and version with '#', so simpleAppName "orders"
            // and appVersion "2" give "orders#2"; if either is missing, WLSUtils extracts it from
            // the target name.
            if ((versionName != null) && (simpleAppName != null)) {
              clusterAppDisplayName = simpleAppName + "#" + versionName;
            } else {
              clusterAppDisplayName = WLSUtils.extractDisplayName(deploymentTargetName);
            }
            m_stateString = DeploymentUtils.getApplicationState(clusterAppDisplayName, modelContext, targetInst);
          } else {
            m_stateString = bundle.getString("SRVR_UNKNOWN");
          }
        }
        else {
          // With a handle the state comes directly from the deployment's runtime MBean.
          AppDeploymentMBean appDepMBean = (AppDeploymentMBean)MBeanUtils.getRuntimeMBean(modelContext, handle);
          m_stateString = DeploymentUtils.getApplicationState(appDepMBean, null, modelContext);
        }
      }
      catch (Throwable t) {
        // Any failure in the steps above, including lookups that return null, leaves the state as
        // the localized unknown text.
        m_stateString = bundle.getString("SRVR_UNKNOWN");
        if (s_log.isFineEnabled())
          s_log.fine("DeploymentHomeModel.initializeData() exception in setting m_stateString :" + t, t);
      }

      //set the display health
      try {
        // Partition apps reuse the handle from the state step; other types look for a composite
        // target whose handle is used for health.
        if (!"j2ee_application_partition".equals(deploymentTargetType)) {
          Collection<TargetInstance> comps = tgmr.getComposites(deploymentTargetName, deploymentTargetType);
          TargetInstance compositeTarget = null;
          //for domain apps, get the cluster app handle to be used for health
          //for partition apps, handle is already computed
          String j2eeAssociateTargetType = null;
             // A domain app first looks for its composites, preferring a partition app, then a
             // domain app, then a cluster app.
             if ("j2ee_application".equals(deploymentTargetType)) {
               if (comps != null) {
                 compositeTarget = getCompositeTarget(comps, true);
               }

               // If the domain app belongs to a cluster app, the search is repeated one level up
               // among the cluster app's composites.
               if (compositeTarget != null && "j2ee_application_cluster".equals(compositeTarget.getType())) {
                  comps = tgmr.getComposites(compositeTarget.getName(), compositeTarget.getType());
                  j2eeAssociateTargetType = compositeTarget.getType();
             }
           }
           //Get the app partition if there is one, otherwise the domain app instance
           if (("j2ee_application_cluster".equals(deploymentTargetType)) || ("j2ee_application_cluster".equals(j2eeAssociateTargetType))) {
              // Cluster apps, direct or reached from a domain app, choose again among their
              // composites with the same preference order.
              if (comps != null) {
                compositeTarget = getCompositeTarget(comps, true);
              }
          }
          // If no composite is found, the handle from the state step is used for health.
          if (compositeTarget != null)
            handle = (JMXHandle)DeploymentUtils.getAppDeploymentHandle(compositeTarget.getName(), compositeTarget.getType());
        }
        // Health is read from the runtime MBean and converted to a display string and an icon
        // path.
        AppDeploymentMBean appDepMBean = (AppDeploymentMBean)MBeanUtils.getRuntimeMBean(modelContext, handle);
        String healthString = DeploymentUtils.getApplicationHealth(appDepMBean, modelContext, m_serverName);
        m_displayHealth = DeploymentModelUtil.getAppDeploymentHealthDisplayString(healthString);
        m_healthIcon = DeploymentModelUtil.getAppDeploymentHealthImage(healthString, false);
      }
      catch (Throwable t) {
        // On any failure the health text and icon stay null.
        if (s_log.isFineEnabled())
          s_log.fine("DeploymentHomeModel.initializeData() exception in setting m_displayHealth :" + t, t);
      }
    }

    //set metrics data
    MetricBatchProvider mbp = null;
    // Metrics are skipped when the region is set to show the deployment as unavailable.
    if (!m_showUnavailable) {
      try {
        mbp = setupMetricBatchProvider();
      }
      catch (Throwable t) {
        // Any Throwable from setting up or querying the provider leaves all metric fields null.
        mbp = null;
        if (s_log.isFineEnabled())
          s_log.fine("DeploymentHomeModel.initializeData metrics exception :" + t, t);
      }
    }
    if (mbp != null) {
      // The flag was set as (repositoryless or (not j2ee_application and not
      // fusion_apps_j2ee_app)) and not a partition app; for example a repository-mode
      // j2ee_application_cluster gives (false or true) and true = true, so one overview row is
      // read, while a repository-mode j2ee_application or any partition app gives false.
      if (m_useDeploymentOverviewMetric) {
        // Get general metric row info
        List<Map<String, Object>> overviewMetricRows = mbp.getMetricRows(m_overviewMetricName, deploymentTargetName, deploymentTargetType);
        initGeneral(overviewMetricRows);
      }
      else {
        /** Read the required columns from each of the deployment specific metrics.
         * Each is expected to return a single row.
         */
        List<Map<String, Object>> metricRows =
          mbp.getMetricRows(m_moduleMetricName, deploymentTargetName, deploymentTargetType);
        // Each per-area metric is used only if it returns exactly one row; zero or several rows
        // leave its fields null while other areas are still read.
        if (metricRows != null && metricRows.size() == 1) {
          Map<String, Object> metricRow = metricRows.get(0);
          Number val = getNumberValue(metricRow, "session.active");
          // populate our bean
          m_activeSessions = val.longValue();
        }
        metricRows =
          mbp.getMetricRows(m_servletJspMetricName, deploymentTargetName, deploymentTargetType);
        if (metricRows != null && metricRows.size() == 1) {
          Map<String, Object> metricRow = metricRows.get(0);
          Number val = getNumberValue(metricRow, "service.time");
          m_reqProcTime = val.doubleValue();
          val = getNumberValue(metricRow, "service.throughput");
          m_reqsPerMinute = val.doubleValue();
        }
        metricRows =
          mbp.getMetricRows(m_workManagerMetricName, deploymentTargetName, deploymentTargetType);
        if (metricRows != null && metricRows.size() == 1) {
          Map<String, Object> metricRow = metricRows.get(0);
          Number val = getNumberValue(metricRow, "wmProcessed.throughput");
          m_reqsProcPerMinute = val.doubleValue();
          val = getNumberValue(metricRow, "wmPending.active");
          m_pendingRequests = val.longValue();
        }
        metricRows =
          mbp.getMetricRows(m_ejbPoolMetricName, deploymentTargetName, deploymentTargetType);
        if (metricRows != null && metricRows.size() == 1) {
          Map<String, Object> metricRow = metricRows.get(0);
          Number val = getNumberValue(metricRow, "ejbPoolUsed.active");
          m_beansInUse = val.longValue();
          val = getNumberValue(metricRow, "ejbPoolAccess.throughput");
          m_beanAccessRate = val.doubleValue();
          val = getNumberValue(metricRow, "ejbPoolAccessSuccess.percentage");
          m_beanAccessSuccesses = val.doubleValue();
        }
        metricRows =
          mbp.getMetricRows(m_ejbTxnMetricName, deploymentTargetName, deploymentTargetType);
        if (metricRows != null && metricRows.size() == 1) {
          Map<String, Object> metricRow = metricRows.get(0);
          Number val = getNumberValue(metricRow, "ejbTransactionCommit.throughput");
          m_beanTransactionCommitRate = val.doubleValue();
          val = getNumberValue(metricRow, "ejbTransactionTimeout.throughput");
          m_beanTransactionTimeoutRate = val.doubleValue();
          val = getNumberValue(metricRow, "ejbTransactionCommit.percentage");
          m_beanTransactionCommits = val.doubleValue();
          val = getNumberValue(metricRow, "ejbTransactionRollback.throughput");
          m_beanTransactionRollbackRate = val.doubleValue();
        }
      }
    }
    // The shared bean receives the values even when they are null, so the chart sees missing data
    // as null, not zero.
    if (null != m_sharedDataBean) {
      m_sharedDataBean.setRequestProccessingTime(m_reqProcTime);
      m_sharedDataBean.setRequestsPerMinute(m_reqsPerMinute);
    }
  }

  /**
   * "ear", "war" and "gar" map to localized names from the DeploymentMsg bundle; any other value,
   * including null, is returned unchanged.
   */
  private String getAppDeploymentTypeDisplayString(final String appType) {
    String appTypeDisplayString = appType;

    ResourceBundle bundle =
      ResourceBundle.getBundle(DeploymentMsg.class.getName(), NLSUtil.getClientLocale());

    if ("ear".equals(appType)) {
      appTypeDisplayString = bundle.getString("APP_TYPE_EAR");
    }
    else if ("war".equals(appType)) {
      appTypeDisplayString = bundle.getString("APP_TYPE_WAR");
    }
    else if ("gar".equals(appType)) {
      appTypeDisplayString = bundle.getString("APP_TYPE_GAR");
    }

    return appTypeDisplayString;
  }

  /**
   * Retrieves the Deployed On target name, target label and target type values
   * for the given deployment target.
   * @param deploymentTargetName
   * @param deploymentTargetType
   * @param conn
   * @return The deployed on values: Zeroth element is deployed on target name,
   * first element is deployed on target label and the second element is deployed on
   *  target type; null if not found or on error.
   */
  public static String[] getDeployedOnValuesReposMode(final String deploymentTargetName,
                                                      final String deploymentTargetType,
                                                      final OracleConnection conn) {
    // Stays null unless the query returns at least one row.
    String[] deployedOnValues = null;

    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    try {
      stmt = (OraclePreparedStatement)conn.prepareStatement(s_deploymentDeployedOnQuery);
      // Parameters are cleared before binding the deployment name to position 1 and the type to
      // position 2.
      stmt.clearParameters();

      stmt.setString(1, deploymentTargetName);
      stmt.setString(2, deploymentTargetType);

      if (s_log.isFinerEnabled())
        s_log.finer("Invoking query to get Deployed On target name for Deployment target: "
          + deploymentTargetName + ", type: " + deploymentTargetType + " " + s_deploymentDeployedOnQuery);

      result = (OracleResultSet)stmt.executeQuery();
      // Only the first row is read; further deployed-on targets are ignored.
      if (result.next()) {
        deployedOnValues = new String[3];
        deployedOnValues[0] = result.getString(1);
        deployedOnValues[1] = result.getString(2);
        deployedOnValues[2] = result.getString(3);
      }
    }
    catch (SQLException ex) {
      // SQL errors are logged at finer level and the method returns null rather than throwing.
      if (s_log.isFinerEnabled())
        s_log.finer("Error getting Deployed On values for Deployment target: "
          + deploymentTargetName + ", type: " + deploymentTargetType, ex);
    }
    finally {
      // Runs on success and on error, so the statement and result set are closed in both cases.
      JDBCUtil.close(stmt, result);
    }

    return deployedOnValues;
  }

  /**
   * Builds and runs the metric query, returning null when the query should not or could not be
   * run, which initializeData treats as having no metrics.
   */
  private MetricBatchProvider setupMetricBatchProvider() {
    // for cluster app, verify that the admin server is up
    if (! m_isRepolessMode
    	&& m_isClusterApp
        && ! WLSUtils.isAdminServerRunning(
             m_clusterCanonicalName, "weblogic_cluster"))
    {
      return null;
    }
    // HOME_PAGE_DEFAULT sets the time window the metrics are read for.
    MetricBatchProvider mbp = MetricUtil.getMetricBatchProvider(
      MetricUtil.Duration.HOME_PAGE_DEFAULT);

    String deploymentTargetName = getTargetName();
    String deploymentTargetType = getTargetType();
    // Only the name is checked for null; the type is passed on as is.
    if (deploymentTargetName == null)
      return null;
    /** Query the metrics for sessions, response time, request rates and EJB figures:
     * either the overview metric or each deployment specific metric.
     */
    if (m_useDeploymentOverviewMetric) {//This will contain only a single row
      // The overview query carries its own target in the input, so a single query returns the
      // overview row for this deployment.
      MetricQueryInput mqi =
        new MetricQueryInput(
          m_overviewMetricName, s_deploymentOverviewColNames, null);
      mqi.addTarget(deploymentTargetName, deploymentTargetType);
      mbp.addMetricParams(mqi);
    }
    else {
      // In per-area mode the target is set on the provider itself, and the five metric inputs
      // without targets are run together in one query.
      mbp.setTargetName(deploymentTargetName);
      mbp.setTargetType(deploymentTargetType);
      MetricQueryInput mqi =
        new MetricQueryInput(
          m_moduleMetricName, s_deploymentAppModuleColNames, null);
      mbp.addMetricParams(mqi);
      mqi =
        new MetricQueryInput(
          m_servletJspMetricName, s_deploymentAppServletJspColNames, null);
      mbp.addMetricParams(mqi);
      mqi =
        new MetricQueryInput(
          m_workManagerMetricName, s_deploymentWorkManagerColNames, null);
      mbp.addMetricParams(mqi);
      mqi =
        new MetricQueryInput(
          m_ejbPoolMetricName, s_deploymentAppEjbPoolColNames, null);
      mbp.addMetricParams(mqi);
      mqi =
        new MetricQueryInput(
          m_ejbTxnMetricName, s_deploymentAppEjbTransactionColNames, null);
      mbp.addMetricParams(mqi);
    }

    // set query settings
    try {
      // Double precision keeps fractional values such as request rates; string columns are not
      // requested because only numeric values are read.
      mbp.setDoublePrecision(true);
      mbp.setStrColDataReqd(false);

      // query for metrics that were requested
      if (m_useDeploymentOverviewMetric)
        mbp.queryMetrics();
      else
        mbp.queryMultiMetricsOneQuery();
    }
    catch (Exception e) {
      if (s_log.isFineEnabled())
        s_log.fine("Error getting metrics for Deployment Summary region for target: "
          + deploymentTargetName
          + " type: " + deploymentTargetType, e);
      // A query failure returns null so no partial results are read.
      mbp = null;
    }

    return mbp;
  }

  /**
   * Reads all twelve overview columns into the metric fields, but only when exactly one row is
   * returned; otherwise every field stays null.
   */
  private void initGeneral(final List<Map<String, Object>> overviewMetricRows) {
    if (overviewMetricRows != null && overviewMetricRows.size() == 1) {
      Map<String, Object> metricRow = overviewMetricRows.get(0);
      /** get the required data from metrics.
       * Utilize the session count and request counts if returned in the metrics.
       */
      Number val = getNumberValue(metricRow, "session.active");
      m_activeSessions = val.longValue();

      val = getNumberValue(metricRow, "service.time");
      m_reqProcTime = val.doubleValue();
      val = getNumberValue(metricRow, "service.throughput");
      m_reqsPerMinute = val.doubleValue();

      val = getNumberValue(metricRow, "wmProcessed.throughput");
      m_reqsProcPerMinute = val.doubleValue();
      val = getNumberValue(metricRow, "wmPending.active");
      m_pendingRequests = val.longValue();

      val = getNumberValue(metricRow, "ejbPoolUsed.active");
      m_beansInUse = val.longValue();
      val = getNumberValue(metricRow, "ejbPoolAccess.throughput");
      m_beanAccessRate = val.doubleValue();
      val = getNumberValue(metricRow, "ejbPoolAccessSuccess.percentage");
      m_beanAccessSuccesses = val.doubleValue();

      val = getNumberValue(metricRow, "ejbTransactionCommit.throughput");
      m_beanTransactionCommitRate = val.doubleValue();
      val = getNumberValue(metricRow, "ejbTransactionTimeout.throughput");
      m_beanTransactionTimeoutRate = val.doubleValue();
      val = getNumberValue(metricRow, "ejbTransactionCommit.percentage");
      m_beanTransactionCommits = val.doubleValue();
      val = getNumberValue(metricRow, "ejbTransactionRollback.throughput");
      m_beanTransactionRollbackRate = val.doubleValue();
    }
  }

  /**
   * Returns the numeric value of the given column;
   * a missing (null) value is mapped to 0.
   * @param metricRow
   * @param colName
   * @return Number
   */
  static Number getNumberValue(final Map<String, Object> metricRow, final String colName) {
    // A null value becomes the Integer 0, so a missing "wmPending.active" column yields 0 and
    // longValue() gives 0 instead of a NullPointerException.
    Number val = (Number)metricRow.get(colName);
    if (val == null) {
      val = 0;
    }
    return val;
  }

  /* get first partition app if exists
   * if not - get first domain app if needed
   * if still nothing - get a cluster App if needed
   * otherwise - null
   */
  private TargetInstance getCompositeTarget(final Collection<TargetInstance> comps, final Boolean needDomainApp) {

    // Scans once, returning the first partition app at once; for [cluster app, domain app] with
    // needDomainApp true it returns the domain app, and with needDomainApp false only a partition
    // app can be returned.
    TargetInstance clusterAppInst = null;
    for (TargetInstance inst: comps) {
      String compositeTargetType = inst.getType();
      boolean isPartitionApp = "j2ee_application_partition".equals(compositeTargetType);
      boolean isDomainApp = "j2ee_application_domain".equals(compositeTargetType);
      boolean isClusterApp = "j2ee_application_cluster".equals(compositeTargetType);

      if (isPartitionApp) {
        return inst; // we prefer to have the partition app if possible
      }

      // A domain app is returned as soon as it is seen, so a partition app later in the collection
      // is not preferred over it.
      if (isDomainApp && needDomainApp) {
        return inst; // domain app is acceptable
      }

      if (isClusterApp) {
        clusterAppInst = inst;
      }
    }

    // The cluster app kept is the last one seen, used only when no partition or domain app was
    // found and needDomainApp is true.
    if (clusterAppInst != null && needDomainApp) {
      return clusterAppInst; // we could not find the domain app so we fall back to cluster app if needed
    }
    return null;
  }

  /**
   * Sets the m_stateString value
   * @param stateString
   */
  public void setStateString(final String stateString) {
    // Lets the view replace the state computed in initializeData.
    this.m_stateString = stateString;
  }

  /**
   * Returns the Weblogic application deployment state
   * @return state string
   */
  public String getStateString() {
    return m_stateString;
  }

  /**
   * Returns the Weblogic application deployment health string
   * @return health string
   */
  public String getDisplayHealth() {
    return m_displayHealth;
  }

   /**
    *  Returns the Weblogic application deployment image
    * @return health image path
    */
  public String getHealthIcon() {
    return m_healthIcon;
  }

  /**
   * sets the app version
   * @param m_appVersion
   */
  public void setAppVersion(String m_appVersion)
  {
    this.m_appVersion = m_appVersion;
  }

  /**
   * return app version
   * @return app version
   */
  public String getAppVersion()
  {
    return m_appVersion;
  }

  /**
   * @return m_depPlanVersion
   */
  public String getDepPlanVersion() {
    return m_depPlanVersion;
  }

  /**
   *
   * @return serverNames
   */
  public String getServerName() {
    return m_serverName;
  }

  private String getWlsConsoleSvrText() {
    String wlConsoleText = null;

    // Partition apps get no console link text.
    if ("j2ee_application_partition".equals(getTargetType())) {
      return null;
    }

    ResourceBundle depBundle =
      ResourceBundle.getBundle(DeploymentMsg.class.getName(), NLSUtil.getClientLocale());

    // In repositoryless mode the link is built from the console deployment URL found for
    // m_configObjectName; an empty URL leaves the text null.
    if (m_isRepolessMode) {
      MBeanServerConnection conn = getMasConn();
      String wlConsoleUrl =
        WLSConsoleIntegration.getDeploymentHomeURL(conn, m_configObjectName);

      if (! SDKUtil.isEmpty(wlConsoleUrl)) {
        String anchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(wlConsoleUrl);
        wlConsoleText =
          MessageFormat.format(depBundle.getString("DEPLOYMENT_CONFIG_TEXT"), anchor);
      }
    }
    else {
      String deploymentTargetName = getTargetName();
      String deploymentTargetType = getTargetType();

      String wlConsoleUrl = null;
      String fmwControlUrl = null;
      try {
        // In repository mode the URL list's first entry is the WebLogic Console URL and the
        // optional second entry the Fusion Middleware Control URL.
        ArrayList<String> urlList =
          ASTool.getUrlsNew(deploymentTargetName, deploymentTargetType);
        if (! SDKUtil.isEmpty(urlList)) {
          wlConsoleUrl = urlList.get(0);
          if (urlList.size() > 1) {
            fmwControlUrl = urlList.get(1);
            // Only a non-empty control URL is encoded before it is put into an anchor.
            if (! SDKUtil.isEmpty(fmwControlUrl))
              fmwControlUrl = EMEncodeUtil.encodeURL(fmwControlUrl);
          }
        }
      }
      catch (Exception e) {
        // A failure here leaves both URLs null, so the method returns null.
        if (s_log.isFinestEnabled())
          s_log.finest("Error getting WebLogic Console and Fusion Middleware Control URLs for Deployment home page for target: "
            + deploymentTargetName, e);
      }

      // build the console links text
      if (! SDKUtil.isEmpty(wlConsoleUrl)) {
        // With both URLs the two-anchor repository message is used; with only the console URL the
        // single-anchor message is used.
        String wlConsoleAnchor = WLSConsoleIntegration.getWebLogicConsoleAnchor(wlConsoleUrl);

        if (! SDKUtil.isEmpty(fmwControlUrl)) {
          String fmwControlAnchor =
            WLSConsoleIntegration.getFusionMiddlewareControlAnchor(fmwControlUrl);
          wlConsoleText =
            java.text.MessageFormat.format(
              depBundle.getString("DEPLOYMENT_CONFIG_TEXT_REPOS_MODE"),
              fmwControlAnchor,
              wlConsoleAnchor);
        }
        else {
          wlConsoleText =
            java.text.MessageFormat.format(
              depBundle.getString("DEPLOYMENT_CONFIG_TEXT"),
              wlConsoleAnchor);
        }
      }
    }

    return wlConsoleText;
  }

  public String getCanonicalName() {
    return m_canonicalName;
  }

  /**
   *
   * @return m_configObjectName
   */
  public String getConfigObjectName() {
    return m_configObjectName;
  }

  /**
   * Return cluster canonical name if deployment corresponds to a cluster application
   * @return  m_clusterCanonicalName
   */
  public String getClusterCanonicalName() {
    return m_clusterCanonicalName;
  }

  public Long getActiveSessions() {
    return m_activeSessions;
  }

  public Double getReqProcTime() {
    return m_reqProcTime;
  }

  public Double getReqsPerMinute() {
    return m_reqsPerMinute;
  }

  public Double getReqsProcPerMinute() {
    return m_reqsProcPerMinute;
  }

  public Long getPendingRequests() {
    return m_pendingRequests;
  }

  public Long getBeansInUse() {
    return m_beansInUse;
  }

  public Double getBeanAccessRate() {
    return m_beanAccessRate;
  }

  public Double getBeanAccessSuccesses() {
    return m_beanAccessSuccesses;
  }

  public Double getBeanTransactionCommitRate() {
    return m_beanTransactionCommitRate;
  }

  public Double getBeanTransactionTimeoutRate() {
    return m_beanTransactionTimeoutRate;
  }

  public Double getBeanTransactionCommits() {
    return m_beanTransactionCommits;
  }

  public Double getBeanTransactionRollbackRate() {
    return m_beanTransactionRollbackRate;
  }

  public String getClusterName() {
    return m_clusterName;
  }

  /**
   *
   * @return m_consoleText
   */
  public String getWebLogicConsoleText() {
    return m_consoleText;
  }

  /**
   * @return String Deployed On label
   */
  public String getDeployedTo() {
    return m_deployedTo;
  }

  public void setDeployedTo(String deployedTo) {
    m_deployedTo = deployedTo;
  }

  /**
   * @return String Deployed On target name
   */
  public String getDeployedToTargetName() {
    return m_deployedToTargetName;
  }

  /**
   * @return String Deployed On target type
   */
  public String getDeployedToTargetType() {
    return m_deployedToTargetType;
  }

  /**
   * @return String Application Module metric name
   */
  public String getAppModuleMetricName() {
    // When the overview metric is used, all five metric name getters return the same overview
    // metric name.
    return (m_useDeploymentOverviewMetric ? m_overviewMetricName : m_moduleMetricName);
  }

  /**
   * @return String Application Servlet JSP metric name
   */
  public String getAppServletJspMetricName() {
    return (m_useDeploymentOverviewMetric ? m_overviewMetricName : m_servletJspMetricName);
  }

  /**
   * @return String Work Manager metric name
   */
  public String getWorkManagerMetricName() {
    return (m_useDeploymentOverviewMetric ? m_overviewMetricName : m_workManagerMetricName);
  }

  /**
   * @return String Application EJB Pool metric name
   */
  public String getAppEjbPoolMetricName() {
    return (m_useDeploymentOverviewMetric ? m_overviewMetricName : m_ejbPoolMetricName);
  }

  /**
   * @return String Application EJB Transaction metric name
   */
  public String getAppEjbTransactionMetricName() {
    return (m_useDeploymentOverviewMetric ? m_overviewMetricName : m_ejbTxnMetricName);
  }

  /**
   * @return App partition parent rg
   */
  public String getResourceGroup()
  {
    // Set only for partition apps in repositoryless mode; null otherwise.
    return m_resourceGroup;
  }
  /**
   * @return App partition parent rg handle string
   */
  public String getResourceGroupHandle()
  {
    return m_resourceGroupHandle;
  }

  /**
   * Checks whether the deployment is an MSID app
   */
  public boolean isMsidApp() {
    // True only for repositoryless deployments whose DeploymentType property is "msid".
    return m_msidApp;
  }
}
