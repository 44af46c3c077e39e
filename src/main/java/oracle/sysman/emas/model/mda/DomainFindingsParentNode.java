package oracle.sysman.emas.model.mda;

import java.util.List;

import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

/**
 * This class represent the parent finding. Each parent has a
 * list of children.
 */
public class DomainFindingsParentNode {

	/**
	 * Text fields start as "" rather than null, so getters return empty text until set.
	 */
	private String name = "";
	private String displayName = "";
	private String type = "";
	private String component = "";
	private String past6 = "";
	private String past24 = "";
	/**
	 * Starts at 0, but the setter accepts null, so the getter may return null afterwards.
	 */
	private Integer targetCount = 0;
	/**
	 * Both ids default to -1 until set. findingDetId is kept as a String, and
	 * ChartInformationModel parses the same id as an int.
	 */
	private Integer findingsDescId = -1;
	private String findingDetId = "-1";

	/**
	 * New nodes count as parents until setIsParent(false) is called.
	 */
	private boolean isParent = true;

	/**
	 * Raw List with unchecked element types. It stays null until setChildren, which stores the
	 * caller's list without copying it.
	 */
	private List children;
	private String whichFinding;
	
	// Node id of this parent's category
	private int m_nodesId;
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the display name
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * @param displayName the display name to set
	 */
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}
	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}
	/**
	 * @return the component
	 */
	public String getComponent() {
		return component;
	}
	/**
	 * @param component the component to set
	 */
	public void setComponent(String component) {
		this.component = component;
	}
	/**
	 * @return the past6
	 */
	public String getPast6() {
		return past6;
	}
	/**
	 * @param past6 the past6 to set
	 */
	public void setPast6(String past6) {
		this.past6 = past6;
	}
	/**
	 * @return the past24
	 */
	public String getPast24() {
		return past24;
	}
	/**
	 * @param past24 the past24 to set
	 */
	public void setPast24(String past24) {
		this.past24 = past24;
	}
	/**
	 * @return the targetCount
	 */
	public Integer getTargetCount() {
		return targetCount;
	}
	/**
	 * @param targetCount the targetCount to set
	 */
	public void setTargetCount(Integer targetCount) {
		this.targetCount = targetCount;
	}
	/**
	 * @return the isParent
	 */
	public boolean getIsParent() {
		return isParent;
	}
	/**
	 * @param isParent the isParent to set
	 */
	public void setIsParent(boolean isParent) {
		this.isParent = isParent;
	}
	/**
	 * @return the findingsDescId
	 */
	public Integer getFindingsDescId() {
		return findingsDescId;
	}
	/**
	 * @param findingsDescId the findingsDescId to set
	 */
	public void setFindingsDescId(Integer findingsDescId) {
		this.findingsDescId = findingsDescId;
	}
	/**
	 * @return the findingDetId
	 */
	public String getFindingDetId() {
		return findingDetId;
	}
	/**
	 * @param findingDetId the findingDetId to set
	 */
	public void setFindingDetId(String findingDetId) {
		this.findingDetId = findingDetId;
	}

	/**
	 * @param children the children to set
	 */
	public void setChildren(List children) {
		this.children = children;
	}
	
	/**
	 * @return the children
	 */
	public List getChildren() {
		return children;
	}
	
	/**
	 * Looked up from type on every call. While type is still "", the lookup gets an empty type.
	 */
	public String getTypeDisplayName() {
	    return TargetMetricUtil.getLocalizedTargetTypeLabel(type);
	}
	
	/**
	 * @param whichFinding the whichFinding to set
	 */
	public void setWhichFinding(String whichFinding) {
		this.whichFinding = whichFinding;
	}
	
	/**
	 * @return the whichFinding
	 */
	public String getWhichFinding() {
		return whichFinding;
	}
	
	/**
	 * @param p_nodesId the nodesId to set
	 */
	public void setNodesId(int p_nodesId) {
		m_nodesId = p_nodesId;
	}
	
	/**
	 * @return the nodesId
	 */
	public int getNodesId() {
		return m_nodesId;
	}
}
