package oracle.sysman.emas.model.as;

import java.awt.Color;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.core.metricabs.MetricAssocDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricTargetDetail;
import oracle.sysman.emInternalSDK.core.metricabs.MetricUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.app.SDKUtil;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.EMASObject;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.AbstractRegistry;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.tree.SFolder;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.rsc.tree.TreeMsg;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.hlevel.hierarchical.HNode;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.target.AvailState;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emas.sdk.model.FarmDeploymentsInfo;
import oracle.sysman.emas.sdk.model.TargetInfo;

/** Model object for WebLogic Farm Home page */
@SuppressWarnings(
{ "oracle.ideimpl.log.AutoUseErrorAnalyzer", "serial" })
public class WLFarmHomeModel extends EMASObject
{
  private static Logger s_log = Logger.getLogger(WLFarmHomeModel.class);

  public static final String BEAN_NAME = "viewScope.emas_model_as_WLFarmHomeModel";
  // The result columns are read by position: application name, server or cluster name, its display
  // name, its type. The statement takes one LIKE parameter.
  private static final String s_deployedOnQuery = "SELECT t.target_name, ct.target_name, ct.display_name, ct.target_type " + "FROM mgmt_targets t, mgmt_targets ct, gc_assoc_instances ai " + "WHERE ai.dest_me_guid = t.target_guid AND t.target_name LIKE ? "
        + "AND t.target_type IN ('fusion_apps_cluster_app', 'fusion_apps_j2ee_app', 'j2ee_application_cluster', 'j2ee_application', 'oracle_soainfra', 'oracle_soainfra_cluster') " + "AND ai.assoc_type='app_composite_contains' "
        + "AND ct.target_guid = ai.source_me_guid " + "AND ct.target_type IN ('weblogic_cluster', 'weblogic_j2eeserver')";

  private Map<String, TargetInfo> m_deployedOnMap = new HashMap<String, TargetInfo>();
  private List<FarmDeploymentsInfo> m_deployments;

  private ResourceBundle m_treeFoldersBundle;
  private String m_fusionApplicationsFolderName;
  // The application status pie chart data
  private List<Object[]> m_applicationStatusPieData;
  private List<Color> m_applicationStatusPieColors;
  // Replaced by the value returned from populateStatusPieData once data is built.
  private int m_applicationStatusPieLabelPosition = 3;
  private Map<String, Integer> m_statusMap;

  // Builds the deployment tree and the status pie for the farm. The order of steps matters: the
  // deployed-on lookup comes first, then the tree walk, then the statuses, then the pie counts.
  @Override
  public void initializeData()
  {
    super.initializeData();

    // Cleared on each initialization so that entries from an earlier run are not kept.
    m_deployments = new ArrayList<FarmDeploymentsInfo>();
    m_deployedOnMap.clear();
    m_treeFoldersBundle = ResourceBundle.getBundle(TreeMsg.class.getName(), NLSUtil.getClientLocale());
    // Compared with node names in processDeploymentNodeRecursive to recognise FusionApps folders.
    m_fusionApplicationsFolderName = m_treeFoldersBundle.getString("F_FUSIONAPPS");

    // Get the context pane tree of the farm target
    String farmTargetName = getTargetName();
    String farmTargetKey = TargetControlsStandards.generateTargetID("oracle_ias_farm", farmTargetName);
    ReadableCPTree farmRoot = CPTreeUtil.getReadableCPTree(farmTargetKey);

    // For getting response metrics for these targets.
    Map<String, FarmDeploymentsInfo> responseMetricTargets = new HashMap<String, FarmDeploymentsInfo>();

    List<? extends Node> rootNodes = AbstractRegistry.getAllFolderRoots(farmRoot);
    // List of deployment folders found under all the roots
    List<Node> deploymentFolders = new ArrayList<Node>();
    // Map of FusionApps folder to product family name
    Map<Node, String> fusionAppsFolderParentNames = new HashMap<Node, String>();
    String domainTargetName = null;

    for (Node rootNode : rootNodes)
    {
      // Annotate FusionApps folders with associated product family name, if the farm contains deployments
      // from multiple product families
      String rootNodeDisplayName = null;
      if (rootNode instanceof EMNode)
      {
        // Retrieve the root node for data content
        EMNode emNode = (EMNode) rootNode;
        String dataKey = emNode.getDataKey();
        String nodeType = TargetControlsStandards.extractDatakeyType(dataKey);
        if ("TARGET".equals(nodeType))
        {
          Map<String, ? extends Object> nodeData = emNode.getData();
          // Display name of the folder's parent target
          rootNodeDisplayName = (String) nodeData.get(TargetControlsStandards.TARGET_DISPLAY_NAME_KEY);
        }
      }

      List<? extends Node> topLevelFolders = rootNode.getChildren();
      // The loop runs over a private copy of the child list.
      topLevelFolders = new ArrayList<Node>(topLevelFolders);
      for (Node topLevelFolder : topLevelFolders)
      {
        if (SFolder.SF_APPLICATIONS.matches(topLevelFolder) || SFolder.SF_SOA.matches(topLevelFolder))
        {
          deploymentFolders.add(topLevelFolder);
        }
        else if (SFolder.SF_FUSIONAPPS.matches(topLevelFolder))
        {
          deploymentFolders.add(topLevelFolder);
          // The display name may be null here when the root is not a TARGET node.
          fusionAppsFolderParentNames.put(topLevelFolder, rootNodeDisplayName);
        }
        // Retrieve the domain target name from the weblogic domain group under the farm.
        // The first domain node found will be used to fetch the deployed on values.
        else if (SFolder.SF_WEBLOGICDOMAIN.matches(topLevelFolder))
        {
          List<? extends Node> domainFolderChildren = topLevelFolder.getChildren();
          if (domainFolderChildren != null)
          {
            // Should have at most one node. If more than one is returned, we take the first node that is a domain
            for (Node node : domainFolderChildren)
            {
              Map<String, ? extends Object> targetData = node.getData();
              String targetType = (String) targetData.get(TargetControlsStandards.TARGET_TYPE_KEY);
              // The break only ends the scan of this folder. A domain folder under a later root
              // replaces domainTargetName, so the last match found is the one used.
              if ("weblogic_domain".equals(targetType))
              {
                domainTargetName = (String) targetData.get(TargetControlsStandards.TARGET_NAME_KEY);

                break;
              }
            }
          }
        }
      }
    }

    // Get the values for "Deployed On", only if a domain target was found
    if (!EMServletUtil.isEMRepositoryless() && !SDKUtil.isEmpty(domainTargetName))
    {
      // Must run before processDeploymentFolders, which reads m_deployedOnMap while building
      // entries.
      getDeployedOnValues(domainTargetName);
    }

    // This fills responseMetricTargets, so it must come before setStatusFromResponseMetric.
    processDeploymentFolders(deploymentFolders, fusionAppsFolderParentNames, responseMetricTargets);
    // Initialize the status map
    m_statusMap = new HashMap<String, Integer>();

    setStatusFromResponseMetric(responseMetricTargets);
    populateApplicationData();
  }

  /** Retrieves all the "Deployed on" values of all deployments for the specified domain */
  private void getDeployedOnValues(String domainTargetName)
  {
    OraclePreparedStatement stmt = null;
    OracleResultSet result = null;
    try
    {
      OracleConnection conn = (OracleConnection) getConnection();
      stmt = (OraclePreparedStatement) conn.prepareStatement(s_deployedOnQuery);
      // Fetches up to 100 rows per round trip.
      stmt.setFetchSize(100);
      stmt.clearParameters();
      // LIKE matches every target whose name starts with the domain name, so "/F1/dom" also
      // matches "/F1/dom2/app". A '_' or '%' inside the domain name acts as a wildcard too.
      stmt.setString(1, domainTargetName + "%");
      if (s_log.isFinerEnabled())
      {
        s_log.finer("Invoking query to get Deployed On values of all Deployments in Domain: " + domainTargetName + " " + s_deployedOnQuery);
      }
      result = (OracleResultSet) stmt.executeQuery();
      while (result.next())
      {
        String targetName = result.getString(1);
        String deployedOnTargetName = result.getString(2);
        String deployedOnDisplayName = result.getString(3);
        String deployedOnType = result.getString(4);

        if (targetName != null && deployedOnTargetName != null && deployedOnDisplayName != null && deployedOnType != null)
        {
          TargetInfo info = new TargetInfo();
          info.setTargetName(deployedOnTargetName);
          info.setDisplayName(deployedOnDisplayName);
          info.setTargetType(deployedOnType);
          // Rows with any null column are skipped. A later row for the same application replaces
          // an earlier one, so the last cluster or server returned wins.
          m_deployedOnMap.put(targetName, info);
        }
      }
    }
    catch (SQLException ex)
    {
      // Rows read before the failure stay in the map. Deployments without a row just show no
      // "Deployed On" target.
      s_log.severe("Error getting Deployed On values of all Deployments in Domain : " + domainTargetName, ex);
    }
    finally
    {
      // Statement and result set are closed on both success and failure.
      JDBCUtil.close(stmt, result);
    }
  }

  // Returns null for non-EMNode nodes and for node types other than StaticFolderImpl and TARGET.
  // Folder entries have a null type, and later code relies on this to tell folders from targets.
  private FarmDeploymentsInfo farmDeploymentsInfoForNode(Node node)
  {
    FarmDeploymentsInfo answer = null;

    if (node instanceof EMNode)
    {
      // Retrieve the node data content
      EMNode emNode = (EMNode) node;
      String dataKey = emNode.getDataKey();
      String nodeType = TargetControlsStandards.extractDatakeyType(dataKey);
      Map<String, ? extends Object> nodeData = emNode.getData();
      answer = new FarmDeploymentsInfo();
      List<FarmDeploymentsInfo> childList = new java.util.ArrayList<FarmDeploymentsInfo>();
      answer.setChildApplications(childList);
      if ("StaticFolderImpl".equals(nodeType))
      {
        String folderName = (String) nodeData.get("FOLDER_NAME");
        answer.setName(folderName);
        answer.setDisplayName(folderName);
      }
      else if ("TARGET".equals(nodeType))
      {
        String targetType = (String) nodeData.get(TargetControlsStandards.TARGET_TYPE_KEY);
        String targetName = (String) nodeData.get(TargetControlsStandards.TARGET_NAME_KEY);
        String targetDisplayName = (String) nodeData.get(TargetControlsStandards.TARGET_DISPLAY_NAME_KEY);
        // Fall back to the name when no display name is available
        if (null == targetDisplayName || targetDisplayName.length() <= 0)
        {
          targetDisplayName = targetName;
        }
        answer.setType(targetType);
        answer.setName(targetName);
        answer.setDisplayName(targetDisplayName);
        // Set the "Deployed On" target of the application
        if (EMServletUtil.isEMRepositoryless())
        {
          TargetInstance deployedOnInst = WLCommonUtilsModel.getDeployedOnTargetInstance(targetName, targetType);
          if (deployedOnInst != null)
          {
            answer.setDeployedOnTargetName(deployedOnInst.getName());
            answer.setDeployedOnTargetDisplayName(deployedOnInst.getDisplayName());
            answer.setDeployedOnTargetType(deployedOnInst.getType());
          }
        }
        else
        {
          TargetInfo info = m_deployedOnMap.get(targetName);
          if (info != null)
          {
            answer.setDeployedOnTargetName(info.getTargetName());
            answer.setDeployedOnTargetDisplayName(info.getDisplayName());
            answer.setDeployedOnTargetType(info.getTargetType());
          }
        }
      }
      else
      {
        // weird node, we make no answer
        answer = null;
      }
    }
    return answer;
  }

  private void processDeploymentNodeRecursive(HNode rootNode, Map<Node, String> fusionAppsFolderParentNames, List<FarmDeploymentsInfo> addTo,
      Map<String, FarmDeploymentsInfo> responseMetricTargets, Set<String> processing)
  {
    // Avoid endless recursion on cyclic structures. Save the datakey in the set
    String datakey = rootNode.getDataKey();
    // A node reached a second time through another parent is skipped. It is listed only under the
    // first parent found, and the same guard stops cycles.
    if (processing.contains(datakey))
    {
      return;
    }
    // The key is recorded before the null check, so a node that yields no entry is not retried
    // either.
    processing.add(datakey);
    FarmDeploymentsInfo rootFDI = farmDeploymentsInfoForNode(rootNode);
    if (null == rootFDI)
    {
      return;
    }
    String targetType = rootFDI.getType();
    String targetName = rootFDI.getName();

    // Annotate a FusionApps deployment. If a targetType is not present and
    // the root node is a FusionApps folder, then in order to
    // differentiate the different FusionApps folders when several product families exist on the farm, we will
    // append the
    // name of the associated product family.
    if (targetType == null && fusionAppsFolderParentNames.size() > 1 && m_fusionApplicationsFolderName.equals(targetName))
    {
      String productFamilyName = fusionAppsFolderParentNames.get(rootNode);
      // Null when the folder's root was not a TARGET node, and then the plain folder name is kept.
      if (productFamilyName != null)
      {
        String annotatedFolderName = MessageFormat.format(m_treeFoldersBundle.getString("ANNOTATED_FUSIONAPPS"), productFamilyName);
        rootFDI.setDisplayName(annotatedFolderName);
      }
    }

    // We add the node to the current list
    addTo.add(rootFDI);

    // Add valid target nodes to a Map of WL targets for which response metric will be retrieved
    if (targetType != null && targetName != null)
    {
      // Keyed by target name, so two nodes with the same name keep only the later entry. Statuses
      // are also matched by name later on.
      responseMetricTargets.put(targetName, rootFDI);
    }

    // Now recurse for all children HNodes
    List<FarmDeploymentsInfo> childAddTo = rootFDI.getChildApplications();

    List<? extends Node> childNodes = rootNode.getChildren();
    for (Node childNode : childNodes)
    {
      if (childNode instanceof HNode)
      {
        processDeploymentNodeRecursive((HNode) childNode, fusionAppsFolderParentNames, childAddTo, responseMetricTargets, processing);
      }
    }
  }

  private void processDeploymentFolders(List<Node> deploymentFolders, Map<Node, String> fusionAppsFolderParentNames,
      Map<String, FarmDeploymentsInfo> responseMetricTargets)
  {
    // With no folders, m_deployments stays empty and the pie gets all-zero counts.
    if (deploymentFolders.isEmpty())
    {
      return;
    }

    // We will use a local Set data structure to assist with
    // detecting Recursive structures. Nodes already
    // seen will not be processed again.
    Set<String> processing = new HashSet<String>();
    for (Node deploymentFolder : deploymentFolders)
    {
      // Only folder nodes that are also HNodes are walked. Other entries add nothing.
      if (WLCommonUtilsModel.isFolderNode(deploymentFolder))
      {
        if (deploymentFolder instanceof HNode)
        {
          processDeploymentNodeRecursive((HNode) deploymentFolder, fusionAppsFolderParentNames, m_deployments, responseMetricTargets, processing);
        }
      }
    }
  }

  /**
   * Get the response metric details for applications and populate the status map. Status map keeps the status code against the target Name
   * 
   * @param responseMetricTargets Map of targets for which response metric information needs to be retrieved
   */
  private void setStatusFromResponseMetric(Map<String, FarmDeploymentsInfo> responseMetricTargets)
  {
    if (responseMetricTargets == null || responseMetricTargets.isEmpty())
    {
      return;
    }
    // Create a list of MetricsTragetDetail from the responseMetricTargets map
    List<MetricTargetDetail> targetList = new ArrayList<MetricTargetDetail>();
    Set<String> incTypes = new HashSet<String>();
    for (Map.Entry<String, FarmDeploymentsInfo> entry : responseMetricTargets.entrySet())
    {
      String targetName = entry.getKey();
      String targetType = entry.getValue().getType();
      incTypes.add(targetType);
      MetricTargetDetail mtd = new MetricTargetDetail(targetName, targetType);
      targetList.add(mtd);
    }
    // Create AssocDetail object for retrieving the status from response metric
    MetricAssocDetail assocDetail = new MetricAssocDetail(getTargetName(), "oracle_ias_farm", false, null, new ArrayList<String>(incTypes), null);
    try
    {
      Map<MetricTargetDetail, Integer> responses = MetricUtil.getResponseByAssociation(targetList, assocDetail);

      if (responses != null)
      {
        for (Map.Entry<MetricTargetDetail, Integer> entry : responses.entrySet())
        {
          Integer stat = entry.getValue();
          MetricTargetDetail detail = entry.getKey();
          String name = detail.getTargetName();
          m_statusMap.put(name, stat);
        }
        // Statuses are copied onto the entries here. populateApplicationDataRecursive sets them
        // again from m_statusMap.
        for (Map.Entry<String, FarmDeploymentsInfo> entry : responseMetricTargets.entrySet())
        {
          String targetName = entry.getKey();
          Integer stat = m_statusMap.get(targetName);
          if (stat != null)
          {
            FarmDeploymentsInfo info = entry.getValue();
            info.setStatus(stat);
          }
        }
      }
    }
    catch (Exception e)
    {
      if (s_log.isFineEnabled())
      {
        s_log.fine("Error getting Response metrics", e);
      }
      // Any failure marks every requested target as an availability error. Those targets then
      // count in the error slice of the pie.
      for (Map.Entry<String, FarmDeploymentsInfo> entry : responseMetricTargets.entrySet())
      {
        String key = entry.getKey();
        m_statusMap.put(key, AvailState.AVAIL_ERROR.getStatusCode());
      }
    }
  }
  
  private int getAppStatus(FarmDeploymentsInfo app)
  {
    // A deployment with no response value is counted as down rather than left out.
    int appStatus = AvailState.AVAIL_DOWN.getStatusCode();

    Integer statVal = m_statusMap.get(app.getName());
    if (statVal != null)
    {
      appStatus = statVal.intValue();
    }

    return appStatus;
  }

  private void populateApplicationDataRecursive(FarmDeploymentsInfo root, int[] appStatusCount)
  {
    String type = root.getType();
    if (type != null)
    {
      int appStat = getAppStatus(root);
      // update the status to display in legend grid
      root.setStatus(appStat);
      // Update the array holding the status Count
      if (appStat >= 0)
      {
        // s_statusIndexArray maps a status code to one of the five count slots, so every value it
        // holds must lie in 0..4. Negative codes are left out of the pie.
        appStatusCount[WLCommonUtilsModel.s_statusIndexArray[appStat]]++;
      }
    }

    // Recurse & Populate
    List<FarmDeploymentsInfo> children = root.getChildApplications();
    if (children != null)
    {
      for (FarmDeploymentsInfo child : children)
      {
        populateApplicationDataRecursive(child, appStatusCount);
      }
    }
  }

  private void populateApplicationData()
  {
    // Five buckets. Their order must match the slots used by s_statusIndexArray and expected by
    // WLSUtils.populateStatusPieData.
    int[] appStatusCount = new int[5];

    for (FarmDeploymentsInfo folder : m_deployments)
    {
      populateApplicationDataRecursive(folder, appStatusCount);
    }

    m_applicationStatusPieData = new ArrayList<Object[]>();
    m_applicationStatusPieColors = new ArrayList<Color>();
    m_applicationStatusPieLabelPosition = WLSUtils.populateStatusPieData(appStatusCount, m_applicationStatusPieData, m_applicationStatusPieColors);
  }

  public List<FarmDeploymentsInfo> getDeployments()
  {
    return m_deployments;
  }

  // Pie chart getters

  public List<Object[]> getAppDeploymentStatusPieData()
  {
    return m_applicationStatusPieData;
  }

  public boolean getShowAppDeploymentStatus()
  {
    // Null until initializeData runs, so the pie is hidden until then and also when there is no
    // data.
    return (m_applicationStatusPieData != null && m_applicationStatusPieData.size() > 0);
  }

  public List<Color> getAppDeploymentStatusPieColors()
  {
    return m_applicationStatusPieColors;
  }

  public int getAppDeploymentStatusPieLabelPosition()
  {
    return m_applicationStatusPieLabelPosition;
  }
}
