package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.coherence.discovery;

/**
 * Names of the data-grid target types, target properties and associations that discovery saves:
 * the same names the cluster discovery gives its targets.
 */
public class CohDiscoveryUtils
{
  private static final String CLUSTER_TARGET_TYPE = "oracle_coherence";
  private static final String NODE_TARGET_TYPE = "oracle_coherence_node";
  private static final String CACHE_TARGET_TYPE = "oracle_coherence_cache";
  private static final String NODE_ID_TARGET_PROPERTY = "NodeId";
  private static final String CLUSTER_NAME_TARGET_PROPERTY = "ClusterName";
  private static final String NODE_MEMBER_NAME_PROPERTY = "NodeMemberName";
  private static final String NODE_MACHINE_NAME_PROPERTY = "NodeMachineName";
  private static final String NODE_IDS_TARGET_PROPERTY = "cacheNodeIds";
  private static final String DEPLOYED_ON_ASSOC_TYPE = "deployed_on";

  public static String getClusterTgtType()
  {
    return CLUSTER_TARGET_TYPE;
  }

  public static String getNodeTgtType()
  {
    return NODE_TARGET_TYPE;
  }

  public static String getCacheTgtType()
  {
    return CACHE_TARGET_TYPE;
  }

  /** The node property holding the node's id in its cluster. */
  public static String getNodeIdTgtProp()
  {
    return NODE_ID_TARGET_PROPERTY;
  }

  /** The node property holding the name of its cluster. */
  public static String getClusterTgtNameTgtProp()
  {
    return CLUSTER_NAME_TARGET_PROPERTY;
  }

  public static String getNodeMemberNameTgtProp()
  {
    return NODE_MEMBER_NAME_PROPERTY;
  }

  public static String getNodeMachineNameTgtProp()
  {
    return NODE_MACHINE_NAME_PROPERTY;
  }

  /** The cache property listing the ids of the nodes the cache lives on, comma-separated. */
  public static String getCacheNodeIdsTgtProp()
  {
    return NODE_IDS_TARGET_PROPERTY;
  }

  /** The association from a cache to the nodes it is deployed on. */
  public static String getDeployedOnAssocType()
  {
    return DEPLOYED_ON_ASSOC_TYPE;
  }
}
