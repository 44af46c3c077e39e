/*
 * One row of summary figures for a named entry, used as the element type of NodeSummaryBean's
 * cacheList. It is a plain bean with no logic; numbers default to 0 rather than NodeSummaryBean's
 * -1, so an unset value here reads the same as a real zero.
 */
package oracle.sysman.as.coherence.model.node;

import java.util.ArrayList;
import java.util.List;

public class NodeSummaryTableBean {
    
    private float totalGets = 0.0f;
    private float cacheMisses = 0.0f;
    private float totalPuts = 0.0f;
    private int numCaches = 0;
    private float taskBackLog = 0.0f;
    
    private int numServices = 0;
    /**
     * targetType and name start null and nothing here checks them.
     */
    private String targetType;
    private float eventsDispatched = 0.0f;
    private float evictionCount = 0.0f;
    private String name;
      
    /**
     * Starts as an empty list, so getCacheList returns null only after setCacheList is given null.
     */
    private List<String> cacheList=new ArrayList<String>();
    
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

    public void setNumCaches(int numCaches) {
        this.numCaches = numCaches;
    }

    public int getNumCaches() {
        return numCaches;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the list with the caller's own instance instead of copying it, so later changes to
     * that list show through getCacheList.
     */
    public void setCacheList(List<String> cacheList) {
        this.cacheList = cacheList;
    }

    public List<String> getCacheList() {
        return cacheList;
    }

    public void setTaskBackLog(float taskBackLog) {
        this.taskBackLog = taskBackLog;
    }

    public float getTaskBackLog() {
        return taskBackLog;
    }

    public void setNumServices(int numServices) {
        this.numServices = numServices;
    }

    public int getNumServices() {
        return numServices;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetType() {
        return targetType;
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
}
