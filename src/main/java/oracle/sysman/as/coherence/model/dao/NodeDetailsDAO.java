package oracle.sysman.as.coherence.model.dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import oracle.jdbc.OracleConnection;
import oracle.sysman.as.coherence.model.dvo.ConnConfigModel;
import oracle.sysman.as.coherence.model.dvo.ConnMngrConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeConfigModel;
import oracle.sysman.as.coherence.model.dvo.NodeInfo;
import oracle.sysman.as.coherence.model.dvo.ServiceConfigModel;
import oracle.sysman.as.coherence.model.utils.DAOUtils;
import oracle.sysman.emSDK.util.logging.LoggerWrapper;

/**
 * Repository reads of the node pages: the nodes of a cluster (or the nodes asked), their
 * configuration and the caches, services and connections of one node.
 */
public class NodeDetailsDAO extends GenericDAO
{
  private static final LoggerWrapper m_log = new LoggerWrapper(NodeDetailsDAO.class);

  /** The caches deployed on a node, by cache target name. */
  public static List getCacheListForNode(String nodeTargetName, OracleConnection conn) throws SQLException
  {
    HashMap<String, String> caches = DAOUtils.getCachesAssociatedToNode(nodeTargetName, "oracle_coherence_node",
                                                                        "deployed_on", conn);
    return new ArrayList<String>(caches.keySet());
  }

  /** The services running on a node: the services of its cluster that have a row for the node. */
  public static List getServiceListForNode(String nodeTargetName, OracleConnection conn) throws SQLException
  {
    List<ServiceConfigModel> services = new ArrayList<ServiceConfigModel>();
    NodeConfigModel node = DAOUtils.getNodeConfigModelForNode(nodeTargetName, conn);
    String cluster = nodeTargetName.indexOf('/') > 0 ? nodeTargetName.substring(0, nodeTargetName.indexOf('/')) : nodeTargetName;
    for (ServiceConfigModel s : DAOUtils.getServiceConfigModelListByCohTargetName(cluster, conn))
      if (nodeTargetName.equals(s.getNodeTargetName()) || (node.getNodeId() != null && node.getNodeId().equals(s.getNodeId())))
        services.add(s);
    return services;
  }

  /** The client connections of a proxy node. */
  public static List<ConnConfigModel> getConnListForNode(String clusterName, String nodeId, OracleConnection conn)
    throws SQLException
  {
    return DAOUtils.getConnConfigList(null, nodeId, null, clusterName, conn);
  }

  /** The connection managers of a node. */
  public static List<ConnMngrConfigModel> getConnMngrListForNode(String clusterName, String nodeId,
                                                               OracleConnection conn) throws SQLException
  {
    return DAOUtils.getConnMngrConfigList(clusterName, nodeId, conn);
  }

  /**
   * The nodes associated to the target, by node target name; with a status, only the nodes in
   * that status.
   */
  public Map<String, NodeConfigModel> getNodeListOnAssociation(String name, String type, String association,
                                                              Integer status) throws SQLException
  {
    OracleConnection conn = getConnection();
    TreeMap<String, NodeConfigModel> nodes = DAOUtils.getNodesAssociatedToCluster(name, type, association, conn);
    Map<String, NodeConfigModel> result = new LinkedHashMap<String, NodeConfigModel>();
    if (nodes == null)
      return result;
    // the map is keyed by target GUID
    for (NodeConfigModel node : nodes.values())
    {
      node.setCurrentStatus(getNodeStatus(node.getCmTargetName(), conn));
      if (status == null || node.getCurrentStatus() == status.intValue())
        result.put(node.getCmTargetName(), node);
    }
    return result;
  }

  /** The configuration of each node target asked, by target name. */
  public Map<String, NodeConfigModel> getNodeListOnNodeTargets(List nodeTargets, String nodeType) throws SQLException
  {
    Map<String, NodeConfigModel> result = new LinkedHashMap<String, NodeConfigModel>();
    OracleConnection conn = getConnection();
    for (Object t : nodeTargets)
    {
      NodeConfigModel node = DAOUtils.getNodeConfigModelForNode(String.valueOf(t), conn);
      if (node.getCmTargetName() == null)
      {
        node.setCmTargetName(String.valueOf(t));
        node.setCmTargetType(nodeType);
      }
      node.setCurrentStatus(getNodeStatus(String.valueOf(t), conn));
      result.put(String.valueOf(t), node);
    }
    return result;
  }

  /** How many caches each node holds. */
  public Map<String, Integer> getCacheCountforNodes(Set<String> nodeTargets) throws SQLException
  {
    Map<String, Integer> counts = new HashMap<String, Integer>();
    OracleConnection conn = getConnection();
    for (String node : nodeTargets)
      counts.put(node, getCacheListForNode(node, conn).size());
    return counts;
  }

  /** One table row per node, in the order of the map, with its cache count. */
  public List<NodeInfo> getNodeDetailsByAssoc(String name, String type, Map<String, NodeConfigModel> nodes,
                                              Map<String, Integer> cacheCounts)
  {
    List<NodeInfo> rows = new ArrayList<NodeInfo>();
    int cnt = 0;
    for (Map.Entry<String, NodeConfigModel> e : nodes.entrySet())
    {
      NodeConfigModel node = e.getValue();
      NodeInfo info = new NodeInfo();
      info.setId((++cnt) + "");
      info.setIdStr(DAOUtils.constructNodeDisplayName(node.getMemberName(), node.getMachineName(), node.getNodeId(), false));
      info.setTarget(e.getKey());
      info.setType("oracle_coherence_node");
      info.setHost(node.getMachineName());
      info.setMemberName(node.getMemberName());
      info.setStatus(node.getCurrentStatus());
      info.setClusterName(name);
      Integer count = cacheCounts == null ? null : cacheCounts.get(e.getKey());
      info.setCachesCount(count == null ? 0 : count);
      rows.add(info);
    }
    if (m_log.isDebugEnabled())
      m_log.debug("Nodes of " + type + ":" + name + ": " + rows.size());
    return rows;
  }
}
