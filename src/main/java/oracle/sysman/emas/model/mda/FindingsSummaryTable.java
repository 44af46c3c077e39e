/*
 * Holds one row of the findings summary as seven String properties with plain getters and setters
 * and no checks, so every value, null included, is stored exactly as given.
 */
package oracle.sysman.emas.model.mda;

/**
 * Row bean for the findings summary table.
 */
public class FindingsSummaryTable {

    private String findingText;

    private String impact;

    private String component;
    
    private String past6;
    
    private String past12;
    
    private String findingId;
    
    private String whichFinding;
    

    public void setFindingText(String findingText) {
        this.findingText = findingText;
    }

    public String getFindingText() {
        return findingText;
    }

    public void setImpact(String impact) {
        this.impact = impact;
    }

    public String getImpact() {
        return impact;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public String getComponent() {
        return component;
    }

    public void setPast6(String past6) {
        this.past6 = past6;
    }

    public String getPast6() {
        return past6;
    }

 
    public void setPast12(String past12) {
        this.past12 = past12;
    }

    public String getPast12() {
        return past12;
    }


    /**
     * The bean property is named findingDetId but its value lives in the field findingId, so
     * bindings must use the findingDetId name.
     */
    public void setFindingDetId(String findingId) {
        this.findingId = findingId;
    }

    public String getFindingDetId() {
        return findingId;
    }

    public void setWhichFinding(String whichFinding) {
        this.whichFinding = whichFinding;
    }

    public String getWhichFinding() {
        return whichFinding;
    }
}
