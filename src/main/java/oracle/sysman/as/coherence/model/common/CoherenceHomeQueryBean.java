/*
 * Carries the parameters for a Coherence home-page query: the target, a list of metrics, how many
 * top entities to return, aggregation, duration, key filters, sort order and optional service,
 * domain partition and cluster scoping. It is a plain mutable holder; object and string fields
 * start null and the int fields start at 0 until set.
 */
package oracle.sysman.as.coherence.model.common;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class CoherenceHomeQueryBean {
	private String targetName = null;
	private String targetType = null;
	private List<String> metricList;
	/**
	 * topHowMany, aggregation and duration default to 0, so a caller that never sets them gets 0
	 * rather than a marker value.
	 */
	private int topHowMany = 0;
	private String association = null;
	private int aggregation = 0;
	private Map<String, String> keysMap;
	private int duration = 0;
	private String metricGroupName = null;
	/**
	 * A TreeSet keeps the top entity names unique and in natural string order, so adding a
	 * duplicate name leaves the set unchanged.
	 */
	private TreeSet<String> topEntities; 
	private String reqTargetType = null;
	private String sortOrder = null;
	private String serviceName = null;
	private String domainPartition = null;		
	private String clusterName;
	
	public CoherenceHomeQueryBean() {
	}
	
	public void setTargetName (String targetName) {
		this.targetName = targetName;
	}
	
	public String getTargetName () {
		return targetName;
	}

	public void setTargetType (String targetType) {
		this.targetType = targetType;
	}
	
	public String getTargetType () {
		return targetType;
	}
	
	public void setMetricList (List<String> metricList) {
		this.metricList = metricList;
	}

	public List<String> getMetricList () {
		return metricList;
	}
	
	public void setTopHowMany (int topHowMany) {
		this.topHowMany = topHowMany;
	}
	public int getTopHowMany () {
		return topHowMany;
	}

	public void setAssociation (String association) {
		this.association = association;
	}

	public String getAssociation () {
		return association;
	}
	
	public void setAggregation (int aggregation) {
		this.aggregation = aggregation;
	}

	public int getAggregation () {
		return aggregation;
	}
	
	/**
	 * Stores the given map reference without copying, so the caller's later changes remain visible
	 * through getKeysMap.
	 */
	public void setKeysMap (Map<String, String> keysMap) {
		this.keysMap = keysMap;
	}

	public Map<String, String> getKeysMap () {
		return keysMap;
	}	
	
	public void setDuration (int duration) {
		this.duration = duration;
	}

	public int getDuration () {
		return duration;
	}
	
	public void setMetricGroupName (String metricGroupName) {
		this.metricGroupName = metricGroupName;
	}
	public String getMetricGroupName () {
		return metricGroupName;
	}
	
	public void setTopEntities(TreeSet<String> topEntities) {
		this.topEntities = topEntities;
	}
	
	public TreeSet<String> getTopEntities() {
		return topEntities;
	}

	public void setReqTargetType(String reqTargetType) {
		this.reqTargetType = reqTargetType;
	}
	
	public String getReqTargetType() {
		return reqTargetType;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	public String getSortOrder() {
		return sortOrder;
	}	
	
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}	
	
	public String getServiceName() {
		return serviceName;
	}	
	
	public void setDomainPartition(String domainPartition) {
		this.domainPartition = domainPartition;
	}	
	
	public String getDomainPartition() {
		return domainPartition;
	}		
	

    /**
     * clusterName has no explicit initializer but, as a field, still starts null like the others.
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public String getClusterName() {
        return clusterName;
    }
}
