/*
 * Holds aggregate cache figures, cluster and service names, and node status beans for a cache
 * summary table to read. It is a plain holder: each field is read and written only through its own
 * getter and setter, with no derived values, validation or copying, so whatever list or bean a
 * caller sets is the same object later returned.
 */
package oracle.sysman.as.coherence.model.cache;

import java.util.List;

import oracle.sysman.as.coherence.model.node.NodeStatusBean;

/**
 * This class will collect the cummulative aggregate data for the extended mbean
 * this data will be send to cacheSummary aggregate table
 */
public class CacheSummaryBean {

	/**
	 * Every float figure starts at -1.0 and keeps it until its setter runs, so -1 shows a value
	 * that was never supplied, unlike a reported 0; setters accept any value, including -1 itself.
	 */
	private float totalGets = -1.0f;
	private float cacheHits = -1.0f;
	private float cacheMisses = -1.0f;
	private float totalPuts = -1.0f;
	private float cachePrunes=-1.0f;
	private float queueSize = -1.0f;
	private float totalMemoryMB=-1.0f;
	private float totalCacheObjects =-1.0f;
	private float totalUnits =-1.0f;
	private float eventsDispatched = -1.0f;
	private float evictionCount=-1.0f;
	private float totalNonOptimizedQueryCountRate=-1.0f;
	private float totalOptimizedQueryCountRate=-1.0f;
	/**
	 * Stays false until setExtendedMBean(true) is called; no getter in this class consults it
	 * before returning a value.
	 */
	private boolean extendedMBean=false;
	/**
	 * clusterName and serviceName default to an empty string, while clusterTargetName starts null,
	 * so a caller reading it before it is set must handle null.
	 */
	private String clusterName="";
	private String clusterTargetName;
	private String serviceName="";
	/**
	 * The int figures use the same -1 default as the floats.
	 */
	private int taskBackLog=-1;
	private int highUnits=-1;
	private int lowUnits =-1;
	
	//This is the node bean which has storage information
	private NodeStatusBean storageNodeBean;
	/**
	 * Counterpart to storageNodeBean for the node without storage; both start null and are stored
	 * by reference.
	 */
	private NodeStatusBean nonStorageNodeBean;
	/**
	 * pageFlowScope key for this bean; nothing in this class reads it.
	 */
	public static final String BEAN_NAME="pageFlowScope.as_coherence_cache_summary_bean";

	/**
	 * Null until setNodeList is called; the getter returns the same list object that was set, so
	 * changes made through either reference are shared.
	 */
	private List<NodeStatusBean> nodeList;

	public void setExtendedMBean(boolean extendedMBean) {
		this.extendedMBean = extendedMBean;
	}

	public boolean isExtendedMBean() {
		return extendedMBean;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setTotalGets(float totalGets) {
		this.totalGets = totalGets;
	}

	public float getTotalGets() {
		return totalGets;
	}

	public void setCacheHits(float cacheHits) {
		this.cacheHits = cacheHits;
	}

	public float getCacheHits() {
		return cacheHits;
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

	public void setCachePrunes(float cachePrunes) {
		this.cachePrunes = cachePrunes;
	}

	public float getCachePrunes() {
		return cachePrunes;
	}

	public void setQueueSize(float queueSize) {
		this.queueSize = queueSize;
	}

	public float getQueueSize() {
		return queueSize;
	}

	public void setTotalMemoryMB(float totalMemoryMB) {
		this.totalMemoryMB = totalMemoryMB;
	}

	public float getTotalMemoryMB() {
		return totalMemoryMB;
	}

	public void setTotalCacheObjects(float totalCacheObjects) {
		this.totalCacheObjects = totalCacheObjects;
	}

	public float getTotalCacheObjects() {
		return totalCacheObjects;
	}

	public void setTotalUnits(float totalUnits) {
		this.totalUnits = totalUnits;
	}

	public float getTotalUnits() {
		return totalUnits;
	}

	public void setEventsDispatched(float eventsDispatched) {
		this.eventsDispatched = eventsDispatched;
	}

	public float getEventsDispatched() {
		return eventsDispatched;
	}

	public void setEvictionCount(float evictionCount) {
		this.evictionCount = evictionCount;
	}

	public float getEvictionCount() {
		return evictionCount;
	}

	public void setTotalNonOptimizedQueryCountRate(
			float totalNonOptimizedQueryCountRate) {
		this.totalNonOptimizedQueryCountRate = totalNonOptimizedQueryCountRate;
	}

	public float getTotalNonOptimizedQueryCountRate() {
		return totalNonOptimizedQueryCountRate;
	}

	public void setTotalOptimizedQueryCountRate(
			float totalOptimizedQueryCountRate) {
		this.totalOptimizedQueryCountRate = totalOptimizedQueryCountRate;
	}

	public float getTotalOptimizedQueryCountRate() {
		return totalOptimizedQueryCountRate;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setTaskBackLog(int taskBackLog) {
		this.taskBackLog = taskBackLog;
	}

	public int getTaskBackLog() {
		return taskBackLog;
	}

	public void setNodeList(List<NodeStatusBean> nodeList) {
		this.nodeList = nodeList;
	}

	public List<NodeStatusBean> getNodeList() {
		return nodeList;
	}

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

	public void setClusterTargetName(String clusterTargetName) {
		this.clusterTargetName = clusterTargetName;
	}

	public String getClusterTargetName() {
		return clusterTargetName;
	}

	public void setStorageNodeBean(NodeStatusBean storageNodeBean) {
		this.storageNodeBean = storageNodeBean;
	}

	public NodeStatusBean getStorageNodeBean() {
		return storageNodeBean;
	}

	public void setNonStorageNodeBean(NodeStatusBean nonStorageNodeBean) {
		this.nonStorageNodeBean = nonStorageNodeBean;
	}

	public NodeStatusBean getNonStorageNodeBean() {
		return nonStorageNodeBean;
	}
}
