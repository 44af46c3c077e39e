/*
 * Converts token issuer trust definitions between Jackson JSON objects and TokenIssuerTrust
 * objects, using the keys "trustname", "displayname" and "issuers". The issuers list is handed to
 * JSONIssuerMapper in both directions.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.security.schema.trust.Issuers;
import oracle.wsm.security.schema.trust.TokenIssuerTrust;

public class JSONTrustMapper {
    public JSONTrustMapper() {
    }

    /**
     * Display name is set only when present. An absent or empty "issuers" array leaves the trust's
     * issuers unset rather than set to an empty Issuers.
     */
    public static TokenIssuerTrust mapTrustFromJSONToSCA(JsonNode trustJson) throws WSMRestException {
        TokenIssuerTrust trust = new TokenIssuerTrust();
        trust.setName(RestUtil.getString(trustJson, "trustname"));
        if (RestUtil.getString(trustJson, "displayname") != null) {
            trust.setDisplayName(RestUtil.getString(trustJson, "displayname"));
        }
        ArrayNode issuersJson = RestUtil.getArrayNode(trustJson, "issuers");
        if (issuersJson != null && issuersJson.size() > 0) {
            Issuers issuers = JSONIssuerMapper.mapIssuersFromJSONToSCA(issuersJson);
            trust.setIssuers(issuers);
        }
        return trust;
    }

    /**
     * When detail is false, only name and display name are returned. Because ObjectNode.put stores
     * a JSON null for a null string, "displayname" is always present, possibly as null.
     */
    public static ObjectNode mapTrustFromSCAToJSON(TokenIssuerTrust trust, boolean detail) throws WSMRestException {
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode trustNode = mapper.createObjectNode();
        trustNode.put("trustname",trust.getName());
        trustNode.put("displayname",trust.getDisplayName());
        if(!detail){
            return trustNode;
        }
        // The "issuers" key is left out when the issuer mapper returns null or an empty array.
        ArrayNode issuersJSON = JSONIssuerMapper.mapIssuersFromSCAToJSON(trust.getIssuers());
        if ((issuersJSON != null) && (issuersJSON.size() > 0)) {
            trustNode.set("issuers", issuersJSON);
        }
        return trustNode;

    }
}
