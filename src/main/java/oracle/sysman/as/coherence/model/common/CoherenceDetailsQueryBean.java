/*
 * Carries the parameters for a Coherence details query: the target, an association, a status, a
 * filter of target names and type, target properties and the columns to show. It is a plain
 * mutable holder with a default constructor; every field starts null until set.
 */
package oracle.sysman.as.coherence.model.common;

import java.util.List;
import java.util.Map;

public class CoherenceDetailsQueryBean {
	private String targetName;
	private String targetType;
	private String association;
	private Integer status;
	private String serviceName;
	private List<String> filteredTargets;
    private String filteredTargetType;
	private Map<String, String> targetProperties;
    /**
     * Reached through getChosenColumns and setChosenColumns despite the underscore prefix.
     */
    private List<String> _chosenColumns;
	
	public List<String> getChosenColumns() {	
		return _chosenColumns;	
	} 	
	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list show up
	 * here; the same holds for the other list and map setters.
	 */
	public void setChosenColumns(List<String> colList) { 	
		_chosenColumns = colList;	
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

	public void setAssociation(String association) {
		this.association = association;
	}

	public String getAssociation() {
		return association;
	}

	public void setFilteredTargets(List<String> filteredTargets) {
		this.filteredTargets = filteredTargets;
	}

	public List<String> getFilteredTargets() {
		return filteredTargets;
	}

	public void setTargetProperties(Map<String, String> targetProperties) {
		this.targetProperties = targetProperties;
	}

	public Map<String, String> getTargetProperties() {
		return targetProperties;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return status;
	}
    public void setFilteredTargetType(String filteredTargetType) {
        this.filteredTargetType = filteredTargetType;
    }	
	
    public String getFilteredTargetType() {
        return filteredTargetType;
    }	
}
