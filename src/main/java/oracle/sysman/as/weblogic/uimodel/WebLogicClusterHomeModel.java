/*
 * Backs a WebLogic cluster home page: when the bean is created, it reads the cluster's
 * configuration over a JMX edit connection, turns the enumerated settings into localized text,
 * loads one row of the cluster_overview metric, and works out which server targets belong to the
 * cluster so their status can be drawn as a pie chart. initializeData is the only place that fills
 * the fields, and the public getters just hand back what it stored. It must call
 * populateTargetNameList before populateServerStatus, because the first fills m_serverTargetNames
 * and m_unactServerCount and the second reads them. Region context and the deployments list are
 * built fresh on each call.
 */
package oracle.sysman.as.weblogic.uimodel;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.BaseModelBean;
import oracle.sysman.as.wlsc.model.context.WLSRegionContext;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;
import oracle.sysman.emInternalSDK.core.metricabs.MetricBatchProvider;
import oracle.sysman.emInternalSDK.core.metricabs.MetricQueryInput;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.jmx.JMXUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.app.exception.EMSystemException;
import oracle.sysman.emSDK.app.exception.LocalizedMessage;
import oracle.sysman.emSDK.app.exception.MessageType;
import oracle.sysman.emSDK.sec.targetauth.emas.WLSCheckRoleUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.as.WLCommonUtilsModel;

public class WebLogicClusterHomeModel extends BaseModelBean

{
  private static Logger s_log = Logger.getLogger(WebLogicClusterHomeModel.class);

  /**
   * Scope-qualified bean name that getWebLogicClusterHomeModel wraps in "#{...}" to resolve this
   * bean through an EL expression.
   */
  private static final String BEAN_NAME =
    "viewScope." + "as_weblogic_uimodel_WebLogicClusterHomeModel";

  /**
   * Pie rows built by populateServerStatus; they stay null when initializeData finds no member
   * server targets or returns early.
   */
  private List<Object[]> m_serverStatusPieData;

  /**
   * Slice colors filled by the same populateStatusPieData call as m_serverStatusPieData, so the
   * two lists are built together.
   */
  private List<Color> m_serverStatusPieColors;
  // unactivated per-server targets count
  private int m_unactServerCount = 0;

  /**
   * Column order here is the column list handed to the cluster_overview MetricQueryInput; its
   * capacity of 7 matches the seven columns added below.
   */
  private static List<String> s_clusterMetricsColNames = new ArrayList<String>(7);
  private ResourceBundle m_asBundle;
  private String m_unavailableMsg;
  private WLClusterInfo m_clusterInfo;
  private ObjectName m_clusterBean;
  /**
   * Full target names of member servers, shaped as domain path plus "/" plus server name; rebuilt
   * on each populateTargetNameList call.
   */
  private Set<String> m_serverTargetNames;
  private String m_displayName;

  private boolean m_jrfEnabled;
  private String m_jrfInfoText;

  static
  { // Columns of the cluster_overview metric
    s_clusterMetricsColNames.add("wmProcessed.throughput");
    s_clusterMetricsColNames.add("wmPending.active");
    s_clusterMetricsColNames.add("session.active");
    s_clusterMetricsColNames.add("service.time");
    s_clusterMetricsColNames.add("service.throughput");
    s_clusterMetricsColNames.add("connectionInUse.active");
    s_clusterMetricsColNames.add("connectionCreated.throughput");
  }

  /**
   * Maps from raw cluster MBean attribute values to message keys in AsWeblogicUiMsg; msgFromMap
   * shows any value missing from a map as-is.
   */
  private static Map<String, String> s_clusterLoadAlgorithmMsgIds;
  private static Map<String, String> s_clusterMessagingModeMsgIds;
  private static Map<String, String> s_clusterReplicationTypeMsgIds;

  public static final String MENU_CONTEXT = "MONITOR";

  static
  {
    s_clusterLoadAlgorithmMsgIds = new HashMap<String, String>(6);
    s_clusterLoadAlgorithmMsgIds.put("round-robin", "ROUND_ROBIN");
    s_clusterLoadAlgorithmMsgIds.put("weight-based", "WEIGHT_BASED");
    s_clusterLoadAlgorithmMsgIds.put("random", "RANDOM");
    s_clusterLoadAlgorithmMsgIds.put("round-robin-affinity", "ROUND_ROBIN_AFFINITY");
    s_clusterLoadAlgorithmMsgIds.put("weight-based-affinity", "WEIGHT_BASED_AFFINITY");
    s_clusterLoadAlgorithmMsgIds.put("random-affinity", "RANDOM_AFFINITY");

    s_clusterMessagingModeMsgIds = new HashMap<String, String>(2);
    s_clusterMessagingModeMsgIds.put("multicast", "MULTICAST");
    s_clusterMessagingModeMsgIds.put("unicast", "UNICAST");

    s_clusterReplicationTypeMsgIds = new HashMap<String, String>(3);
    s_clusterReplicationTypeMsgIds.put("none", "REP_TYPE_NONE");
    s_clusterReplicationTypeMsgIds.put("wan", "REP_TYPE_WAN");
    s_clusterReplicationTypeMsgIds.put("man", "REP_TYPE_MAN");
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public boolean getJrfEnabled()
  {
    return m_jrfEnabled;
  }

  public void setJrfEnabled(boolean val)
  {
    m_jrfEnabled = val;
  }

  public String getJrfInfoText()
  {
    return m_jrfInfoText;
  }

  public static WebLogicClusterHomeModel getWebLogicClusterHomeModel()
  {
    return AdfUtil.evaluateExpression("#{" + BEAN_NAME + "}", WebLogicClusterHomeModel.class);
  }

  /**
   * Get the data necessary for displaying the Home page.
   */
  @Override
  @PostConstruct
  public void initializeData()
  {
    super.initializeData();
    registerChangeCenterRefreshListener();
    // With no target name, every field stays null, so the getters return null and no JMX or metric
    // work is done.
    String clusterName = getTargetName();
    if (clusterName == null)
      return;
    m_displayName = WLSUtils.extractDisplayName(clusterName);
    m_clusterInfo = new WLClusterInfo();
    m_clusterInfo.setTargetName(getTargetName());
    m_clusterInfo.setDisplayName(getDisplayName());
    m_clusterInfo.setTargetType(getTargetType());

    m_asBundle =
      ResourceBundle.getBundle("oracle.sysman.as.weblogic.ui.AsWeblogicUiMsg",
                               NLSUtil.getClientLocale());
    m_unavailableMsg = m_asBundle.getString("UNAVAILABLE");
    // m_jrfInfoText is set only when JRF is not enabled; on a JRF-enabled cluster it stays null.
    m_jrfEnabled = WLSUtils.isJrfEnabled(clusterName, "weblogic_cluster");
    if (!m_jrfEnabled)
    {
      // Starts as true so that, if the role check throws, the user still gets the
      // CLUSTER_HOME_NO_JRF text rather than the no-button variant.
      boolean userIsAdmin = true;
      try
      {
        userIsAdmin =
          WLSCheckRoleUtil.checkTargetRole(clusterName, "weblogic_cluster",
                                           "Admin");
      }
      catch (Exception e)
      {
        if (s_log.isFinerEnabled())
        {
          s_log.finer("Error calling WLSCheckRoleUtil.checkTargetRole " +
                      "WebLogic Cluster target: " + clusterName, e);
        }
      }
      if (userIsAdmin)
      {
        m_jrfInfoText = m_asBundle.getString("CLUSTER_HOME_NO_JRF");
      }
      else
      {
        m_jrfInfoText = m_asBundle.getString("CLUSTER_HOME_NO_JRF_NO_BUTTON");
      }
    }

    // The JRF fields above are already set when this throws, but none of the cluster, metric or
    // status data is.
    MBeanServerConnection conn = getEditMBeanConnection();
    if (conn == null)
    {
      throw new EMSystemException(MessageType.ERROR,
                                  new LocalizedMessage("Failed to get "
                                                       + "WebLogic Server "
                                                       + "MBean connection"),
                                  null);
    }

    // For a display name of "c1" this builds "com.bea:Name=c1,Type=Cluster", the cluster's
    // configuration MBean.
    String clusterBeanName = "com.bea:Name=" + m_displayName + ",Type=Cluster";
    m_clusterBean = JMXUtil.createObjectName(clusterBeanName);
    setClusterFields(m_clusterInfo, m_clusterBean, conn, m_asBundle);

    Map<String, String> responseMetricTargets = new HashMap<String, String>();
    // Fills the status key map and also sets m_serverTargetNames and m_unactServerCount, which
    // populateServerStatus needs later.
    populateTargetNameList(responseMetricTargets);
    String clusterTargetName = getTargetName();
    MetricBatchProvider mbp = setupMetricBatchProviderForClusters();
    List<Map<String, Object>> clusterOverviewMetricRows =
      mbp.getMetricRows("cluster_overview", clusterTargetName, "weblogic_cluster");
    // Metric values are copied only when exactly one row comes back; with zero rows or several,
    // the metric fields of m_clusterInfo keep their initial values.
    if (clusterOverviewMetricRows != null && clusterOverviewMetricRows.size() ==
        1)
    {
      Map<String, Object> metricRow = clusterOverviewMetricRows.get(0);
      Number val =
        WLCommonUtilsModel.getNumberValue(metricRow, "wmProcessed.throughput");
      // Throughput and time columns are stored as doubles, while the pending, session and
      // connection counts are stored as longs.
      m_clusterInfo.setRequestsProcessedPerMinute(val.doubleValue());

      val = WLCommonUtilsModel.getNumberValue(metricRow, "wmPending.active");
      m_clusterInfo.setPendingRequests(val.longValue());

      val = WLCommonUtilsModel.getNumberValue(metricRow, "session.active");
      m_clusterInfo.setActiveSessions(val.longValue());

      val = WLCommonUtilsModel.getNumberValue(metricRow, "service.time");
      m_clusterInfo.setRequestProcessingTime(val.doubleValue());

      val = WLCommonUtilsModel.getNumberValue(metricRow, "service.throughput");
      m_clusterInfo.setRequestsPerMinute(val.doubleValue());

      val =
        WLCommonUtilsModel.getNumberValue(metricRow, "connectionInUse.active");
      m_clusterInfo.setOpenConnections(val.longValue());

      val =
        WLCommonUtilsModel.getNumberValue(metricRow, "connectionCreated.throughput");
      m_clusterInfo.setConnCreates(val.doubleValue());
    }

    // Server status and the pie data are computed only when at least one member target was
    // recorded.
    if (!responseMetricTargets.isEmpty())
    {
      Map<String, Integer> statusMap = new HashMap<String, Integer>();
      // Fills statusMap with an integer status for each target, using the same statusMapKey keys
      // as responseMetricTargets.
      WebLogicDomainHomeModel.setStatusFromResponseMetric(responseMetricTargets, //
                                                          statusMap, //
                                                          clusterName, //
                                                          "weblogic_cluster");
      populateServerStatus(statusMap);
    }
  }

  private void setClusterFields(WLClusterInfo clusterInfo,
                                ObjectName clusterBean,
                                MBeanServerConnection conn,
                                ResourceBundle asBundle)
  {
    // Returns without touching clusterInfo if either the ObjectName or the connection is missing.
    if (clusterBean == null || conn == null)
      return;

    String[] attrs =
    {
      "ClusterAddress", "ClusterBroadcastChannel",
      "ClusterMessagingMode", "DefaultLoadAlgorithm", "ClusterType"
    };
    // Reads all five attributes in one JMXUtil call; the casts assume each value that comes back
    // is a String or null.
    Map<String, Object> vals = JMXUtil.getAttributeValues(conn, clusterBean, attrs);
    clusterInfo.setClusterAddress((String)vals.get("ClusterAddress"));
    clusterInfo.setBroadcastChannel((String)vals.get("ClusterBroadcastChannel"));

    // "unicast" maps to the key UNICAST and is shown as that bundle text; a value not in the map
    // is shown raw, and a null value gives null.
    String clusterMessagingModeVal = (String)vals.get("ClusterMessagingMode");
    clusterInfo.setMessagingMode(msgFromMap(clusterMessagingModeVal,
                                            s_clusterMessagingModeMsgIds, asBundle));
    String defaultLoadAlgorithmVal = (String)vals.get("DefaultLoadAlgorithm");
    clusterInfo.setLoadAlgorithm(msgFromMap(defaultLoadAlgorithmVal,
                                            s_clusterLoadAlgorithmMsgIds, asBundle));

    String repTypeVal = (String)vals.get("ClusterType");
    clusterInfo.setReplicationType(msgFromMap(repTypeVal,
                                              s_clusterReplicationTypeMsgIds,
                                              asBundle));
  }

  /**
   * Builds a provider for this cluster target that holds one cluster_overview query and runs it
   * right away, so getMetricRows can read from it.
   */
  private MetricBatchProvider setupMetricBatchProviderForClusters()
  {
    MetricBatchProvider mbp =
      MetricUtil.getMetricBatchProvider(MetricUtil.Duration.HOME_PAGE_DEFAULT);
    String clusterTargetName = getTargetName();
    mbp.setTargetName(clusterTargetName);
    mbp.setTargetType("weblogic_cluster");

    MetricQueryInput mqi = null;

    mqi = new MetricQueryInput("cluster_overview", s_clusterMetricsColNames, null);
    mqi.addTarget(clusterTargetName, "weblogic_cluster");
    mbp.addMetricParams(mqi);

    try
    {
      // Precision is set before the query runs. If the query throws, the error is logged at fine
      // level and the provider is still returned, so the caller may get no rows.
      mbp.setDoublePrecision(true);
      mbp.queryMultiMetricsOneQuery();
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error setting up MetricBatchProvider for cluster: "
                   + getTargetName(), e);
      }
    }
    return mbp;
  }

  /**
   * Works in two passes. First it gathers the names of servers in this domain that have a Server
   * MBean on the MAS connection. Then it walks every server MBean in the WLS model and keeps the
   * ones whose Cluster name matches this cluster's display name. A member counts as active if it
   * was found in the first pass or is dynamically created; otherwise it adds to
   * m_unactServerCount.
   */
  private void populateTargetNameList(Map<String, String> responseMetricTargets)
  {
    Set<ObjectName> serverList = null;
    HashSet<String> actServers = new HashSet<String>();
    //unactivated per-server targets count
    m_unactServerCount = 0;
    MBeanServerConnection conn = getMasConn();
    // The target name must contain "/": "/Farm/base_domain/c1" gives domainName
    // "/Farm/base_domain", and the line below then gives domain "base_domain".
    String domainName =
      getTargetName().substring(0, getTargetName().lastIndexOf("/"));
    // Use the MAS connection to get server names.
    try
    {
      serverList =
          conn.queryNames(new ObjectName("com.bea:Type=Server,*"), //
                          null);
      String domain = domainName.substring(domainName.lastIndexOf("/") + 1);

      // Only servers whose Location key equals the domain's last path segment are kept. If this
      // query fails, actServers stays empty and only dynamically created members count as active.
      for (ObjectName server : serverList)
      {
        // fetch server targets from domain
        if (domain.equals(server.getKeyProperty("Location")))
        {
          String name = server.getKeyProperty("Name");
          actServers.add(name);
        }
      }
    }
    catch (Exception e)
    {
      s_log.fine("Cannot fetch server targets for domain " + getTargetName(), e);
    }
    try
    {
      m_serverTargetNames = new HashSet<String>();
      for (WLSMBeanWrapper mBean : JMXMBeanUtils.getAllServerMBeans(getWLSModelContext()))
      {
        WLSMBeanWrapper cluster = mBean.getAttributeMBean("Cluster");
        // The cluster name is compared case-insensitively, and servers with no Cluster attribute
        // are skipped.
        if (cluster != null && cluster.getName() != null && cluster.getName().equalsIgnoreCase(getDisplayName()))
        {
          if(actServers.contains(mBean.getName()) || mBean.getAttributeBoolean("DynamicallyCreated"))
          {
            // For example, "/Farm/base_domain" plus member "ms1" gives the target
            // "/Farm/base_domain/ms1".
            String targetName = domainName + "/" + mBean.getName();
            m_serverTargetNames.add(targetName);
            // The key records which targets to fetch status for, and the value is their target
            // type.
            responseMetricTargets.put(WebLogicDomainHomeModel.statusMapKey(targetName, 
                                                                           "weblogic_j2eeserver"),
                                      "weblogic_j2eeserver");
          } else {
            m_unactServerCount++;  
          }
        }
      }
    }
    catch (Exception e)
    {
      s_log.fine("Cannot fetch targets for cluster " + getTargetName(), e);
    }
  }

  /**
   * Counts servers into five status buckets and turns the counts into pie data. Bucket 1 starts at
   * the unactivated count, each member with a non-negative status goes into the bucket given by
   * s_statusIndexArray, and a missing or negative status also adds to bucket 1. With two
   * unactivated servers and one member missing from statusMap, bucket 1 ends at 3.
   */
  private void populateServerStatus(Map<String, Integer> statusMap)
  {
    int[] serverStatusCount = new int[5];
    // index 1 counts servers that are down or have no status
    serverStatusCount[1] = m_unactServerCount;
    for (String serverName : m_serverTargetNames)
    {
      Integer stat =
        statusMap.get(WebLogicDomainHomeModel.statusMapKey(serverName, "weblogic_j2eeserver"));
      if (null != stat && stat >= 0)
      {
        serverStatusCount[WLCommonUtilsModel.s_statusIndexArray[stat]]++;
      }
      else
      {
        serverStatusCount[1]++;
      }
    }
    // Fresh lists are created for each call and filled in place by populateStatusPieData.
    m_serverStatusPieData = new ArrayList<Object[]>();
    m_serverStatusPieColors = new ArrayList<Color>();
    WLSUtils.populateStatusPieData(serverStatusCount, //
                                   m_serverStatusPieData, //
                                   m_serverStatusPieColors, //
                                   false);
  }

  public WLClusterInfo getClusterInfo()
  {
    return m_clusterInfo;
  }

  public List<Object[]> getServerStatusPieData()
  {
    return m_serverStatusPieData;
  }

  public List<Color> getServerStatusPieColors()
  {
    return m_serverStatusPieColors;
  }

  /**
   * Looks up a message key for the raw value and returns that bundle text. A value with no key,
   * null included, is returned unchanged.
   */
  private static String msgFromMap(String inVal, Map<String, String> msgIdMap,
                                   ResourceBundle bundle)
  {
    String msgId = msgIdMap.get(inVal);
    String resultMsg;
    if (msgId == null)
    {
      resultMsg = inVal;
    }
    else
    {
      resultMsg = bundle.getString(msgId);
    }
    return resultMsg;
  }

  @Override
  public WLSRegionContext getRegionContext()
  {
    // Adds the MONITOR menu context to the context the base class builds, before handing it back.
    WLSRegionContext context = super.getRegionContext();
    context.setMenuContext(MENU_CONTEXT);
    return context;
  }

  /**
   * Hands this cluster's model context, MAS and edit connections, target and JMX handle to the
   * shared domain-level helper on each call.
   */
  public List<ConsoleValueObject> getDeploymentsList()
  {
    return WebLogicDomainHomeModel.getDeploymentsList(getWLSModelContext(), //
                                                      getMasConn(), //
                                                      getEditMBeanConnection(),//
                                                      getTargetName(), //
                                                      getTargetType(), //
                                                      (JMXHandle)getJMXHandle());
  }
}
