package oracle.sysman.emas.mda.dc.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import oracle.sysman.emas.mda.dc.collector.CollectorEnum;
import oracle.sysman.emas.mda.dc.util.MDADataCollectorUtil;
import oracle.sysman.emas.mda.fwk.env.db.MDAConstants;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>This class is responsible for interpreting the information in the 
 * node configuration.
 *<br><br>
 * It represents a node and the collectors being run on it.
 * 
 */
public class NodeAdaptor implements MDAConstants
{
    /**
     * Root element of the node configuration; the constructor reads from its parameter, so this
     * field is not assigned in the code shown.
     */
    private Element m_node;
    private String m_nodeName;
    /**
     * Collector name to the attribute names as written in the configuration, in order of first
     * appearance; its key set decides the cache regions and getCollectorNames().
     */
    private Map<String, List<String>> m_collectorAttrMap_raw;
    /**
     * Same keys as the raw map, but each list holds the names returned by
     * CollectorEnum.parseAttributes; getAttributeIndex searches these lists.
     */
    private HashMap<String, List<String>> m_collectorAttrMap;
    /**
     * Collector name to a map from parsed attribute name to its additional-metric flag.
     */
    private HashMap<String, HashMap<String, Boolean>> m_amStatusMap; 
    /**
     * Collector name to attribute name to a two-entry map with keys "attribute" and
     * "additional-metric". Linked maps keep the document order for the derived maps.
     */
    private LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, String>>>m_collectorAttrInfoMap;
    
    private String[] m_cacheRegions;

    private static final String DEBUG_CODE = "MDADCE03: ";
    
    private static final Logger logger = MDADataCollectorUtil.getServerLogger();
        
    /**
     * <p>Constructor to parse the information corresponding to the node.
     * 
     * @param node The DOM tree element corresponding to the node
     */
    NodeAdaptor (Element node)
    {
        m_nodeName = node.getAttribute ("name");
        m_collectorAttrInfoMap = new LinkedHashMap<String, LinkedHashMap<String,LinkedHashMap<String,String>>>();
        m_collectorAttrMap_raw = new LinkedHashMap<String, List<String>>();
        // LinkedHashMap behind the HashMap type, so the parsed lists keep collector order.
        m_collectorAttrMap = new LinkedHashMap<String, List<String>>();
        m_amStatusMap = new HashMap<String, HashMap<String,Boolean>>(); 
        // Must run before setCacheRegions, which sizes and names the regions from the raw map
        // filled here. The node must contain a categories element, or the lookup throws
        // NullPointerException.
        constructCollectorAttrMap_Raw (node);
        
        setCacheRegions();
    }

    /**
     * <p>Internal method to construct a map of collectors and the corresponding collected attributes
     *  from the node element in the DOM tree.
     *  
     * @param node The DOM tree element corresponding to the node entry
     * 
     */
    private void constructCollectorAttrMap_Raw(Element node)
    {
        //Get the categories list
        NodeList categoryList = ((Element)node.getElementsByTagName("categories").item(0)).getElementsByTagName("category");
        logger.fine("CATEGORYLIST:"+categoryList.getLength());
        //for each category element in the DOM tree
        for (int temp = 0; temp< categoryList.getLength(); temp++)
        {
            logger.fine(temp+":"+categoryList.item(temp));
            //get the category element
            Node nNode = categoryList.item(temp);
            if (nNode.getNodeType() == Node.ELEMENT_NODE) 
            {
                Element category = (Element)nNode;
                //if there is a compute standard element in the category process it
                if (category.getElementsByTagName("compute-standard")!=null) 
                {
                      // Only the first compute-standard of a category is read; item(0) is null
                      // when there is none, and processCompute ignores a null element.
                      Element csNode = (Element) category.getElementsByTagName("compute-standard").item(0);
                      processCompute (csNode, "metric-config");
                }
                //if there is a custom compute element in the category process it
                if (category.getElementsByTagName("custom-compute")!=null) 
                {
                    // As above, only the first custom-compute per category counts.
                    Element ccNode = (Element) category.getElementsByTagName("custom-compute").item(0);
                    processCompute (ccNode, "custom-metric-config");
                }
            }
        }
        constructCollectorAttrMap();
    }
    
    /**
     * <p>Method to process the compute elements to find out the information about the collected metrics
     * 
     * @param cs The DOM tree element corresponding to the compute element.
     * @param tag The tag in the DOM tree element under which the collected metrics need to be searched.
     * 
     */
    private void processCompute(Element cs, String tag)
    {
        // A null element means the category has no such compute section.
        if (cs!=null)
        {
            //get the list of all metric-configs in the compute element
            NodeList metricConfigList = (cs.getElementsByTagName(tag));
            //for each metric config element in the DOM tree process it to find 
            //the collector attribute combination
            for (int temp = 0; temp< metricConfigList.getLength(); temp++)
            {
                Element metric = (Element) metricConfigList.item(temp);
                String attr = metric.getAttribute("attribute");
                String isAdditionalMetric = metric.getAttribute("additional-metric");
                // DOM getAttribute returns an empty string for a missing attribute, so anything
                // other than exactly "true" is stored as "false".
                if ((isAdditionalMetric==null) || (!"true".equals(isAdditionalMetric))) isAdditionalMetric = "false";
                //Get the collector name from the attribute
                int colnameIndex = attr.indexOf('.');
                // The attribute must contain a dot; without one indexOf gives -1 and substring
                // throws. The split is at the first dot, so "a.b.c" gives collector "a" and
                // attribute "b.c".
                String collectorName = attr.substring(0, colnameIndex);
                //get the attribute name from the attribute
                String attributeName = attr.substring(colnameIndex+1);
                insertIntoInfoMap (collectorName, attributeName, isAdditionalMetric);
            }
        }
    }
    
    /**
     * <p>Insert a {@link CollectorEnum} and attribute and additional metric status
     * into the Map containing collectors, and attributes and their additional metric status.
     * @param collectorName The name of the collector enum
     * @param attrName The name of the attribute of the collector
     * @param isAdditionalMetric The additional metric status of the attribute
     */
    private void insertIntoInfoMap (String collectorName, String attrName, String isAdditionalMetric)
    {
        // A collector or attribute keeps the position of its first occurrence across all
        // categories.
        LinkedHashMap<String, LinkedHashMap<String,String>> attrsMap = m_collectorAttrInfoMap.get(collectorName);
        if (attrsMap==null)
        {
            attrsMap = new LinkedHashMap<String, LinkedHashMap<String,String>>();
            attrsMap.put(attrName, createAttrMap(attrName, isAdditionalMetric));
            m_collectorAttrInfoMap.put(collectorName, attrsMap);
            return;
        }
        LinkedHashMap<String,String> attrMap = attrsMap.get(attrName);
        if (attrMap==null)
        {
            attrsMap.put(attrName, createAttrMap(attrName, isAdditionalMetric));
        }
        else
        {
            // Never null, because createAttrMap always stores this key.
            String am = attrMap.get("additional-metric");
            // Only a "false" entry meeting a "true" one is replaced, so "true" wins in any order.
            // Repeats with the same status are ignored, and putting an existing key keeps its
            // LinkedHashMap position.
            if ((!am.equals(isAdditionalMetric) && ("false".equals(am))))
            {
                //an existing "false" entry is replaced by the differing "true" status
                attrsMap.put(attrName, createAttrMap(attrName, isAdditionalMetric));
            }
        }
    }

    /**
     * Create a map containing the attribute name and its additional metric status
     * @param attrName The name of the attribute
     * @param isAdditionalMetric The additional metric status of the attribute
     * @return A map containing the attribute name and its additional metric status.
     */
    private LinkedHashMap<String, String> createAttrMap(String attrName,
            String isAdditionalMetric) {
        LinkedHashMap<String,String> attrMap = new LinkedHashMap<String, String>();
        attrMap.put("attribute", attrName);
        attrMap.put("additional-metric", isAdditionalMetric);
        return attrMap;
    }

    /**
     * <p>Construct a map of collectors and the list of their collected attributes for a node from the 
     * information parsed.
     */
    private void constructCollectorAttrMap ()
    {
        //for each collector
        for (String collectorName : m_collectorAttrInfoMap.keySet())
        {
            LinkedHashMap<String, LinkedHashMap<String, String>> attrsMap = m_collectorAttrInfoMap.get(collectorName);
            ArrayList<String> attrs = new ArrayList<String>();
            HashMap<String, Boolean> s = new HashMap<String, Boolean>();
            //for each attribute in the list
            for (String attribute : attrsMap.keySet())
            {
                attrs.add(attribute);
                HashMap<String, String> att = attrsMap.get(attribute);
                Boolean b = Boolean.parseBoolean (att.get("additional-metric"));
                // Collector names must match a CollectorEnum constant, or valueOf throws
                // IllegalArgumentException. The flag is keyed by the parsed name, while the raw
                // list keeps the configured name.
                String an = CollectorEnum.valueOf(collectorName).parseAttribute(attribute);
                s.put (an, b);
            }
            m_collectorAttrMap_raw.put(collectorName, attrs);
            m_amStatusMap.put(collectorName, s);
        }
        //build the parsed attribute list for each collector
        Set keySet = m_collectorAttrMap_raw.keySet();
        //get the key set iterator
        Iterator keyIter = keySet.iterator();
        //traverse the keys in the map
        for (int keyInd=0;keyInd<keySet.size(); keyInd++)
        {
            String key = (String)keyIter.next();
            //get the list of attributes for the collector
            List<String> attributeList = CollectorEnum.valueOf(key).parseAttributes(m_collectorAttrMap_raw.get(key));
            m_collectorAttrMap.put(key, attributeList);
        }
    }

    /**
     * <p>Method to retrieve the name of the node.
     * @return  The name of the node
     */
    public String getNodeName()
    {
        return m_nodeName;
    }

    
    /**
     * <p>Method to initialize the names of the cache regions used to
     * store the data being collected.
     */
    private void setCacheRegions ()
    {
        // With no collectors m_cacheRegions stays null, and getCacheRegions returns null.
        if (m_collectorAttrMap_raw.size()>0) {
            m_cacheRegions = new String[m_collectorAttrMap_raw.size()]; 
            //get the map of collectors and the attributes collected by them
            Set keySet = m_collectorAttrMap_raw.keySet();
            //get the iterator from the KeySet
            Iterator keyIter = keySet.iterator();
            //for each key in the set:
            for (int keyInd=0;keyInd<keySet.size(); keyInd++)
            {
                // Region names join node and collector with no separator: node "n1" and collector
                // "X" give "n1X". The array order follows the raw map's key order.
                String key = (String)keyIter.next();
                //create cache region name from the node name and the collector name
                m_cacheRegions[keyInd] = new String (m_nodeName + key);
            }            
        }
    }    
    
    /**
     * <p>Method to check whether a collector is running on the node
     * @param collector The name of the collector to be checked.
     * @return <b>true</b> if the collector is running on the node. 
     * <br><b>false</b> otherwise.
     */
    public boolean isCollectingFrom (String collector)
    {
        //initialize default value to false 
        boolean present = false;
        //get the map containing the collectors running on the node
        //and the attributes collected by them
        Set keySet = m_collectorAttrMap_raw.keySet();
        //get the iterator of the key set
        Iterator keyIter = keySet.iterator();
        //iterate over the keys in the map:
        for (int keyInd=0;keyInd<keySet.size(); keyInd++)
        {
            // The collector must not be null, or equals throws NullPointerException.
            String key = (String)keyIter.next();
            //if key (collector name) equals the input value
            if (collector.equals(key))
            {
                //set output value to true - found !
                present = true;
                break;
            }     
        } 
        return present;
    }

    /**
     * <p>Method to get the list of attributes being collected
     * by a collector on this node.
     * 
     * @param collector The name of the collector
     * @return The list of attributes being collected
     */
    public List<String> getAttributes(String collector)
    {
        // Returns null for a collector not on this node. The list is the internal one, not a copy.
        return (m_collectorAttrMap_raw.get(collector));
    }
    
    /**
     * <p>Method to get the list of parsed data set attributes being
     * collected by a collector on this node.
     * 
     * @param collector The name of the collector
     * @return The list of attributes being collected
     */
    public List<String> getDataSetAttributes (String collector)
    {
        // Null for an unknown collector; the names are the parsed ones.
        return (m_collectorAttrMap.get(collector));
    }
    
    /**
     * <p>Method to get the attribute status map for the collector.
     * The attribute status map is a map of all the attributes
     * and their corresponding additional metric status.
     * @param collector The name of the collector.
     * @return The map of attribute names and the additional metric status
     */
    public Map<String, Boolean> getAttributeStatusMap (String collector)
    {
        return m_amStatusMap.get(collector);
    }

    /**
     * <p>Method to get the list of collectors running on the node
     * @return The set of collectors running on the node
     */
    public Set<String> getCollectorNames()
    {
        // A live key-set view of the internal map, in first-appearance order.
        return m_collectorAttrMap_raw.keySet();
    }
    
    /**
     * Get the index of an attribute in the list of attributes for a given
     * collector 
     * @param collectorName The name of the collector being checked
     * @param columnName The name of the attribute as present in the
     * DB table and resultSet.
     * @return The index of the attribute in the list of attributes of
     * the collector, the size of the list for "load", or -1 if not found. 
     */
    public int getAttributeIndex(String collectorName, String columnName)
    {
        // The collector must be on this node, or attrList is null and size() throws. A null
        // columnName throws as well.
        int index = -1;
        //get the attribute list for the collector
        List<String> attrList = m_collectorAttrMap.get(collectorName);
        //special handling for load
        if (columnName.equals("load"))
           index = attrList.size(); 
        else{
            //iterate over the attribute names
            for (int ind =0; ind < attrList.size(); ind++)
            {
                //remember the index of a matching attribute
                if ( columnName.equals(attrList.get(ind)) )
                {
                    // No break, so with duplicate names the last index wins.
                    index = ind ;
                }
            }
        }
        //return the index
        return index;
    }
    
    /**
     * <p>Return the array of cache regions names.
     * @return The list of cache region names for the node.
     */
    public String[] getCacheRegions()
    {
        return m_cacheRegions;
    }
}
