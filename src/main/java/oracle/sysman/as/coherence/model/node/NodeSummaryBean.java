/*
 * Holds one node's summary figures as plain bean properties with no logic of its own; values come
 * from whatever calls the setters. Every numeric property starts at -1, the string properties
 * differ in their defaults, and cacheList carries per-entry rows as NodeSummaryTableBean objects.
 */
package oracle.sysman.as.coherence.model.node;

import java.util.List;

public class NodeSummaryBean {
    /**
     * Each float metric starts at -1 and keeps it until its setter runs, so a -1 read back means
     * the setter was never called or was given -1.
     */
    private float totalGets=-1;
    private float cacheHits=-1;
    private float cacheMisses=-1;
    private float totalPuts=-1;
    private float cachePrunes=-1;
    private float queueSize=-1;
    private float memoryAvailMB=-1;
    private float cacheObjects=-1;

    private float units=-1;
    private float eventsDispatched=-1;
    private float evictionCount=-1;
    private float taskBackLog=-1;

    private boolean extendedMBean=false;
    /**
     * Starts as an empty string, whereas clusterTargetName and managedServer start null, so a test
     * for a missing value differs between them.
     */
    private String clusterName="";
    private String clusterTargetName;
    /**
     * Counts start at -1 like the float metrics, apart from a real zero.
     */
    private int numCaches=-1;
    private int numServices=-1;

    private float cpuPercent=-1;
    private String managedServer=null;
    /**
     * Its accessors are setIsManagedCluster and isIsManagedCluster, so the bean property name is
     * isManagedCluster.
     */
    private boolean isManagedCluster=false;
    
    //exposed variables apply for partition only
    private float totalGetsPartition=-1;
    private float cacheMissesPartition=-1;
    private float totalPutsPartition=-1;
    private int numCachesPartition=-1;
    
    /**
     * Null until setCacheList is called; no default list is created.
     */
    private List<NodeSummaryTableBean> cacheList;
    
    /**
     * Scoped name of this bean; the pageFlowScope prefix gives one instance per page flow.
     */
    public static final String BEAN_NAME = "pageFlowScope.emas_coherence_nodeSummaryBean";

    /**
     * Sets nothing itself; all defaults come from the field initializers.
     */
    public NodeSummaryBean() {
        super();
    }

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

    public void setMemoryAvailMB(float memoryAvailMB) {
        this.memoryAvailMB = memoryAvailMB;
    }

    public float getMemoryAvailMB() {
        return memoryAvailMB;
    }

    public void setCacheObjects(float cacheObjects) {
        this.cacheObjects = cacheObjects;
    }

    public float getCacheObjects() {
        return cacheObjects;
    }


    public void setUnits(float units) {
        this.units = units;
    }

    public float getUnits() {
        return units;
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

    public void setTaskBackLog(float taskBackLog) {
        this.taskBackLog = taskBackLog;
    }

    public float getTaskBackLog() {
        return taskBackLog;
    }

    public void setNumCaches(int numCaches) {
        this.numCaches = numCaches;
    }

    public int getNumCaches() {
        return numCaches;
    }

    public void setNumServices(int numServices) {
        this.numServices = numServices;
    }

    public int getNumServices() {
        return numServices;
    }

    public void setCpuPercent(float cpuPercent) {
        this.cpuPercent = cpuPercent;
    }
    
    public void setTotalGetsPartition(float totalGetsPartition) {
        this.totalGetsPartition = totalGetsPartition;
    }

    public float getTotalGetsPartition() {
        return totalGetsPartition;
    }

    public void setCacheMissesPartition(float cacheMissesPartition) {
        this.cacheMissesPartition = cacheMissesPartition;
    }

    public float getCacheMissesPartition() {
        return cacheMissesPartition;
    }

    public void setTotalPutsPartition(float totalPutsPartition) {
        this.totalPutsPartition = totalPutsPartition;
    }

    public float getTotalPutsPartition() {
        return totalPutsPartition;
    }
    public void setNumCachesPartition(int numCachesPartition) {
        this.numCachesPartition = numCachesPartition;
    }

    public int getNumCachesPartition() {
        return numCachesPartition;
    }

    public float getCpuPercent() {
        return cpuPercent;
    }

    public void setManagedServer(String managedServer) {
        this.managedServer = managedServer;
    }

    public String getManagedServer() {
        return managedServer;
    }

    public void setIsManagedCluster(boolean isManagedCluster) {
        this.isManagedCluster = isManagedCluster;
    }

    public boolean isIsManagedCluster() {
        return isManagedCluster;
    }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getCacheList.
     */
    public void setCacheList(List<NodeSummaryTableBean> cacheList) {
        this.cacheList = cacheList;
    }

    public List<NodeSummaryTableBean> getCacheList() {
        return cacheList;
    }

    public void setClusterTargetName(String clusterTargetName) {
        this.clusterTargetName = clusterTargetName;
    }

    public String getClusterTargetName() {
        return clusterTargetName;
    }
}
