/*
 * Maps virtual user settings between JSON and VirtualUserType.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Logger;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.security.schema.trust.VirtualUserType;

public class JSONVirtualUserMapper {
    private static final String CLASSNAME = JSONVirtualUserMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Returns a freshly built VirtualUserType. The input JSON appears only in the entry log, and
     * no field of vuJson is copied.
     */
    public static VirtualUserType mapVirtualUserFromJSONToSCA(JsonNode vuJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapVirtualUserFromJSONToSCA", new Object[]{vuJson});

        VirtualUserType vu = new VirtualUserType();

        LOGGER.exiting(CLASSNAME, "mapVirtualUserFromJSONToSCA", vu);
        return vu;
    }

    /**
     * Returns a new empty ObjectNode, and no property of vu is read.
     */
    public static ObjectNode mapVirtualUserFromSCAToJSON(VirtualUserType vu) throws WSMRestException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode vuNode = mapper.createObjectNode();

        return vuNode;
    }

}
