package oracle.sysman.emas.model.as;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.emInternalSDK.sdkas.general.pojo.model.wls.WLSUtils;
import oracle.sysman.emSDK.core.util.jdbc.JDBCUtil;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.model.EMObject;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.CPTreeUtil;
import oracle.sysman.emSDK.model.tgtctls.ctxtpane.ReadableCPTree;
import oracle.sysman.emSDK.model.tgtctls.hlevel.basic.Node;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.EMNode;
import oracle.sysman.emSDK.model.tgtctls.hlevel.em.TargetControlsStandards;
import oracle.sysman.emSDK.model.tgtctls.relgraph.Graph;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.tgt.targetaccess.TargetException;
import oracle.sysman.emSDK.tgt.targetaccess.TargetManager;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.util.AdfUtil;

/**
 * A Utility Class.
 */

public class WLCommonUtilsModel
{
  private static final String TREE_STATE_BEAN = "cpPageState";

  private static Logger s_log = Logger.getLogger(WLCommonUtilsModel.class);

  //                             unknown/down,up,warning,critical,blackout,started,stopped/shutdown
  public static final int[] s_statusIndexArray = {0, 3, 1, 1, 1, 2, 1};

  /**
   * Returns the context pane hierarchical tree.
   * @return CPTree
   */
  public static ReadableCPTree getContextPaneHTree()
  {
    // Any failure here, including a bean that is not an EMObject, is logged only at fine level,
    // and the tree is still returned.
    try {
      Object emObject =  AdfUtil.resolveVariable(TREE_STATE_BEAN);
      EMObject cpPageState = (EMObject) emObject;
      // reset the page state of the tree before reading it
      cpPageState.reset();
    }
    catch (Exception e) {
      if(s_log.isFineEnabled()){
        s_log.fine("Error in getContextPaneHTree", e);
      }
    }
    return CPTreeUtil.getReadableCPTree();
  }

  public static boolean isFolderNode(Node node)
  {
    boolean isFolder = false;
    // Nodes that are not EMNode instances are never treated as folders.
    if (node instanceof EMNode)
    {
      EMNode emNode = (EMNode)node;
      String dataKey = emNode.getDataKey();
      String dataKeyType = TargetControlsStandards.extractDatakeyType(dataKey);
      isFolder = "StaticFolderImpl".equals(dataKeyType);
    }
    return isFolder;
  }

  /**
   * We get the application name to display in the iAS Console. If the target name for the application has
   * the deployment plan and version, convert the last '#' separator to a ','.
   *
   * @param name
   * @return the display name
   */
  public static String toAppDisplayName(String name)
  {
    String retName = name;
    if (name != null) {
      // Only the last '#' is replaced, so "a#b#c" becomes "a#b,c". A '#' at index 0 is left alone,
      // and null comes back as null.
      int deploymentPlanVersionPos = name.lastIndexOf('#');
      if (deploymentPlanVersionPos > 0) {
        StringBuilder appDisplayName = new StringBuilder(name);
        appDisplayName.setCharAt(deploymentPlanVersionPos, ',');
        retName = appDisplayName.toString();
      }
    }
    return retName;
  }

  public static Set<String> getHostTargets(Set<String> hosts, OracleConnection conn)
  {
    Set<String> hostTargets = new HashSet<String>();
    // An empty set returns at once with an empty result, because "in ()" with no placeholders is
    // not valid SQL.
    if (hosts.size() > 0) {
      String queryFrag = "SELECT target_name FROM mgmt_targets WHERE target_type='host' AND target_name in (?";

      OraclePreparedStatement stmt = null;
      OracleResultSet result = null;
      try {
        StringBuilder query = new StringBuilder(queryFrag);
        int numHosts = hosts.size();
        // The fragment already holds one placeholder, so only numHosts - 1 more are added; three
        // hosts give "in (?,?,?)".
        for (int i = 1; i < numHosts; i++) {
          query.append(",?");
        }
        query.append(")");
        stmt = (OraclePreparedStatement)conn.prepareStatement(query.toString());

        //bind values
        stmt.clearParameters();
        // JDBC parameters are 1-based, and each host fills exactly one placeholder, in the set's
        // iteration order.
        int idx = 1;
        for (String host : hosts) {
          stmt.setString(idx++, host);
        }
        result = (OracleResultSet)stmt.executeQuery();

        while (result.next()) {
          String hostName = result.getString(1);
          hostTargets.add(hostName);
        }
      }
      catch (SQLException ex) {
        // A SQL failure is only logged; rows read before it stay in the result, so callers may get
        // a partial or empty set.
        s_log.severe("Error getting host targets", ex);
      }
      finally {
        JDBCUtil.close(stmt, result);
      }
    }

    return hostTargets;
  }

  /**
   * Get the names of the servers in the given cluster; JRF enabled servers
   * are also added to jrfEnabledServers if it is not null.
   * @param clusterName
   * @param jrfEnabledServers
   * @return the server names
   */
   public static Set<String> serversInCluster(String clusterName, Set<String> jrfEnabledServers)
  {
      Set<String> serverNames = new HashSet<String>();

      ReadableCPTree tree = getContextPaneHTree();
      Graph<String> graph = tree.getGraph();

      String clusterDatakey =
        TargetControlsStandards.generateTargetID("weblogic_cluster",
                                                 clusterName);
      // Servers in cluster
      Set<String> serverDataKeys = childrenOfType(graph,
                                                  clusterDatakey,
                                                  "weblogic_j2eeserver");
      // In repository mode every server in the cluster is counted as JRF enabled without calling
      // WLSUtils. Only repositoryless mode checks each server.
      boolean isReposMode = !EMServletUtil.isEMRepositoryless();

      for (String key : serverDataKeys) {
        String targetName = TargetControlsStandards.extractTargetName(key);
        serverNames.add(targetName);
        if (jrfEnabledServers != null &&
            (isReposMode || WLSUtils.isJrfEnabled(targetName, "weblogic_j2eeserver"))) {
          jrfEnabledServers.add(targetName);
        }
      }
      return serverNames;
  }

  /**
   * Get all deployments in this cluster
   */
  public static Set<String> deploymentsInCluster(Set<String> serverTargetNames)
  {
    // deployments in cluster
    Set<String> deploymentNames = new HashSet<String>();

    ReadableCPTree tree = getContextPaneHTree();
    Graph<String> graph = tree.getGraph();

    // Names are merged across servers, so an application deployed on several servers appears once.
    for (String serverTargetName : serverTargetNames) {
      String serverDatakey =
        TargetControlsStandards.generateTargetID("weblogic_j2eeserver",
                                                 serverTargetName);
      Set<String> deploymentDataKeys = childrenOfType(graph, serverDatakey,
                                                      "j2ee_application");
      for (String key : deploymentDataKeys) {
        deploymentNames.add(TargetControlsStandards.extractTargetName(key));
      }
    }
    return deploymentNames;
  }

  /**
   * In repositoryless mode, if targetDisplayName ends with ")" and contains a ',',
   * this method gives the "appName" property of the target instance; if that is
   * not found we fall back to the targetDisplayName which is what the caller gave us.
   * In repository mode we just use targetDisplayName and not do any repos access.
   * @param targetDisplayName
   * @param targetName
   * @param targetType
   * @return appName
   */
  public static String getDeploymentAppName(String targetDisplayName, String targetName, String targetType)
  {
    String appName = targetDisplayName;
    // get the app name from the target instance if in repositoryless mode
    if (EMServletUtil.isEMRepositoryless() &&
        (targetDisplayName != null && targetDisplayName.endsWith(")") &&
         targetDisplayName.indexOf(',') > 0)) {
      try {
        TargetInstance deploymentInstance =
          TargetManager.getInstance().getTargetInstance(targetName, targetType);
        String appNamePropVal = deploymentInstance.getProperty("appName");
        if (appNamePropVal != null) {
          appName = appNamePropVal;
        }
      }
      catch (TargetException e) {
        if (s_log.isFinerEnabled()) {
          s_log.finer("Error getting TargetInstance for target: " +
                              targetName, e);
        }
      }
    }

    return appName;
  }
  
  public static TargetInstance getDeployedOnTargetInstance(String targetName,
                                                     String targetType)
  {
    // Not looked up for SOA composites and application domains
    if (!("oracle_soa_composite".equals(targetType)) && !("j2ee_application_domain".equals(targetType))) {
      TargetInstance deployedOnInst = null;
      try {
        Collection<TargetInstance> comps =
          TargetManager.getInstance().getComposites(targetName, targetType);
        if(comps != null) {
          for (TargetInstance inst : comps) {
            String deployedOnTargetType = inst.getType();
            // preferentially cluster over server.
            boolean isCluster = "weblogic_cluster".equals(deployedOnTargetType) ||
                                "websphere_cluster".equals(deployedOnTargetType);
            boolean isServer = "weblogic_j2eeserver".equals(deployedOnTargetType) ||
                               "websphere_j2eeserver".equals(deployedOnTargetType) || "jboss_j2eeserver".equals(deployedOnTargetType);
            // A server match is kept but the loop continues, so a later server replaces an earlier
            // one. The first cluster found ends the loop and wins over any server.
            if (isCluster || isServer) {
              // prefer clusters, so keep going if server
              deployedOnInst = inst;
              if (isCluster) {
                break;
              }
            }
          }
        }
      }
      catch (Exception e) {
        if (s_log.isFinerEnabled()) {
          s_log.finer("Error getting Deployed on Target for: " + targetName + " type: " + targetType, e);
        }
      }
      return deployedOnInst;
    }
    else
      return null;
  }


  public static Set<String> childrenOfType(Graph<String> graph,
                                              String parentDatakey,
                                              String targetType)
  {
    Set<String> kidDatakeys =
      graph.getChildNodes(parentDatakey, "default-context");
    return ofType(kidDatakeys, targetType);
  }

  public static Set<String> parentsOfType(Graph<String> graph,
                                             String childDatakey,
                                             String targetType)
  {
    Set<String> kidDatakeys =
      graph.getParentNodes(childDatakey, "default-context");
    return ofType(kidDatakeys, targetType);
  }

  private static Set<String> ofType(Set<String> masterSet, String targetType)
  {
    Set<String> answer = new HashSet<String>();

    for (String datakey : masterSet) {
      String tgtType = null;

      // need to check if it actually represents a target.
      String datakeyType = TargetControlsStandards.extractDatakeyType(datakey);

      // Only TARGET datakeys carry a target type. Keys of other types, and keys whose type cannot
      // be extracted, are dropped.
      if ("TARGET".equals(datakeyType)) {
        try {
          tgtType = TargetControlsStandards.extractTargetType(datakey);
          if (tgtType.equals(targetType)) {
            answer.add(datakey);
          }
        }
        catch (IllegalArgumentException iae) {
          // do nothing
        }
      }
    }

    return answer;
  }

  public static Number getNumberValue(Map<String, Object> metricRow,
                                        String colName) {
    // A missing or null column yields Integer 0. A non-numeric value throws ClassCastException.
    Number val = (Number)metricRow.get(colName);
    if (val == null) {
      val = 0;
    }
    return val;
  }
  
  public static List<String> appsDeployedToServer(Graph<String> graph, String serverName)
  {
    String serverDatakey = TargetControlsStandards.generateTargetID("weblogic_j2eeserver", serverName);
    Set<String> appDataKeys = childrenOfType(graph, serverDatakey, "j2ee_application");
    // need to get rid of app duplicates
    Set<String> appNames = new HashSet<String>();
    // Different datakeys can share a target name. The returned list has no defined order because
    // it is built from a HashSet.
    for (String key : appDataKeys) {
      appNames.add(TargetControlsStandards.extractTargetName(key));
    }
    return new ArrayList<String>(appNames);
  }
}
