package oracle.sysman.as.coherence.model.node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import oracle.sysman.as.coherence.model.bo.INodeBO;
import oracle.sysman.as.coherence.model.common.BOFactoryBean;
import oracle.sysman.as.coherence.model.common.GenericCoherenceModel;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

/**
 * Page model for one Coherence node's component table. It flattens caches, services, connections
 * and connection managers into maps that share the keys "name" and "type", plus fields specific to
 * each kind.
 */
public class NodeTablesModelBean extends GenericCoherenceModel {

    /*
     * This field stores the target name.
     */
    private String targetName;

    /*
     * This filed stores the target type.
     */
    private String targetType;



    private String m_clusterName;
    /** Bean Name */
    public static final String BEAN_NAME = "pageFlowScope.emas_coherence_nodeTablesModelBean";
    private INodeBO nodeBO = null;

    private List componentTableList = null;
    /** LoggerWrapper instance */
    public static final oracle.sysman.emSDK.util.logging.LoggerWrapper m_log = new oracle.sysman.emSDK.util.logging.LoggerWrapper(NodeTablesModelBean.class);

    /**
     * The method initializes the model. It gets the target name, target type and target instance. It creates the NodeBO object.
     */
    @PostConstruct
    public void initModel() {
        // Base data is initialized first so the target name and type read next are available.
        super.initializeData();
        targetName = getTargetName();
        targetType = getTargetType();
        // A failure here is only logged. nodeBO and the cluster name then stay null, and later
        // table loads return an empty list instead of throwing.
        try {
            // Get target instance
            TargetInstance target = super.getTargetInstance(targetName, targetType);

            // Get the NodeBO object
            nodeBO = (INodeBO) BOFactoryBean.getCoherenceBOBean("oracle_coherence_node", target);

            TargetProperties targetProps = target.getProperties();
            m_clusterName = targetProps.getValue("ClusterName");

        } catch (Exception e) {
            m_log.error("Error while initializing the Node Model Bean", e);
        }
    }

    /**
     * Collects the component table data associated with the Node.
     */
    public List collectTableData() {
        componentTableList = new ArrayList();
        componentTableList = getComponentTable();
        m_log.debug("CoherenceNodeModel: ");
        for (int i = 0; i < componentTableList.size(); i++) {
            m_log.debug("Name: " + ((Map) componentTableList.get(i)).get("name"));
            m_log.debug("type: " + ((Map) componentTableList.get(i)).get("type"));
        }
        return componentTableList;
    }

    /**
     * collects the component table data.
     * @return Returns a List of entry maps for the caches, services, connections and connection managers
     */
    public List getComponentTable() {

        logTimeStamp("CoherenceNodeModelBean::getComponentTable START -- ");
        
        List componentList = new ArrayList();
        
        List cacheList = null;
        List serviceList = null;
        List connList = null;
        List connMngrList = null;

        // All four lists come from one bean, and a failure stops the fetch at that point. The
        // lists already fetched are kept and the rest stay null. A null nodeBO lands here too,
        // leaving every list null.
        try {
            // Get the NodeTablesBean
            NodeTablesBean bean = nodeBO.getNodeTablesBean();

            //Get the caches.
            cacheList = bean.getCacheList();

            //Get the services.
            serviceList = bean.getServiceList();

            //Get the connections
            connList = bean.getConnList();

            //Get the connection managers
            connMngrList = bean.getConnMngrList();
        } catch (Exception e) {
            m_log.debug("CoherenceNodeModelBean:getComponentTable: Exception", e);
        }

        // The result is never null. When all four lists are null it is an empty list.
        componentList = getComponentList(cacheList, serviceList, connList, connMngrList);
        
        m_log.debug("CoherenceNodeModelBean: ");
        for (int i = 0; i < componentList.size(); i++) {
            m_log.debug("Name: " + ((Map) componentList.get(i)).get("name"));
            m_log.debug("type: " + ((Map) componentList.get(i)).get("type"));
        }
        
        logTimeStamp("CoherenceNodeModelBean::getComponentTable END -- ");
        
        return componentList;
    }

    /**
     * Loops through the cache, service, connection, connection manager lists and creates an entry map. An entry will be
     * created for every item in the list, caches with the same name only once.
     * @param cacheList - List of all the Cache info
     * @param serviceList - List of all the Service info
     * @param connList - List of all the Connection info
     * @param connMngrList - List of all the Connection Manager info
     * @return Returns a list of entry maps.
     */
    private List getComponentList(List cacheList, List serviceList, List connList, List connMngrList) {
        // Entries come out in a fixed order: caches, then services, then connections, then
        // connection managers, each in source order.
        List comp = new ArrayList();

        //Loops through the cacheList. If cache is not part of the comp List, creates an entry.
        if (cacheList != null) {
            for (int i = 0; i < cacheList.size(); i++) {
                Map cache = (Map) cacheList.get(i);
                String name = (String) cache.get("name");                
                String type = (String) cache.get("type");
                String cacheTargetName = (String)cache.get("cacheTargetName");
                String cacheTargetType = (String)cache.get("cacheTargetType");
                                
                // Only caches are de-duplicated by name. The first cache with a given name wins,
                // and later ones with another type or target are dropped. Caches are added first,
                // so this check only ever sees cache entries.
                if (!cacheExists(comp,name)){
                    Map entry = new HashMap();
                    entry.put("name", name);
                    entry.put("type", type);
                    entry.put("cacheTargetName", cacheTargetName);
                    entry.put("cacheTargetType", cacheTargetType);
                    comp.add(entry);
                }
            }

        }
        //Loops through the serviceList and creates the entries.
        if (serviceList != null) {
            for (int i = 0; i < serviceList.size(); i++) {

                Map service = (Map) serviceList.get(i);
                String name = (String) service.get("name");

                Map entry = new HashMap();
                entry.put("name", name);
                // The type is fixed here instead of being read from the source map, unlike caches,
                // which keep their own "type".
                entry.put("type", "Service");
                comp.add(entry);

            }

        }
        //Loops through the connList and creates an entry for every connection.
        if (connList != null) {
            for (int i = 0; i < connList.size(); i++) {

                Map conn = (Map) connList.get(i);
                String name = (String) conn.get("name");
                String nodeId = (String)conn.get("nodeId");
                String uUId = (String)conn.get("uUId");
                    Map entry = new HashMap();
                    entry.put("name", name);
                    entry.put("type", "Connection");
                    entry.put("nodeId",nodeId);
                    entry.put("uUId",uUId);
                    comp.add(entry);
            }
        }

        //Loops through the connMngrList and creates an entry for every connection manager.
        if (connMngrList != null) {
            for (int i = 0; i < connMngrList.size(); i++) {
                
                Map connMngr = (Map) connMngrList.get(i);
                String name = (String) connMngr.get("name");
                String nodeId =(String)connMngr.get("nodeId");

                    Map entry = new HashMap();
                    entry.put("name", name);
                    entry.put("type", "Connection Manager");
                    entry.put("nodeId", nodeId);
                    comp.add(entry);
            }
        }
        return comp;
    }

    /**
     * Checks if the cache has already been added to the list.
     * @param compList - List of entries added so far
     * @param cacheName - Name of the cache
     * @return - Returns true if the cache has already been added to the list.
     */
    private boolean cacheExists(List compList, String cacheName){
        for (int i =0 ;i<compList.size();i++){
            Map entry = (Map)compList.get(i);
            String existingName = (String)entry.get("name");
            if (cacheName.equals(existingName)){
                return true;
            }
        }
        return false;
    }

    // Setter/Getter methods go below

    /**
     * setter method.
     * @param componentTableList
     */
    public void setComponentTableList(List componentTableList) {
        this.componentTableList = componentTableList;
    }

    /**
     * getter method
     * @return
     */
    public List getComponentTableList() {
        return componentTableList;
    }

    @Override
    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @Override
    public String getTargetName() {
        return targetName;
    }

    @Override
    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    @Override
    public String getTargetType() {
        return targetType;
    }

    public void setClusterName(String m_clusterName) {
        this.m_clusterName = m_clusterName;
    }

    public String getClusterName() {
        return m_clusterName;
    }
}
