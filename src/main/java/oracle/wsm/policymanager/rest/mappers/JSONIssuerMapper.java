/*
 * Converts trusted token issuers between REST JSON and the Issuers and Issuer schema objects. An
 * issuer has the scalar fields issuername, tokentype and enabled. It may also have a trusted key,
 * handled by JSONTrustedKeyMapper, and a list of relying parties, handled by
 * JSONRelyingPartyMapper and wrapped in a TrustedRPType on the schema side. The list methods
 * iterate and call the single-issuer methods. The nested parts are optional, but the scalar fields
 * other than enabled are copied without a null check. Entry and exit are traced with
 * java.util.logging, and the exit record is written from finally blocks.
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
import oracle.wsm.security.schema.trust.Issuer;
import oracle.wsm.security.schema.trust.Issuers;
import oracle.wsm.security.schema.trust.RPType;
import oracle.wsm.security.schema.trust.TrustedKeysType;
import oracle.wsm.security.schema.trust.TrustedRPType;

public class JSONIssuerMapper  {

    private static final String CLASSNAME = JSONIssuerMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public JSONIssuerMapper() {
        super();
    }

    /**
     * The node is cast to ArrayNode, so it must be an array or null. Both null and [] give an
     * Issuers with an empty list. Order is kept, so element 0 becomes the first Issuer.
     */
    public static Issuers mapIssuersFromJSONToSCA(JsonNode issuersJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapIssuersFromJSONToSCA", new Object[] { issuersJson });
        Issuers issuers = new Issuers();
        try {

            ArrayNode issuersArray = (ArrayNode) issuersJson;
            if (issuersJson != null && issuersJson.size() > 0) {
                for (int ii = 0; ii < issuersJson.size(); ii++) {
                    // An exception from any one issuer propagates, and the partly built Issuers is
                    // not returned.
                    Issuer issuer = mapIssuerFromJSONToSCA(RestUtil.getObjectNodeOfArray(issuersArray, ii));
                    issuers.getIssuer().add(issuer);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapIssuersFromJSONToSCA", issuers);
        }
        return issuers;
    }

    public static Issuer mapIssuerFromJSONToSCA(JsonNode issuerJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapIssuerFromJSONToSCA", new Object[] { issuerJson });
        Issuer issuer = new Issuer();
        try {
            // an issuer without an explicit "enabled" value is enabled
            String enabledVal = RestUtil.getString(issuerJson, "enabled");
            // Example: a request without enabled stores the string "true" produced by
            // String.valueOf(true). A request with "false" stores "false" unchanged.
            if (enabledVal == null) {
                issuer.setEnabled(String.valueOf(true));
            } else {
                issuer.setEnabled(enabledVal);
            }

            // Name and token type are set directly from whatever RestUtil returns, including null.
            issuer.setName(RestUtil.getString(issuerJson, "issuername"));
            issuer.setTokentype(RestUtil.getString(issuerJson, "tokentype"));

            ObjectNode tKeyJson = RestUtil.getObjectNode(issuerJson, "trustedkey");
            if (tKeyJson != null && tKeyJson.fieldNames().hasNext()) {
                TrustedKeysType tKeys = JSONTrustedKeyMapper.mapTrustedKeyFromJSONToSCA(tKeyJson);
                issuer.setTrustedKeys(tKeys);
            }
            // The relying parties come back as a plain list and are wrapped in a new
            // TrustedRPType. An empty array leaves the trusted RP unset instead of creating an
            // empty wrapper.
            ArrayNode rpsArrayNode = RestUtil.getArrayNode(issuerJson, "relyingparties");
            if (rpsArrayNode != null && rpsArrayNode.size() > 0) {
                List<RPType> rps = JSONRelyingPartyMapper.mapRPsFromJSONToSCA(rpsArrayNode);
                TrustedRPType tRP = new TrustedRPType();
                tRP.getRP().addAll(rps);
                issuer.setTrustedRP(tRP);
            }

        } finally {
            LOGGER.exiting(CLASSNAME, "mapIssuerFromJSONToSCA", issuer);
        }
        return issuer;
    }

    /**
     * The issuer must not be null. The three scalars are always written, and Jackson's put with a
     * null String stores a JSON null. So an issuer with no name yields "issuername": null rather
     * than leaving the key out.
     */
    public static ObjectNode mapIssuerFromSCAToJSON(Issuer issuer) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapIssuerFromSCAToJSON", new Object[] { issuer });
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode issuerNode = mapper.createObjectNode();
        try {

            issuerNode.put("issuername", issuer.getName());
            issuerNode.put("tokentype", issuer.getTokentype());
            issuerNode.put("enabled", issuer.getEnabled());

            if (issuer.getTrustedKeys() != null) {
                ObjectNode trustedKeyJson = JSONTrustedKeyMapper.mapTrustedKeyFromSCAToJSON(issuer.getTrustedKeys());
                // The trusted key is attached only when its JSON form has at least one field.
                if (trustedKeyJson != null && trustedKeyJson.fieldNames().hasNext()) {
                    issuerNode.set("trustedkey", trustedKeyJson);
                }
            }

            // The wrapper must exist and its RP list must be non-empty before mapping, so an empty
            // TrustedRPType produces no relyingparties key.
            if (issuer.getTrustedRP() != null && !issuer.getTrustedRP().getRP().isEmpty()) {
                ArrayNode rpsJson = JSONRelyingPartyMapper.mapRPsFromSCAToJSON(issuer.getTrustedRP().getRP());
                if (rpsJson != null && rpsJson.size() > 0) {
                    issuerNode.set("relyingparties", rpsJson);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapIssuerFromSCAToJSON", issuerNode);
        }
        return issuerNode;
    }

    /**
     * A null Issuers gives null, while an Issuers with no entries gives an empty array.
     */
    public static ArrayNode mapIssuersFromSCAToJSON(Issuers issuers) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapIssuersFromSCAToJSON", new Object[] { issuers });
        ArrayNode issuersArrayNode = null;
        try {
            if (issuers == null) {
                return null;
            }
            ObjectMapper mapper = new ObjectMapper();

            issuersArrayNode = mapper.createArrayNode();
            ObjectNode issuerNode = null;
            for (Issuer issuer : issuers.getIssuer()) {
                issuerNode = mapIssuerFromSCAToJSON(issuer);
                issuersArrayNode.add(issuerNode);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapIssuersFromSCAToJSON", issuersArrayNode);
        }
        return issuersArrayNode;
    }

}
