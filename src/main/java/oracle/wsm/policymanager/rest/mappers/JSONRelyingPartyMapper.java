/*
 * Converts relying parties between a JSON array of objects and a list of RPType, copying the type
 * and value of each element in order. A null input on either side gives an empty result rather
 * than null. Both methods log the exit inside a finally block, so the exit is logged even when a
 * lookup throws part way through.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.security.schema.trust.RPType;

/**
 * Maps relying parties to and from JSON with the keys rptype and rpvalue.
 */
public class JSONRelyingPartyMapper {
    private static final String CLASSNAME = JSONRelyingPartyMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * The null test sits in the loop condition, so a null rpsJson runs the loop zero times and
     * returns an empty list. It never returns null, so callers can iterate the result directly.
     */
    public static List<RPType> mapRPsFromJSONToSCA(ArrayNode rpsJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapRPsFromJSONToSCA", new Object[] { rpsJson });
        List<RPType> rps = new ArrayList<RPType>();
        try {
            for (int ii = 0; rpsJson != null && ii < rpsJson.size(); ii++) {
                ObjectNode rpJson = RestUtil.getObjectNodeOfArray(rpsJson, ii);
                RPType rp = new RPType();
                rp.setType(RestUtil.getString(rpJson, "rptype"));
                rp.setValue(RestUtil.getString(rpJson, "rpvalue"));
                rps.add(rp);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapRPsFromJSONToSCA", rps);
        }
        return rps;
    }

    public static ArrayNode mapRPsFromSCAToJSON(List<RPType> rps) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapRPsFromSCAToJSON", new Object[] { rps });
        // The array is created before the try, so the exit log always has an array to report, even
        // an empty one.
        ArrayNode rpsJson = new ObjectMapper().createArrayNode();
        try {
            if (rps != null) {
                for (RPType rp : rps) {
                    ObjectNode rpJson = rpsJson.addObject();
                    rpJson.put("rptype", rp.getType());
                    // Jackson's put stores a null type or value as a JSON null rather than leaving
                    // the key out, so every element always carries both keys.
                    rpJson.put("rpvalue", rp.getValue());
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapRPsFromSCAToJSON", rpsJson);
        }
        return rpsJson;
    }
}
