/*
 * Supplies the two conversions, one per direction, that JSONAttributeMapper calls for an
 * attribute's mapping object. Each returns a newly created object.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Logger;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.security.schema.trust.MappingType;

public class JSONMappingMapper  {

    /**
     * Class name used for the logger and for the trace records of mapMappingFromJSONToSCA.
     */
    private static final String CLASSNAME = JSONMappingMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public JSONMappingMapper() {
        super();
    }

    // The JSON content is not read; an empty mapping is returned.
    public static MappingType mapMappingFromJSONToSCA(JsonNode mappingJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapMappingFromJSONToSCA", new Object[] { mappingJson });
        MappingType mapping = new MappingType();
        // A new MappingType is created on every call, so each attribute gets its own instance.
        LOGGER.exiting(CLASSNAME, "mapMappingFromJSONToSCA", mapping);
        return mapping;
    }

    // The mapping content is not written; an empty node is returned.
    public static ObjectNode mapMappingFromSCAToJSON(MappingType mapping) throws WSMRestException {
        // Unlike the other mapper methods, this one writes no entering or exiting trace records.
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode mappingNode = mapper.createObjectNode();

        return mappingNode;
    }
}
