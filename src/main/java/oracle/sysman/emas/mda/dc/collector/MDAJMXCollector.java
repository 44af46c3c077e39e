/*
 * Reads MBean attributes through the runtime MBeanServer found in JNDI and stores the values per
 * MBean instance. For each model and node element, the configured "runtime.attribute" entries are
 * grouped by runtime type, and each grouping is kept per name. MBeans matching each type, less the
 * excluded types, are then queried, and their attribute values are joined into one string per
 * instance name. Model results go to ModelAdaptor.setData; node results get the latest model load
 * appended and go through CacheWriter. The setters must be called first, and models are processed
 * before nodes so the node strings carry the load computed in that pass.
 */
package oracle.sysman.emas.mda.dc.collector;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.Query;
import javax.management.QueryExp;
import javax.naming.InitialContext;

import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.dc.config.ConfigManager;
import oracle.sysman.emas.mda.dc.config.ModelAdaptor;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.dc.vo.DataItem;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;
import oracle.sysman.emas.mda.fwk.util.InternalException;
import oracle.sysman.emas.mda.fwk.util.MDAException;

import org.w3c.dom.Element;

/**
 * MDAJMXCollector - Class used for collecting MBean Data over JMX.
 * Caches the data that is obtained back into the CacheRegion.
 * See CacheRegion for more details
 * 
 */
public class MDAJMXCollector implements MDACollector, MDAConstants {

    MBeanServerConnection m_Connection;

    CacheWriter m_CacheWriter;

    List<Element> m_models;

    List<Element> m_nodes;

    String m_collectorName;

    private final static String DEBUG_CODE = "MDADCD01: ";

    private static final Logger logger = MDADataCollectorUtil.getServerLogger();

    /**
     * Counts the items written by writeResults across all calls and instances; nothing here resets
     * it.
     */
    public static long nor = 0;

    /**
     * Parsed runtime-to-attributes map per model type or node name, built on first use; later
     * changes to that name's configured attributes are not picked up.
     */
    private Map<String, Map<String, List<String>>> m_node_attr_map;

    /**
     * Stays -1 until a model has been processed, then holds the load of the last model in
     * m_models.
     */
    private long modelLoad;


    /**
     * Stays null if the constructor throws, and that failure is only logged.
     */
    public static MDAJMXCollector INSTANCE;

    // delimiter between domain and key properties of an object name
    private final String DOMAIN_DELIM = ":";

    // domain used for types given without a domain
    private final String DEFAULT_DOMAIN = "com.bea";


    static {
        try {
            INSTANCE = new MDAJMXCollector();
        } catch (MDAException e) {
            logger.throwing("oracle.sysman.emas.mda.dc.collector.MDAJMXCollector", "", e);
            logger.severe(DEBUG_CODE + "ERROR in initializing Collector");
        }
    }

    private MDAJMXCollector() throws MDAException {
        this.m_collectorName = "JMX";
        m_node_attr_map = new HashMap<String, Map<String, List<String>>>();
        this.modelLoad = -1;
    }

    public void setCacheWriter(CacheWriter cacheWriter) {
        m_CacheWriter = cacheWriter;
    }

    public void setNodes(List<Element> nodes) {
        m_nodes = nodes;
    }

    public void setModels(List<Element> models) {
        m_models = models;
    }

    /**
     * Groups entries by the text before the last '.', so "ServerRuntime.State" adds "State" under
     * "ServerRuntime". Unlike CollectorEnum.parseAttributes, duplicate attributes are kept. Once a
     * name is cached, runtimeAttrList is ignored on later calls. An entry without a '.' throws
     * StringIndexOutOfBoundsException.
     */
    private Map<String, List<String>> getAttributeList(String node, List<String> runtimeAttrList) {
        if (m_node_attr_map.get(node) == null) {
            Map<String, List<String>> runtimeAttrMap = new HashMap<String, List<String>>();
            for (String runtime_attr : runtimeAttrList) {
                int seperatorIndex = runtime_attr.lastIndexOf('.');
                String runtime = runtime_attr.substring(0, seperatorIndex);
                String attribute = runtime_attr.substring(seperatorIndex + 1);
                logger.fine(DEBUG_CODE + runtime + "-->" + attribute);
                List<String> attrList = runtimeAttrMap.get(runtime);
                if (attrList == null) {
                    attrList = new ArrayList<String>();
                    attrList.add(attribute);
                    runtimeAttrMap.put(runtime, attrList);
                } else {
                    runtimeAttrMap.get(runtime).add(attribute);
                }
            }
            m_node_attr_map.put(node, runtimeAttrMap);
        }
        return m_node_attr_map.get(node);
    }

    /**
     * Main container driver that does the collection of data
     */
    public void collectData() throws InternalException, MDAException {
        // Building connection once.

        if (m_Connection == null)
            m_Connection = getRuntimeMBeanServerConnection();

        // The connection is looked up on the first call and reused afterwards; a JNDI failure
        // surfaces as MDAException. This check also catches a collector whose setCacheWriter was
        // never called.
        if (m_Connection == null || m_CacheWriter == null)
            throw new InternalException("JMXCollector: Not initialized");
        ConfigManager configManager = ConfigManager.getInstance();
        // We need to do data collection for all subscribed models
        if (m_models != null) {
            for (Element model : m_models) {
                ModelAdaptor modelAdaptor = (ModelAdaptor) configManager.getAdaptor(model);
                // get data for each model.
                // Get list of attributes from subscription list and build the
                // call

                // Prefixing cacheRegion with Collector Name
                String modelName = model.getAttribute("type");
                // The model type plus the collector name, so type "Server" writes to region
                // "ServerJMX".
                String cacheRegion = new String(modelName + m_collectorName);
                List<String> attributeList = configManager.getAttributes(model, m_collectorName);
                //Converting attributeList to shorter format
                Map<String, List<String>> runtimeAttrMap = getAttributeList(modelName, attributeList);
                Map<String, List<String>> instanceResultMap = null;
                try {
                    // Any failure, including an InternalException for an unnamed instance, is
                    // rethrown as MDAException and stops the remaining models and every node.
                    instanceResultMap = collectorHelper(runtimeAttrMap, getMbeanExcludeList(model));
                } catch (Exception ex) {
                    logger.severe(DEBUG_CODE + " ERROR IN JMX DATACOLLECTION");
                    logger.throwing(getClass().getName(), "collectData", ex);
                    throw new MDAException(ex);
                }
                // Each instance's per-runtime strings are joined in list order; for example,
                // "1,2," and "3," become "1,2,3,". Runtime order follows the HashMap, and model
                // results get no load appended.
                Set keySet = instanceResultMap.keySet();
                Iterator keyIter = keySet.iterator();
                for (int keyInd = 0; keyInd < keySet.size(); keyInd++) {
                    String key = (String) keyIter.next();
                    // Formulate list elements 
                    List<String> resultList = instanceResultMap.get(key);
                    StringBuffer resBuf = new StringBuffer();
                    for (String result : resultList) {
                        resBuf.append(result);
                    }
                    String instanceResult = resBuf.toString();
                    // The timestamp is taken per item as it is written, so items from one pass can
                    // differ slightly.
                    DataItem item = new DataItem(new Timestamp(System.currentTimeMillis()), instanceResult);
                    modelAdaptor.setData(cacheRegion, item);
                }
                //The model load is collected as part of the data collection step
                //and appended to the node results.
                modelLoad = ((ModelAdaptor)configManager.getAdaptor(model)).calculateModelLoad();
            }
        }

        // Exceptions from collectorHelper propagate unchanged here, unlike in the model loop. The
        // node's region, named after the node plus the collector name, must already exist in
        // MDACacheManager, or cacheResults fails.
        if (m_nodes != null) {
            for (int nodeInd = 0; nodeInd < m_nodes.size(); nodeInd++) {
                Element node = m_nodes.get(nodeInd);
                // get data.
                String nodeName = node.getAttribute("name");
                // Prefixing cacheRegion with Collector Name
                String cacheRegion = new String(nodeName + m_collectorName);
                List<String> attributeList = configManager.getAttributes(node, m_collectorName);
                //Converting attributeList to shorter format
                Map<String, List<String>> runtimeAttrMap = getAttributeList(nodeName, attributeList);
                //At this stage, the runtimeattrmap has the minimum subscription list
                
                //Get the list of mbeans excluded from consideration
                Map<String, List<String>> instanceResultMap = collectorHelper(runtimeAttrMap,getMbeanExcludeList(node));
                // Write the results into the cache
                writeResults(cacheRegion, instanceResultMap);
            }
        }
    }

    /**
     * An instance matched under several runtimes ends up with one string per runtime in its list.
     */
    private void addResultToMap(Map<String, List<String>> instanceResultMap, String key, String result) {
        List<String> resultList = instanceResultMap.get(key);
        if (resultList == null) {
            resultList = new ArrayList<String>();
            resultList.add(result);
            instanceResultMap.put(key, resultList);
        } else {
            instanceResultMap.get(key).add(result);
        }
    }

    /**
     * Appends modelLoad after the values, so "5,7," with a load of 3 becomes "5,7,3", and -1
     * appears when no model has run yet. Each instance adds one DataItem to its cached list, so
     * lists grow until purgeCache trims them.
     */
    private void writeResults(String cacheRegion, Map<String, List<String>> instanceResultMap) throws InternalException {
        Iterator<Map.Entry<String, List<String>>> entries = instanceResultMap.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, List<String>> entry = entries.next();
            String key = entry.getKey();
            List<String> resultList = entry.getValue();
            StringBuffer resBuf = new StringBuffer();
            for (String result : resultList) {
                resBuf.append(result);
            }
            resBuf.append(this.modelLoad);
            String instanceResult = resBuf.toString();
            DataItem item = new DataItem(new Timestamp(System.currentTimeMillis()), instanceResult);
            m_CacheWriter.cacheResults(cacheRegion, item, key);
            nor++;
        }
    }

    /**
     * A type without ':', such as "ServerRuntime", becomes a pattern in DEFAULT_DOMAIN with
     * Type=ServerRuntime and a trailing ",*" so that any further key properties match. A value
     * containing ':' is used as the object name unchanged.
     */
    private String constructObjName(String type) {
        String name = null;
        // If it does not contain ':', then the domain name should be added
        if (type.indexOf(DOMAIN_DELIM) == -1) {
            name = new String(DEFAULT_DOMAIN + ":Type=" + type + ",*");
        } else {
            name = type;
        }
        return name;
    }

    /**
     * @param type -
     *            Component type
     * @return Set - Set of Runtime MBeans of the given type
     * @throws MDAException
     */
    private Set getInstancesForComponent(String type, List<String> excludeList) throws MDAException {
        String objname = constructObjName(type);
        Set RT = null;
        try {
            QueryExp finalExp = null;
            // With no exclusions the query is null, and queryNames filters by the name pattern
            // alone. Any failure, such as a malformed object name, becomes MDAException.
            if (excludeList != null && excludeList.size() > 0) {
                finalExp = getMbeanQueryExp(excludeList);
            }
            logger.info(DEBUG_CODE + " Final Query exp:" + finalExp);
            RT = m_Connection.queryNames(new ObjectName(objname),
                                         finalExp); 
        } catch (Exception e) {
            throw new MDAException(e);
        }
        return RT;
    }
    
    
    
    /**
     * Combines the exclusions, each as not(isInstanceOf(class name)); [A, B] yields and(not B, not
     * A). An empty list returns null, but the caller only calls this with a non-empty one.
     */
    private QueryExp getMbeanQueryExp(List<String> excludeList) throws Exception{
        QueryExp finalExp = null;
        QueryExp [] explist= new QueryExp[excludeList.size()];
        
        int i=0;
        for(String excludeMbean: excludeList){
            QueryExp exp = Query.not(Query.isInstanceOf(Query.value(excludeMbean)));
            explist[i] = exp;
            if(i==0){
                finalExp= explist[i];
            }else{
                finalExp = Query.and(explist[i],finalExp);
            }
            i++;
        }
        return finalExp;
    } 

    /**
     * Joins the returned values, each followed by a comma; 5 and "RUNNING" give "5,RUNNING,", and
     * a null value prints as "null". getAttributes leaves out attributes it cannot read, so the
     * positions then no longer match attrList.
     */
    private String getValuesForComponent(ObjectName compRT, String[] attrList) throws MDAException {
        AttributeList vals = null;
        StringBuffer resBuf = new StringBuffer();
        try {
            vals = m_Connection.getAttributes(compRT, attrList);
        } catch (Exception e) {
            throw new MDAException(e);
        }
        for (int valsInd = 0; valsInd < vals.size(); valsInd++) {
            resBuf.append(new String("" + ((Attribute) vals.get(valsInd)).getValue()));
            resBuf.append(",");
        }
        return resBuf.toString();
    }

    /**
     * @return MBeanServer Connection Object
     * @throws MDAException
     */
    private MBeanServerConnection getRuntimeMBeanServerConnection() throws MDAException {
        MBeanServer server = null;
        try {
            InitialContext ctx = new InitialContext();
            // Any naming or cast failure is rethrown as MDAException.
            server = (MBeanServer) ctx.lookup("java:comp/jmx/runtime");
        } catch (Exception e) {
            throw new MDAException(e);
        }
        return server;
    }

    public String getName() {
        return this.m_collectorName;
    }

    /**
     * For each runtime type, finds the matching MBeans and records one value string per MBean
     * under the instance name taken from its canonical name. Two MBeans that map to the same
     * instance name both add to that instance's list. Any failure aborts the whole call, and
     * nothing partial is returned.
     */
    private Map<String, List<String>> collectorHelper(Map<String, List<String>> runtimeAttrMap, List<String> excludeList) throws InternalException,
                                                                                                                 MDAException {
        Map<String, List<String>> instanceResultMap = new HashMap<String, List<String>>();
        Set keySet = runtimeAttrMap.keySet();
        Iterator keyIter = keySet.iterator();
        for (int runtimeInd = 0; runtimeInd < keySet.size(); runtimeInd++) {
            String runtime = (String) keyIter.next();
            String[] attrList = runtimeAttrMap.get(runtime).toArray(new String[0]);
            if (attrList == null) {
                throw new MDAException(DEBUG_CODE + " No Attributes for JMX Collecor for Node " + runtime);
            }
            // Get the set of MBean instances for each runtime.
            Set RT = null;
            try {
                RT = getInstancesForComponent(runtime, excludeList);
            } catch (Exception ex) {
                throw new MDAException(ex);
            }
            if (RT == null) {
                throw new MDAException(DEBUG_CODE + "No Instances Found for :" + runtime);
            }
            Iterator RTIter = RT.iterator();
            while (RTIter.hasNext()) {
                ObjectName compRT = (ObjectName) RTIter.next();
                // A null instance name aborts collection with an InternalException.
                String key = MDADataCollectorUtil.getInstanceName(compRT.getCanonicalName());
                if (key == null) {
                    throw new InternalException(DEBUG_CODE + "Instance Name NULL" + compRT.getCanonicalName());
                }
                String instance_runtime_result = null;
                try {
                    instance_runtime_result = getValuesForComponent(compRT, attrList);
                } catch (Exception ex) {
                    throw new MDAException(ex);
                }
                addResultToMap(instanceResultMap, key, instance_runtime_result);
            }
        }
        return instanceResultMap;

    }
    
    /**
     * getInstancesForComponent treats a null or empty list as "exclude nothing".
     */
    private List<String> getMbeanExcludeList(Element xmlElement) {
        return MDADataCollectorUtil.getExcludedMBeanTypes(xmlElement);
    }
}
