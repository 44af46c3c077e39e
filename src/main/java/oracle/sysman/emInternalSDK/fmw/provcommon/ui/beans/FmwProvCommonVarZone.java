package oracle.sysman.emInternalSDK.fmw.provcommon.ui.beans;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emInternalSDK.fmw.provcommon.ui.util.FmwProvCommonUIUtil;

public class FmwProvCommonVarZone {
    private String variableZoneName;
    private boolean lock;
    Map<String, String> varDefMap = null;

    public FmwProvCommonVarZone() {
        // The variable zone def contains a list of variables. Here allocating
        // the map to store the variables.
        varDefMap = new HashMap<String, String>();
    }

    public FmwProvCommonVarZone(String variableZoneName, boolean lock) {
        setVarZone(variableZoneName);
        setLock(lock);
        // The variable zone def contains a list of variables. Here allocating
        // the map to store the variables.
        varDefMap = new HashMap<String, String>();
    }

    /**
     * A null or empty name or value is dropped without notice. A repeated name replaces the
     * earlier value.
     */
    public void addVarDef(String variable, String value) {
        // If any of the input is null or not valid, ignore them.
        if(!FmwProvCommonUIUtil.isNullOrEmpty(variable) &&
           !FmwProvCommonUIUtil.isNullOrEmpty(value)){
            varDefMap.put(variable, value);
        }
    }

    public void setVarZone(String variableZoneName) {
        this.variableZoneName = variableZoneName;
    }

    public String getVarZone() {
        return variableZoneName;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * This returns the live map, so callers' changes show up in this zone and bypass the checks in
     * addVarDef.
     */
    public Map<String,String> getVarDefMap() {
        return varDefMap;
    }
}
