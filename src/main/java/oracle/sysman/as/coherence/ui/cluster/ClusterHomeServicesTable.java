/*
 * Holds one row of the cluster home page's services table: a service's name, type and status, its
 * node, cache and transaction counts, the name lists behind some of those counts, and the
 * cluster's domain partition details. Every field is set and read through plain accessors. Nothing
 * here ties a count to the size of its matching list, so callers must keep them in step. Rows sort
 * by service name, ignoring case, through compareTo.
 */
package oracle.sysman.as.coherence.ui.cluster;

import java.util.List;
import java.util.Locale;

/**
 * This class is a Simple POJO which  will be used to show the
 * Services Datatable in ClusterHome
 */
public class ClusterHomeServicesTable implements Comparable<ClusterHomeServicesTable>
{

  /**
   * service Name
   */
  private String         serviceName;

  /**
   * type of service Coherence or partition service
   *
   */
  private String servicetype;

  /**
   * Status
   */
  private String status;

  /**
   *    numNodes
   */
  private int   numNodes;

  /**
   * storageEnabledNodes
   */
  private int   storageEnabledNodes;

  /**
   * endangeredNodes
   */
  private int   endangeredNodes;

  /**
   *  caches
   */
  private int   caches;

  /**
   * partitionCaches
   */
  private int   partitionCaches;

  /**
   * activeTxns
   */
  private int   activeTxns;

  /**
   * rowCount
   */
  private int             rowCount;

  /**
   * storageEnabledNodeList
   */
  private List<String>    storageEnabledNodeList;

  /**
   * endangeredNodeList
   */
  private List<String>   endangeredNodeList;

  /**
   * numNodeList
   */
  private List<String>    numNodeList;

/*
 * List of cache targetlist
 */
  private List<String>    cacheTargetList;  
  
  /*
   * Domain partition name of a cluster
   */
  private String domainPartition;
  
	/*
   * Domain partition target name of a cluster
   */
  private String domainPartitionTgtName;

	/*
   * targetType of a cluster
   */
  private String targetType;
  
	/*
   * List of partition cache targetlist
   */
  private List<String> partitionCacheTargetList;
  
  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getServiceName() {
    return serviceName;
  }

  /**
   * The field is spelled servicetype, but the bean property that pages bind to is serviceType,
   * taken from this setter and its getter.
   */
  public void setServiceType(String servicetype) {
    this.servicetype = servicetype;
  }

  public String getServiceType() {
    return servicetype;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getStatus() {
    return status;
  }

  public void setNumNodes(int numNodes) {
    this.numNodes = numNodes;
  }

  public int getNumNodes() {
    return numNodes;
  }

  public void setStorageEnabledNodes(int storageEnabledNodes) {
    this.storageEnabledNodes = storageEnabledNodes;
  }

  public int getStorageEnabledNodes() {
    return storageEnabledNodes;
  }

  public void setEndangeredNodes(int endangeredNodes) {
    this.endangeredNodes = endangeredNodes;
  }

  public int getEndangeredNodes() {
    return endangeredNodes;
  }

  public void setCaches(int caches) {
    this.caches = caches;
  }

  public int getCaches() {
    return caches;
  }

  public void setActiveTxns(int activeTxns) {
    this.activeTxns = activeTxns;
  }

  public int getActiveTxns() {
    return activeTxns;
  }

  @Override
  public int compareTo(ClusterHomeServicesTable o)
  {
	  // Both names are upper-cased with the US locale, so the order ignores case and does not
	  // shift with the default locale. For example, "alpha" against "Beta" compares "ALPHA" with
	  // "BETA" and sorts first, whereas a plain comparison would put "Beta" first. Names that
	  // differ only in case compare as 0, and a null serviceName on either row throws
	  // NullPointerException.
	  return serviceName.toUpperCase(Locale.US).compareTo(o.serviceName.toUpperCase(Locale.US));
  }

  /**
   * @param rowCount the rowCount to set
   */
  public void setRowCount(int rowCount) {
    // rowCount plays no part in compareTo, so setting it never changes where the row sorts.
    this.rowCount = rowCount;
  }

  /**
   * @return the rowCount
   */
  public int getRowCount() {
    return rowCount;
  }

  public void setStorageEnabledNodeList(List<String> storageEnabledNodeList) {
    // The caller's list is kept by reference, not copied, so later changes to it show up in this
    // row; the same holds for every list setter here.
    this.storageEnabledNodeList = storageEnabledNodeList;
  }

  public List<String> getStorageEnabledNodeList() {
    return storageEnabledNodeList;
  }

  public void setEndangeredNodeList(List<String> endangeredNodeList) {
    this.endangeredNodeList = endangeredNodeList;
  }

  public List<String> getEndangeredNodeList() {
    return endangeredNodeList;
  }

  public void setNumNodeList(List<String> numNodeList) {
    this.numNodeList = numNodeList;
  }

  public List<String> getNumNodeList() {
    return numNodeList;
  }

  public void setCacheTargetList(List<String> cacheTargetList) {
    this.cacheTargetList = cacheTargetList;
  }

  public List<String> getCacheTargetList() {
    return cacheTargetList;
  }


  public void setDomainPartition(String domainPartition) {
    this.domainPartition = domainPartition;
  }

  public String getDomainPartition() {
    return domainPartition;
  }
  
  
  public void setDomainPartitionTgtName(String domainPartitionTgtName) {
	  this.domainPartitionTgtName = domainPartitionTgtName;
  }
  
  public String getDomainPartitionTgtName() {
	  return domainPartitionTgtName;
  }	  
  
  
  public void setTargetType(String targetType) {
	  this.targetType = targetType;
  }
  
  public String getTargetType() {
	  return targetType;
  }


  public void setPartitionCaches(int partitionCaches) {
    // partitionCaches is a count separate from caches, with its own name list in
    // partitionCacheTargetList.
    this.partitionCaches = partitionCaches;
  }

  public int getPartitionCaches() {
    return partitionCaches;
  }


  public void setPartitionCacheTargetList(List<String> partitionCacheTargetList) {
	this.partitionCacheTargetList = partitionCacheTargetList;
  }

  public List<String> getPartitionCacheTargetList() {
	return partitionCacheTargetList;
  }
  
  
  
}
