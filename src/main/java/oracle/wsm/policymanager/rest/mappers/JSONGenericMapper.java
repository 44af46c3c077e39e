/*
 * Builds a JSON array of policy set names with their sources; for example {a=[x,y]} becomes
 * [{"name":"a","sources":["x","y"]}].
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Set;

/**
 * Maps lists that several resources share to JSON.
 */
public class JSONGenericMapper {

    /**
     * Each policy set becomes {"name": ..., "sources": [...]}, in the order of the map.
     */
    public static ArrayNode mapPolsetNameListToJSONArray(Map<String, Set<String>> nameSources) {
        ArrayNode array = new ObjectMapper().createArrayNode();
        // A null map gives an empty array, not null.
        if (nameSources != null) {
            for (Map.Entry<String, Set<String>> e : nameSources.entrySet()) {
                ObjectNode polset = array.addObject();
                // The key is written as it is, and a null key becomes a JSON null.
                polset.put("name", e.getKey());
                ArrayNode sources = polset.putArray("sources");
                // A null source set still yields an empty sources array, so every entry has the
                // key.
                if (e.getValue() != null) {
                    for (String s : e.getValue()) {
                        sources.add(s);
                    }
                }
            }
        }
        return array;
    }
}
