package oracle.sysman.as.coherence.ui.common;

/**
 * 
 * This Class represents the UI Bean for each highlight values on UI. This is also implements 
 * Comparable object.
 *
 */
public class CoherenceBarGraphBean implements Comparable<CoherenceBarGraphBean>{
	
	private String displayName = "";
	private Double metricValue = null;
	private String targetName = "";
	private String targetType = "";
	private String sortOrder = null;
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayName() {
		return displayName;
	}
	
	public void setMetricValue(Double metricValue) {
		this.metricValue = metricValue;
	}

	public Double getMetricValue() {
		return metricValue;
	}
	

	/**
	 * This method compares the two Objects of CoherenceBarGraphBean, depending on sortOrder
	 *
	 */
	public int compareTo(CoherenceBarGraphBean bean){
		// Any sortOrder other than "desc" sorts ascending. Both this bean's sortOrder and both
		// metric values must be set, because they are dereferenced and unboxed here.
		if(sortOrder.equals("desc")){
			// The arguments are swapped so that larger values come first.
			return Double.compare(bean.getMetricValue(), getMetricValue());
		}else{
			return Double.compare(getMetricValue(), bean.getMetricValue());
		}
	}
	
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

	public String getTargetType() {
		return targetType;
	}

	public void setSortOrder(String sortOrder) {
			this.sortOrder = sortOrder;
	}

	public String getSortOrder() {
		return sortOrder;
	}

}
