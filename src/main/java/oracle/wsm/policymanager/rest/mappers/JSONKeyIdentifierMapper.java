/*
 * Converts key identifier lists between a JSON array and KeyIdentifierType objects field for field
 * under the same four keys, so the output of one direction reads back through the other. Both
 * directions log entry and exit with java.util.logging, with the exit in a finally block so it is
 * logged even when reading an element throws. Values are copied unchecked, and
 * KeyIdentifierValidator holds the type rules.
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
import oracle.wsm.security.schema.trust.KeyIdentifierType;

/**
 * Maps key identifiers to and from JSON with the keys keytype, valuetype, value and enabled.
 */
public class JSONKeyIdentifierMapper {
    private static final String CLASSNAME = JSONKeyIdentifierMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * A missing enabled value becomes "true", as for issuers.
     */
    public static List<KeyIdentifierType> mapKeyIdentifiersFromJSONToSCA(ArrayNode kIdsJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapKeyIdentifiersFromJSONToSCA", new Object[] { kIdsJson });
        List<KeyIdentifierType> kIds = new ArrayList<KeyIdentifierType>();
        try {
            // A null array is tested in the loop condition and gives an empty list.
            for (int ii = 0; kIdsJson != null && ii < kIdsJson.size(); ii++) {
                // A WSMRestException from reading an element ends the method with no list
                // returned, and the finally block still logs the exit.
                ObjectNode kIdJson = RestUtil.getObjectNodeOfArray(kIdsJson, ii);
                KeyIdentifierType kId = new KeyIdentifierType();
                kId.setKeytype(RestUtil.getString(kIdJson, "keytype"));
                kId.setValuetype(RestUtil.getString(kIdJson, "valuetype"));
                kId.setValue(RestUtil.getString(kIdJson, "value"));
                String enabled = RestUtil.getString(kIdJson, "enabled");
                // For example {"keytype":"k"} gives enabled "true", while an explicit "no" is kept
                // as it is and KeyIdentifierValidator reports such a value.
                kId.setEnabled(enabled == null ? String.valueOf(true) : enabled);
                kIds.add(kId);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapKeyIdentifiersFromJSONToSCA", kIds);
        }
        return kIds;
    }

    public static ArrayNode mapKeyIdentifiersFromSCAToJSON(List<KeyIdentifierType> kIds) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapKeyIdentifiersFromSCAToJSON", new Object[] { kIds });
        ArrayNode kIdsJson = new ObjectMapper().createArrayNode();
        try {
            if (kIds != null) {
                for (KeyIdentifierType kId : kIds) {
                    ObjectNode kIdJson = kIdsJson.addObject();
                    kIdJson.put("keytype", kId.getKeytype());
                    kIdJson.put("valuetype", kId.getValuetype());
                    kIdJson.put("value", kId.getValue());
                    // Null fields are written as JSON nulls rather than left out, so every object
                    // carries all four keys.
                    kIdJson.put("enabled", kId.getEnabled());
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapKeyIdentifiersFromSCAToJSON", kIdsJson);
        }
        return kIdsJson;
    }
}
