/*
 * Keeps a target selection that is either a set of clusters or a set of admin servers, held as one
 * comma separated string. setSelectedString stores the string and sets type from its first entry.
 * setClusters and setAdminServers rebuild the string only when type already matches, so type must
 * be set first. getClusters and getAdminServers split the string back and return the list only
 * when its first entry is a known name of that kind. Name lookups read the static name lists of
 * ClusterModel and ServerModel on every call.
 */
package oracle.sysman.emas.view.fmwprov;

import java.util.Arrays;
import java.util.List;

import oracle.sysman.emas.pagemodel.fmwprov.ClusterModel;
import oracle.sysman.emas.pagemodel.fmwprov.ServerModel;

/**
 * This is a serverselector view bean
 */
public class ServerSelectorView {
    /**
     * Shared by both kinds of selection; null means nothing is selected.
     */
    private String selectedString;
    private String entityName;
    private String type;
    private String name;
        
    public static final String BEAN_NAME = "ServerSelectorView";
    /**
     * Constructor
     */  
    public ServerSelectorView() {
        System.out.println("Server Selector init");
          
    }
      
    public List getServersList() {   
        return ServerModel.getServerNamesList();        
    }
  
    public List getClustersList() {
        return ClusterModel.getClusterNamesList();       
    }
  
    /**
     * Stores the given clusters as a single comma separated string.
     */
    public void setClusters(List clusters) {
      
        // Without the cluster type this call is ignored, and selectedString keeps its previous
        // value.
        if (!isIsCluster()){
            return;
        }
          
        String finalValue = null;
        // Joins entries in list order, so [c1, c2] becomes "c1,c2". A null or empty list leaves
        // finalValue null, which clears the selection.
        for(int i=0; clusters != null && i < clusters.size(); i++) {
                
            if (finalValue != null){
                finalValue = finalValue +"," + clusters.get(i);      
            }
            else{
                finalValue = "" +  clusters.get(i);      
            }
        }
        selectedString =  finalValue;
       
    }
  
    public List getClusters() {
         
        if (selectedString == null) {
            return null;
        }
                           
        String targets[] = selectedString.split(",");
           
        // Only the first entry is looked up; the rest are returned unchecked, in a fixed size list
        // backed by the split array.
        if (isCluster(targets[0])) {
            return Arrays.asList(targets); 
        }
       
        return null;
    }
  
   
    public void setAdminServers(List adminServers) {
          
        // Same rule as setClusters: ignored unless type is server.
        if (!isIsServer()){
            return;
        }
        String finalValue = null;
           
        for(int i=0; adminServers != null && i < adminServers.size(); i++) {
                  
            if (finalValue != null){
                finalValue = finalValue +"," + adminServers.get(i);      
            } else {
                finalValue = "" +  adminServers.get(i);      
            }
        }
       
        selectedString =  finalValue;
       
    }
  
   
    public List getAdminServers() {
        if (selectedString == null)
            return null;
           
        String tgt = selectedString;
           
        String targets[] = tgt.split(",");
           
        // As in getClusters, only the first entry decides whether the list is returned.
        if (isServer(targets[0])) {
            return Arrays.asList(targets); 
        }
    
        return null;
    }
  
   
 
    public boolean isServer(String value){
        return ServerModel.getServerNamesList().contains(value);
    }
  
    public boolean isCluster(String value){
        return ClusterModel.getClusterNamesList().contains(value);
    }
   
    public String getSelectedString() {
        return selectedString;
    }
  
    public void setSelectedString(String selectedString) {
       
        this.selectedString = selectedString;
        if (selectedString == null) {
            type = null; 
            return;
        } 
        // The server check runs second, so a first entry found in both name lists gives type
        // server. One found in neither list leaves type unchanged.
        String[] targets = selectedString.split(",");
       
        if (isCluster(targets[0])){
              type ="cluster";
          }
          if (isServer(targets[0])) {
              type = "server";
          }
       
    }
  
    public boolean isIsCluster() {
        return "cluster".equals(type);
    }
  
    public boolean isIsServer() {
        return "server".equals(type);
    }
  
  
    public void setName(String name) {
        this.name = name;
    }
  
    public String getName() {
        return name;
    }
  
  
    public void setType(String type) {
        this.type = type;
    }
  
    public String getType() {
        return type;
    }
  
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
  
    public String getEntityName() {
        return entityName;
    }
  	
  
}
