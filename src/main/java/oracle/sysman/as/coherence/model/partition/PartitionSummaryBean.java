/*
 * Carries one partitioned cache's summary: cluster, domain partition and service names, object,
 * memory and unit totals, get, miss and put counts, query rates, task backlog and a storage node
 * status bean. Values go in through setters and come out through getters. Numeric fields start at
 * -1, so any figure never set reads as -1 rather than 0.
 */
package oracle.sysman.as.coherence.model.partition;

import oracle.sysman.as.coherence.model.node.NodeStatusBean;

public class PartitionSummaryBean {
  private String clusterName=null;
  private String clusterTargetName=null;
  /**
   * Totals and rates are floats, while highUnits, lowUnits and taskBackLog are ints; the -1 start
   * value applies to both kinds.
   */
  private float totalObjects = -1;
  private float totalMemoryMB = -1;
  private float totalUnits = -1;
  private int highUnits = -1;
  private int lowUnits = -1;
  private float totalGets = -1;
  private float cacheMisses = -1;
  private float totalPuts = -1;
  /**
   * Rate fields also start at -1; a stored -1 cannot be told apart from a rate that was never set.
   */
  private float totalNonOptimizedQueryCountRate = -1;
  private float totalOptimizedQueryCountRate = -1;
  private int taskBackLog = -1;
  private String domainPartition = null;
  private String domainPartitionTgtName = null;
  private String serviceName;
  /**
   * Null until setStorageNodeBean is called; like serviceName it has no initializer and so starts
   * null.
   */
  private NodeStatusBean storageNodeBean;
  
  /**
   * Does nothing beyond the Object constructor; every field keeps its declared start value.
   */
  public PartitionSummaryBean() {
    super();
  }

  /**
   * Setters store values without checks, so negative or zero figures are kept exactly as given.
   */
  public void setTotalObjects(float totalObjects) {
    this.totalObjects = totalObjects;
  }

  public float getTotalObjects() {
    return totalObjects;
  }

  public void setTotalMemoryMB(float totalMemoryMB) {
    this.totalMemoryMB = totalMemoryMB;
  }

  public float getTotalMemoryMB() {
    return totalMemoryMB;
  }

  public void setTotalUnits(float totalUnits) {
    this.totalUnits = totalUnits;
  }

  public float getTotalUnits() {
    return totalUnits;
  }

  /**
   * Unit thresholds are ints, so a caller holding float unit counts must convert them before
   * setting these.
   */
  public void setHighUnits(int highUnits) {
    this.highUnits = highUnits;
  }

  public int getHighUnits() {
    return highUnits;
  }

  public void setLowUnits(int lowUnits) {
    this.lowUnits = lowUnits;
  }

  public int getLowUnits() {
    return lowUnits;
  }

  public void setTotalGets(float totalGets) {
    this.totalGets = totalGets;
  }

  public float getTotalGets() {
    return totalGets;
  }

  public void setCacheMisses(float cacheMisses) {
    this.cacheMisses = cacheMisses;
  }

  public float getCacheMisses() {
    return cacheMisses;
  }

  public void setTotalPuts(float totalPuts) {
    this.totalPuts = totalPuts;
  }

  public float getTotalPuts() {
    return totalPuts;
  }

  public void setTotalNonOptimizedQueryCountRate(float totalNonOptimizedQueryCountRate) {
    this.totalNonOptimizedQueryCountRate = totalNonOptimizedQueryCountRate;
  }

  public float getTotalNonOptimizedQueryCountRate() {
    return totalNonOptimizedQueryCountRate;
  }

  public void setTotalOptimizedQueryCountRate(float totalOptimizedQueryCountRate) {
    this.totalOptimizedQueryCountRate = totalOptimizedQueryCountRate;
  }

  public float getTotalOptimizedQueryCountRate() {
    return totalOptimizedQueryCountRate;
  }

  public void setTaskBackLog(int taskBackLog) {
    this.taskBackLog = taskBackLog;
  }

  public int getTaskBackLog() {
    return taskBackLog;
  }

  public void setClusterName(String clusterName) {
    this.clusterName = clusterName;
  }

  public String getClusterName() {
    return clusterName;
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

  public void setClusterTargetName(String clusterTargetName) {
    this.clusterTargetName = clusterTargetName;
  }

  public String getClusterTargetName() {
    return clusterTargetName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setStorageNodeBean(NodeStatusBean storageNodeBean) {
    this.storageNodeBean = storageNodeBean;
  }

  public NodeStatusBean getStorageNodeBean() {
    return storageNodeBean;
  }
}
