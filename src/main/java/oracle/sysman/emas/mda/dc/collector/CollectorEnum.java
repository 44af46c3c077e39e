/*
 * Lists the collector types that can be used, with JMX as the only constant here, bound to the
 * shared MDAJMXCollector.INSTANCE. getCollector prepares that shared instance before handing it
 * out: it gives it a new CacheWriter over the global MDACacheManager, plus the models and the
 * collector's nodes from ConfigManager. The parse methods split "runtime.attribute" subscription
 * entries at the last dot.
 */
package oracle.sysman.emas.mda.dc.collector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emas.mda.dc.cache.CacheWriter;
import oracle.sysman.emas.mda.dc.cache.MDACacheManager;
import oracle.sysman.emas.mda.dc.config.ConfigManager;

/**
 * enum for defining valid collector that can be used.
 * 
 */
public enum CollectorEnum {

    JMX("JMX", MDAJMXCollector.INSTANCE);

    private String _name;

    private MDACollector _instance;

    private CollectorEnum(String name, MDACollector collector) {
        _name = name;
        _instance = collector;
    }

    /**
     * Every call overwrites the writer, models and nodes on the same shared collector, so earlier
     * holders of the instance see the new settings too. If the collector's static setup failed,
     * _instance is null and this throws.
     */
    public MDACollector getCollector() {
        // setting this for all type of collectors.
        _instance.setCacheWriter(new CacheWriter(MDACacheManager.getInstance()));
        _instance.setModels(ConfigManager.getInstance().getModels());
        _instance.setNodes(ConfigManager.getInstance().getNodesForCollector(_name));

        return _instance;
    }

    public String getName() {
        return _name;
    }

    /*
     * For JMX, each entry is "runtime.attribute", split at the last '.'.
     * Returns the distinct attributes of each runtime.
     */
    public List<String> parseAttributes(List<String> runtime_attr_list) {

        List<String> attributeList = new ArrayList<String>();

        // Constants other than JMX get an empty list.
        if (_name.equals("JMX")) {

            Map<String, List<String>> runtimeAttrMap = new HashMap<String, List<String>>();

            for (String runtime_attr : runtime_attr_list) {
                // "ServerRuntime.State" gives runtime "ServerRuntime" and attribute "State". An
                // entry without a '.' makes lastIndexOf return -1, and substring(0, -1) throws
                // StringIndexOutOfBoundsException.
                int seperatorIndex = runtime_attr.lastIndexOf('.');
                String runtime = runtime_attr.substring(0, seperatorIndex);
                String attribute = runtime_attr.substring(seperatorIndex + 1);
                List<String> attrList = runtimeAttrMap.get(runtime);
                if (attrList == null) {
                    attrList = new ArrayList<String>();
                    attrList.add(attribute);
                    runtimeAttrMap.put(runtime, attrList);
                } else {
                    // Duplicates are dropped only within one runtime; the same attribute under two
                    // runtimes appears twice in the result.
                    if (!attrList.contains(attribute))
                        attrList.add(attribute);
                }
            }

            // Runtimes follow HashMap order; within a runtime, attributes keep the order they were
            // first seen.
            for (List<String> attrList_runtime : runtimeAttrMap.values()) {
                attributeList.addAll(attrList_runtime);
            }
        }

        return attributeList;
    }

    /**
     * Returns the text after the last '.', or "" for constants other than JMX. An input without a
     * '.' throws StringIndexOutOfBoundsException.
     */
    public String parseAttribute(String runtime_attr) {
        String attribute = "";
        if (_name.equals("JMX")) {
            int seperatorIndex = runtime_attr.lastIndexOf('.');
            runtime_attr.substring(0, seperatorIndex);
            attribute = runtime_attr.substring(seperatorIndex + 1);

        }

        return attribute;
    }
}
