/*
 * Converts token attribute definitions in both directions between the JSON trees of the REST layer
 * and the AttributeType and AttributesType schema objects. The plural methods walk a list and hand
 * each element to the matching singular method, which copies name, nameidattribute, mapping and
 * filter one at a time and passes the nested mapping to JSONMappingMapper. Parts that are missing,
 * null or empty are left out rather than written as empty values. Every method is static and
 * builds new objects. Each call writes java.util.logging entering and exiting records, and the
 * exit record comes from a finally block, so it is written even when a nested call throws.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.logging.Logger;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.security.schema.trust.AttributeType;
import oracle.wsm.security.schema.trust.AttributesType;
import oracle.wsm.security.schema.trust.FilterType;
import oracle.wsm.security.schema.trust.MappingType;

public class JSONAttributeMapper  {

    /**
     * Class name used both as the logger name and as the source class in every trace record this
     * class writes.
     */
    private static final String CLASSNAME = JSONAttributeMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public JSONAttributeMapper() {
        super();
    }

    /**
     * Builds an AttributesType with one AttributeType per array element, in array order, so
     * element 0 becomes the first attribute. Any exception from an element propagates, and the
     * partly filled result is not returned.
     */
    public static AttributesType mapAttributesFromJSONToSCA(JsonNode attrsJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributesFromJSONToSCA", new Object[] { attrsJson });
        AttributesType attrs = new AttributesType();
        try {

            // The node must be an array node because of this cast. Casting null does not throw, so
            // for a null input the guard below runs and the result is an AttributesType with an
            // empty list, the same as for an empty array.
            ArrayNode attrRulesArray = (ArrayNode) attrsJson;
            if (attrsJson != null && attrsJson.size() > 0) {
                for (int ii = 0; ii < attrsJson.size(); ii++) {
                    AttributeType attrRule =
                        mapAttributeFromJSONToSCA(RestUtil.getObjectNodeOfArray(attrRulesArray, ii));
                    attrs.getAttribute().add(attrRule);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributesFromJSONToSCA", attrs);
        }
        return attrs;
    }

    /**
     * Copies the optional scalar fields only when they are present, so an omitted key leaves the
     * schema field at its default. Each RestUtil.getString lookup runs twice, once for the test
     * and once for the value.
     */
    public static AttributeType mapAttributeFromJSONToSCA(JsonNode attrJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeFromJSONToSCA", new Object[] { attrJson });
        AttributeType attr = new AttributeType();
        try {
            if (RestUtil.getString(attrJson, "name") != null) {
                attr.setName(RestUtil.getString(attrJson, "name"));
            }
            if (RestUtil.getString(attrJson, "nameidattribute") != null) {
                attr.setTokenNameIdAttribute(RestUtil.getString(attrJson, "nameidattribute"));
            }

            ObjectNode mappingJson = RestUtil.getObjectNode(attrJson, "mapping");
            // An empty mapping object is treated like a missing one, so {} never produces a
            // MappingType.
            if (mappingJson != null && mappingJson.fieldNames().hasNext()) {
                MappingType mapping = JSONMappingMapper.mapMappingFromJSONToSCA(mappingJson);
                attr.setMapping(mapping);
            }

            ArrayNode filtersJson = RestUtil.getArrayNode(attrJson, "filter");
            if (filtersJson != null && filtersJson.size() > 0) {
                FilterType filter = new FilterType();
                // Each filter element is converted with asText, so a number such as 5 becomes the
                // string "5". The filters keep their array order.
                for (int ii = 0; ii < filtersJson.size(); ii++) {
                    JsonNode filterJson = filtersJson.get(ii);
                    filter.getValue().add(filterJson.asText());
                }
                attr.setFilter(filter);
            }

        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeFromJSONToSCA", attr);
        }
        return attr;
    }

    /**
     * The attr argument must not be null because its getters are called directly. Only the fields
     * that are set are written.
     */
    public static ObjectNode mapAttributeFromSCAToJSON(AttributeType attr) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeFromSCAToJSON", new Object[] { attr });
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode attrNode = mapper.createObjectNode();
        try {

            if (attr.getName() != null) {
                attrNode.put("name", attr.getName());
            }

            if (attr.getTokenNameIdAttribute() != null) {
                attrNode.put("nameidattribute", attr.getTokenNameIdAttribute());
            }

            if (attr.getMapping() != null) {
                ObjectNode mappingJson = JSONMappingMapper.mapMappingFromSCAToJSON(attr.getMapping());
                // The nested mapping is attached only when it has at least one field, so an empty
                // node from JSONMappingMapper leaves the mapping key out.
                if (mappingJson != null && mappingJson.fieldNames().hasNext()) {
                    attrNode.set("mapping", mappingJson);
                }
            }

            // The filter key is written only for a non-empty value list. This matches the other
            // direction, where an empty array creates no FilterType.
            if (attr.getFilter() != null && attr.getFilter().getValue() != null && !attr.getFilter().getValue().isEmpty()) {
                List<String> filterList = attr.getFilter().getValue();
                ArrayNode filtersArray = mapper.createArrayNode();
                for (String filterStr : filterList) {
                    filtersArray.add(filterStr);
                }
                attrNode.set("filter", filtersArray);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeFromSCAToJSON", attrNode);
        }
        return attrNode;
    }

    /**
     * Returns null for a null input but an empty array for an AttributesType with no entries. The
     * exit trace still runs on the early return and records null.
     */
    public static ArrayNode mapAttributesFromSCAToJSON(AttributesType attrs) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributesFromSCAToJSON", new Object[] { attrs });
        ArrayNode attrsArrayNode = null;
        try {
            if (attrs == null) {
                return null;
            }
            ObjectMapper mapper = new ObjectMapper();

            attrsArrayNode = mapper.createArrayNode();
            ObjectNode attrNode = null;
            for (AttributeType attr : attrs.getAttribute()) {
                attrNode = mapAttributeFromSCAToJSON(attr);
                attrsArrayNode.add(attrNode);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributesFromSCAToJSON", attrsArrayNode);
        }
        return attrsArrayNode;
    }

}
