/*
 * Converts trusted key settings between Jackson JSON and TrustedKeysType. These settings are a
 * metadata URL, a refresh interval held in a nested KeysType, and key identifiers, which are
 * delegated to JSONKeyIdentifierMapper. The object-to-JSON direction also writes the keys type and
 * the binary key value as hex. The JSON-to-object direction does not read either of these.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.DatatypeConverter;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.security.schema.trust.KeyIdentifierType;
import oracle.wsm.security.schema.trust.KeysType;
import oracle.wsm.security.schema.trust.TrustedKeysType;

public class JSONTrustedKeyMapper {
    private static final String CLASSNAME = JSONTrustedKeyMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Entry and exit are logged around the mapping. The exit log sits in a finally block, so it is
     * written even when key identifier mapping throws.
     */
    public static TrustedKeysType mapTrustedKeyFromJSONToSCA(JsonNode tKeyJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapTrustedKeyFromJSONToSCA", new Object[]{tKeyJson});

        TrustedKeysType tKey = new TrustedKeysType();
        KeysType keysType = null;
        boolean federationFetch = false;

        try {
            // Set MdURL
            if (RestUtil.getString(tKeyJson, "mdurl") != null) {
                tKey.setMdURL(RestUtil.getString(tKeyJson, "mdurl"));
                federationFetch = true;
            }

            // A KeysType is created only when "refreshinterval" is present. Without it,
            // tKey.getKeys() stays unset rather than holding an empty KeysType.
            if (RestUtil.getString(tKeyJson, "refreshinterval") != null) {
                if (keysType == null) {
                    keysType = new KeysType();
                }
                keysType.setRefreshInterval(RestUtil.getString(tKeyJson, "refreshinterval"));
            }

            if (keysType != null) {
                tKey.setKeys(keysType);
            }

            // Set key identifiers
            ArrayNode kIdsJson = RestUtil.getArrayNode(tKeyJson, "keyidentifiers");
            // Mapped identifiers are appended to the list returned by getKeyIdentifier(). An
            // absent or empty array adds nothing.
            if (kIdsJson != null && kIdsJson.size() > 0) {
                List<KeyIdentifierType> kIds = JSONKeyIdentifierMapper.mapKeyIdentifiersFromJSONToSCA(kIdsJson);
                tKey.getKeyIdentifier().addAll(kIds);
            }
        }finally {
            // On the exception path this logs tKey as filled so far, for example with mdurl set
            // but no identifiers.
            LOGGER.exiting(CLASSNAME, "mapTrustedKeyFromJSONToSCA", tKey);
        }

        return tKey;
    }


    public static ObjectNode mapTrustedKeyFromSCAToJSON(TrustedKeysType tKey) throws WSMRestException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode tKeyNode = mapper.createObjectNode();

        // Both null and empty strings are left out here. The refresh interval and keys type checks
        // below do the same.
        if (tKey.getMdURL() != null && !tKey.getMdURL().isEmpty()) {
            tKeyNode.put("mdurl", tKey.getMdURL());
        }

        KeysType keys = tKey.getKeys();
        if (keys != null) {
            String refresh = keys.getRefreshInterval();
            if ((refresh != null) && (!refresh.isEmpty())) {
                tKeyNode.put("refreshinterval", refresh);
            }

            String keystype = keys.getType();
            if ( keystype != null && !keystype.isEmpty() ) {
                tKeyNode.put("keystype", keystype);
            }

            byte[] keysvalue = keys.getValue();
            if ( keysvalue != null && keysvalue.length > 0 ) {
                // printHexBinary writes two uppercase hex characters per byte. For example, bytes
                // {0x0A, 0xFF} become "0AFF".
                String valStr = DatatypeConverter.printHexBinary(keysvalue); //change binary to hex string
                tKeyNode.put("keys", valStr );
            }

        }


        // Set keyIdentifiers
        ArrayNode kIdsJson = JSONKeyIdentifierMapper.mapKeyIdentifiersFromSCAToJSON(tKey.getKeyIdentifier());
        // "keyidentifiers" is written only when at least one identifier maps to JSON.
        if ((kIdsJson != null) && (kIdsJson.size() > 0)) {
            tKeyNode.set("keyidentifiers", kIdsJson);
        }

        return tKeyNode;
    }


}
