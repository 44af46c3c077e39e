package oracle.sysman.emas.view.fmwprov;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its values in one map under the keys "hostname", "binaries" and "workDir". The typed
 * getters and setters read and write that map.
 */
public class DestReviewBean {

    Map targetProps = new HashMap();

    public DestReviewBean() {
        super();
    }

    /**
     * Values set here are also listed by getAllTargetPropertyNames, because they live in the same
     * map.
     */
    public DestReviewBean(String hostName, String binaries, String workDir){

        setHostName(hostName);
        setBinaries(binaries);
        setWorkDir(workDir);        
    }    

    /**
     * Get all the property names associated with this target
     * @return String[] The names of all properties for this target
     */
    public String[] getAllTargetPropertyNames(){

        //set the target properties names array to the correct size
        String[] sv = (String[]) targetProps.keySet().toArray(new String[targetProps.size()]);
        // The order follows the map's iteration order, not the order of insertion. An empty map
        // gives an empty array.
        return sv;
    }

    /**
     * Get the requested property
     * @param propertyName the name of the property
     * @return Object The value for propertyName, or null if not present
     */
    public Object getTargetProperty(String propertyName){
        if (propertyName != null){
            // A missing key and a key mapped to null both return null, so callers cannot tell them
            // apart.
            if (targetProps.containsKey(propertyName))
                return targetProps.get(propertyName);
        }
        // default not found
        return null;
    }

    /**
     * Replaces the backing map. Later setter calls write into the new map, and values set earlier
     * stay behind in the old one.
     */
    public void setTargetProps(Map targetProps) {
        this.targetProps = targetProps;
    }

    public Map getTargetProps() {
        return targetProps;
    }
        
    public void setHostName(String hostName) {        
        targetProps.put("hostname", hostName);
    }

    public String getHostName() {        
        return (String) targetProps.get("hostname");
    }

    public void setBinaries(String binaries) {
        targetProps.put("binaries", binaries);
    }

    public String getBinaries() {
        return (String) targetProps.get("binaries");
    }

    public void setWorkDir(String workDir) {
        targetProps.put("workDir", workDir);
    }

    public String getWorkDir() {
        return (String) targetProps.get("workDir");
    }
}
