/*
 * Carries the node manager settings for one machine. The machine and host names are given at
 * construction. The start-script and properties-file paths stay null until defaultValues derives
 * them from a WebLogic home or the setters assign them.
 */
package oracle.sysman.emas.wsm.ui.beans;

import oracle.sysman.emas.wsm.ui.WebLogicWsmConstants;

public class NodeManagerDetailsBean {
	
    // Data
    private String machineName = null;
    private String hostName    = null;
    private String scriptLoc   = null;
    private String propLoc     = null;
	
    public NodeManagerDetailsBean( String machine, String host ) {
        machineName = machine;
        hostName    = host;
    }
    
    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineName() {
        return machineName;
    }
    
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }
    
    /**
     * Overwrites both paths by plain concatenation, including any values set earlier through the
     * setters; a wlHome ending in a slash therefore yields a double slash.
     */
    public void defaultValues( String wlHome ) {
        scriptLoc   = wlHome + WebLogicWsmConstants.SCRIPT_LOC_SUFFIX;
        propLoc     = wlHome + WebLogicWsmConstants.PROP_LOC_SUFFIX;
    }

    public void setScriptLoc(String scriptLoc) {
        this.scriptLoc = scriptLoc;
    }

    public String getScriptLoc() {
        return scriptLoc;
    }
    
    public void setPropLoc(String propLoc) {
        this.propLoc = propLoc;
    }

    public String getPropLoc() {
        return propLoc;
    }
}
