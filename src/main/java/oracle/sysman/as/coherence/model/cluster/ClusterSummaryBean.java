/*
 * Carries cluster health figures between the code that computes them and the page that shows them:
 * node counts by role and state, cache counts and name lists, totals, the management node and
 * cluster settings. Values are set through setters and read back unchanged. setDeploymentType is
 * the one place that transforms its input, turning a deployment type into a localized label. No
 * field is derived from another, so callers must keep related figures, such as a count and its
 * matching name list, consistent themselves. Fields left unset keep their initial values: zero
 * counts, empty strings, -1 totals, and null for the lists and for the flag that has no
 * initializer.
 */
package oracle.sysman.as.coherence.model.cluster;

import java.util.List;

import oracle.sysman.as.coherence.model.node.NodeStatusBean;
import oracle.sysman.as.coherence.model.utils.CoherenceUtil;

/**
 * Bean with cluster health information, like the number of nodes up, the number of nodes down, 
 * the total memory use by the cluster, etc.
 * 
 */
public class ClusterSummaryBean
{
  //~ Instance Fields ----------------------------------------------------------------------------------------------------
  // ~Instance Fields ----------------------------------------------------------------------------------------------------

  private boolean            extendedMBean         = false;
  /**
   * Node counts start at 0 and are not bounded by the setters; nothing ties upNodes plus downNodes
   * to the storage, non-storage or proxy counts.
   */
  private int                upNodes               = 0;
  private int                downNodes             = 0;

  private int                upStorageNodes        = 0;
  private int                downStorageNodes      = 0;
  private int                upNonStorageNodes     = 0;
  private int                downNonStorageNodes   = 0;
  private int                proxyNodes            = 0;
  private int                proxyConnections      = 0;
  private int                numCaches             = 0;
  private int numHotCacheService = 0;

  /**
   * Both totals start at -1 rather than 0, and the getters return -1 and -1.0 until their setters
   * run. A caller adding totalMemory to 512.0 before it is set gets 511.0.
   */
  private long               totalCacheObjects     = -1;
  private double             totalMemory           = -1.0;

  /**
   * The management node strings start empty rather than null, so they can be shown or compared
   * before being set.
   */
  private String             mgmtNode              = "";
  private String             mgmtNodeTgtType       = "";
  private String             mgmtNodeDisplayName   = "";
  /**
   * Starts at 0 like the other counters; the setter stores any int unchanged.
   */
  private int  mgmtNodeStatus        = 0;
  
  /**
   * Cache counts have no initializer, so they start at Java's default of 0; they are independent
   * of the sizes of the matching lists.
   */
  private int                upCachesCount;
  private int                downCachesCount;
  private int                errorCachesCount;
  private int                unknownCachesCount;
  private int                upCachesCountForPartition;
  private int                downCachesCountForPartition;

  /**
   * Lists have no initializer and stay null until set. The setters store the caller's reference,
   * so later changes to that list show through the getters.
   */
  private List<NodeStatusBean> nodeList;
  private List<String>       upCachesList;
  private List<String>       downCachesList;
  private List<String>       errorCachesList;
  private List<String>       unknownCachesList;
  /**
   * Boxed flag that starts false. setClusterControl(null) stores null, which a caller unboxing
   * getClusterControl() would hit as a NullPointerException.
   */
  private Boolean            clusterControl        = false;
  private String             deploymentType        = "";
  private String             clusterVersion = "";

  private List<String>       upCachesListForPartition;
  private List<String>       downCachesListForPartition;
  /**
   * Unlike clusterControl, this flag has no initializer, so getPartitionCacheTableFlag returns
   * null until it is set.
   */
  private Boolean            partitionCacheTableFlag; 
  
  
  //~ Methods ------------------------------------------------------------------------------------------------------------
  // ~Methods ------------------------------------------------------------------------------------------------------------

  /**
   * @param numHotCacheService the numHotCacheService to set
   */
  public void setNumHotCacheService(int numHotCacheService)
  {
    this.numHotCacheService = numHotCacheService;
  }

  /**
   * @return the numHotCacheService
   */
  public int getNumHotCacheService()
  {
    return numHotCacheService;
  }  
  
  /**
   * Set Extended mbean.
   * 
   * @param extendedMBean extended mbean
   */
  public void setExtendedMBean(boolean extendedMBean)
  {
    this.extendedMBean = extendedMBean;
  }

  /**
   * @param partitionCacheTableFlag the partitionCacheTableFlag to set
   */
  public void setPartitionCacheTableFlag(Boolean partitionCacheTableFlag)
  {
    this.partitionCacheTableFlag = partitionCacheTableFlag;
  }

  /**
   * @return the partitionCacheTableFlag
   */
  public Boolean getPartitionCacheTableFlag()
  {
    return partitionCacheTableFlag;
  }
  /**
   * Get Extended mbean.
   * 
   * @return extendedMBean
   */
  public boolean isExtendedMBean()
  {
    return extendedMBean;
  }

  /**
   * Set up Nodes.
   * 
   * @param upNodes up nodes
   */
  public void setUpNodes(int upNodes)
  {
    this.upNodes = upNodes;
  }

  /**
   * Get up Nodes.
   * 
   * @return upNodes
   */
  public int getUpNodes()
  {
    return upNodes;
  }

  /**
   * Set down nodes.
   * 
   * @param downNodes down nodes
   */
  public void setDownNodes(int downNodes)
  {
    this.downNodes = downNodes;
  }

  /**
   * Get down nodes.
   * 
   * @return downNodes 
   */
  public int getDownNodes()
  {
    return downNodes;
  }

  /**
   * Set up storage nodes.
   * 
   * @param upStorageNodes up storage nodes
   */
  public void setUpStorageNodes(int upStorageNodes)
  {
    this.upStorageNodes = upStorageNodes;
  }

  /**
   * Get up storage Nodes.
   * 
   * @return upStorageNodes
   */
  public int getUpStorageNodes()
  {
    return upStorageNodes;
  }

  /**
   * Set down storage nodes.
   * 
   * @param downStorageNodes down storage node
   */
  public void setDownStorageNodes(int downStorageNodes)
  {
    this.downStorageNodes = downStorageNodes;
  }

  /**
   * Get down storage nodes.
   * 
   * @return downStorageNodes
   */
  public int getDownStorageNodes()
  {
    return downStorageNodes;
  }

  /**
   * Set up non storage nodes.
   * 
   * @param upNonStorageNodes up non storage nodes
   */
  public void setUpNonStorageNodes(int upNonStorageNodes)
  {
    this.upNonStorageNodes = upNonStorageNodes;
  }

  /**
   * Get up non storage nodes.
   * 
   * @return upNonStorageNodes
   */
  public int getUpNonStorageNodes()
  {
    return upNonStorageNodes;
  }

  /**
   * Set down non storage nodes.
   * 
   * @param downNonStorageNodes down non storage nodes
   */
  public void setDownNonStorageNodes(int downNonStorageNodes)
  {
    this.downNonStorageNodes = downNonStorageNodes;
  }

  /**
   * Get down non storage nodes.
   * 
   * @return downNonStorageNodes
   */
  public int getDownNonStorageNodes()
  {
    return downNonStorageNodes;
  }

  /**
   * Set proxy nodes.
   * 
   * @param proxyNodes proxy nodes
   */
  public void setProxyNodes(int proxyNodes)
  {
    this.proxyNodes = proxyNodes;
  }

  /**
   * Get proxy nodes.
   * 
   * @return proxyNodes
   */
  public int getProxyNodes()
  {
    return proxyNodes;
  }

  /**
   * Proxy connections are tracked apart from proxyNodes; neither setter checks the other.
   */
  public void setProxyConnections(int proxyConnections)
  {
    this.proxyConnections = proxyConnections;
  }

  public int getProxyConnections()
  {
    return proxyConnections;
  }

  /**
   * numCaches is separate from the up, down, error and unknown cache counts and is not recomputed
   * from them.
   */
  public void setNumCaches(int numCaches)
  {
    this.numCaches = numCaches;
  }

  public int getNumCaches()
  {
    return numCaches;
  }

  public void setTotalCacheObjects(long totalCacheObjects)
  {
    this.totalCacheObjects = totalCacheObjects;
  }

  public long getTotalCacheObjects()
  {
    return totalCacheObjects;
  }

  public void setTotalMemory(double totalMemory)
  {
    this.totalMemory = totalMemory;
  }

  public double getTotalMemory()
  {
    return totalMemory;
  }

  public void setNodeList(List<NodeStatusBean> nodeList)
  {
    this.nodeList = nodeList;
  }

  public List<NodeStatusBean> getNodeList()
  {
    return nodeList;
  }

  public void setMgmtNode(String mgmtNode)
  {
    this.mgmtNode = mgmtNode;
  }

  public String getMgmtNode()
  {
    return mgmtNode;
  }

  /**
   * The display name and target type are kept apart from mgmtNode itself; each starts empty and is
   * set independently.
   */
  public void setMgmtNodeDisplayName(String mgmtNodeDisplayName)
  {
    this.mgmtNodeDisplayName = mgmtNodeDisplayName;
  }

  public String getMgmtNodeDisplayName()
  {
    return mgmtNodeDisplayName;
  }

  public void setMgmtNodeTgtType(String mgmtNodeTgtType)
  {
    this.mgmtNodeTgtType = mgmtNodeTgtType;
  }

  public String getMgmtNodeTgtType()
  {
    return mgmtNodeTgtType;
  }

  public void setMgmtNodeStatus(int mgmtNodeStatus)
  {
    this.mgmtNodeStatus = mgmtNodeStatus;
  }

  public int getMgmtNodeStatus()
  {
    return mgmtNodeStatus;
  }

  public void setUpCachesCount(int upCachesCount)
  {
    this.upCachesCount = upCachesCount;
  }

  public int getUpCachesCount()
  {
    return upCachesCount;
  }

  public void setDownCachesCount(int downCachesCount)
  {
    this.downCachesCount = downCachesCount;
  }

  public int getDownCachesCount()
  {
    return downCachesCount;
  }

  public void setUpCachesList(List<String> upCachesList)
  {
    this.upCachesList = upCachesList;
  }

  public List<String> getUpCachesList()
  {
    return upCachesList;
  }

  public void setDownCachesList(List<String> downCachesList)
  {
    this.downCachesList = downCachesList;
  }

  public List<String> getDownCachesList()
  {
    return downCachesList;
  }


  /**
   * Error and unknown caches have their own counts and lists alongside the up and down ones.
   */
  public void setErrorCachesCount(int errorCachesCount)
  {
    this.errorCachesCount = errorCachesCount;
  }

  public int getErrorCachesCount()
  {
    return errorCachesCount;
  }

  public void setUnknownCachesCount(int unknownCachesCount)
  {
    this.unknownCachesCount = unknownCachesCount;
  }

  public int getUnknownCachesCount()
  {
    return unknownCachesCount;
  }

  public void setErrorCachesList(List<String> errorCachesList)
  {
    this.errorCachesList = errorCachesList;
  }

  public List<String> getErrorCachesList()
  {
    return errorCachesList;
  }

  public void setUnknownCachesList(List<String> unknownCachesList)
  {
    this.unknownCachesList = unknownCachesList;
  }

  public List<String> getUnknownCachesList()
  {
    return unknownCachesList;
  }

  public void setClusterControl(Boolean clusterControl)
  {
    this.clusterControl = clusterControl;
  }

  public Boolean getClusterControl()
  {
    return clusterControl;
  }

  /**
   * Stores the localized label for the given deployment type.
   * 
   * @param deploymentType deployment type of the cluster
   */
  public void setDeploymentType(String deploymentType)
  {
    // deploymentType must be non-null, since equalsIgnoreCase is called on it. The match ignores
    // case, so "standalonecoherence" yields the STANDALONE_CLUSTER label, while any other value,
    // including an empty string, yields MANAGED_CLUSTER.
    if (deploymentType.equalsIgnoreCase("StandaloneCoherence"))
    {
      // The field keeps the localized label, so getDeploymentType returns that label or the
      // initial empty string, not the raw type passed in.
      this.deploymentType = CoherenceUtil.getResourceString("STANDALONE_CLUSTER");
    }
    else
    {
      this.deploymentType = CoherenceUtil.getResourceString("MANAGED_CLUSTER");
    }
  }

  public String getDeploymentType()
  {
    return deploymentType;
  }

  /**
   * Partition counts and lists are separate fields from the non-partition ones; setting one group
   * leaves the other unchanged.
   */
  public void setUpCachesCountForPartition(int upCachesCountForPartition)
  {
    this.upCachesCountForPartition = upCachesCountForPartition;
  }

  public int getUpCachesCountForPartition()
  {
    return upCachesCountForPartition;
  }

  public void setDownCachesCountForPartition(int downCachesCountForPartition)
  {
    this.downCachesCountForPartition = downCachesCountForPartition;
  }

  public int getDownCachesCountForPartition()
  {
    return downCachesCountForPartition;
  }

  public void setUpCachesListForPartition(List<String> upCachesListForPartition)
  {
    this.upCachesListForPartition = upCachesListForPartition;
  }

  public List<String> getUpCachesListForPartition()
  {
    return upCachesListForPartition;
  }

  public void setDownCachesListForPartition(List<String> downCachesListForPartition)
  {
    this.downCachesListForPartition = downCachesListForPartition;
  }

  public List<String> getDownCachesListForPartition()
  {
    return downCachesListForPartition;
  }
  
  /**
   * Starts as an empty string and is stored as given, with no parsing or format check.
   */
  public void setClusterVersion(String clusterVersion)
  {
    this.clusterVersion = clusterVersion;
  }

  public String getClusterVersion()
  {
    return clusterVersion;
  }
  
}
