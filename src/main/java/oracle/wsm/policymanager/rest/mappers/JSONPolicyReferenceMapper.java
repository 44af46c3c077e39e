/*
 * Converts a policy reference to and from JSON, passing each config override to
 * JSONConfigOverrideMapper. Reading normalizes status to exactly "enabled" or "disabled". Writing
 * leaves out category and configOverrides when they are empty, so a reference read back gets no
 * category and no overrides.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Maps policy references to and from JSON with the keys uri, status, category and
 * configOverrides.
 */
public class JSONPolicyReferenceMapper {

    /** A missing status becomes "enabled", as for policy sets. */
    public static PolicyReference mapPolicyReferenceFromJSONToSCA(JsonNode polRefJson) throws WSMRestException {
        PolicyReference polRef = new PolicyReference();
        polRef.setURI(RestUtil.getString(polRefJson, "uri"));
        String status = RestUtil.getString(polRefJson, "status");
        // Only "disabled" in any case disables, and a missing value or any other text, such as
        // "off", becomes "enabled".
        polRef.setStatus(status != null && status.equalsIgnoreCase("disabled") ? "disabled" : "enabled");
        polRef.setCategory(RestUtil.getString(polRefJson, "category"));
        ArrayNode overrides = RestUtil.getArrayNode(polRefJson, "configOverrides");
        for (int ii = 0; overrides != null && ii < overrides.size(); ii++) {
            OverridePropertyType opt =
                JSONConfigOverrideMapper.mapOverrideFromJSONToSCA(RestUtil.getObjectNodeOfArray(overrides, ii));
            // Overrides without a name come back null and are dropped, so the list can be shorter
            // than the JSON array.
            if (opt != null) {
                polRef.getOverrideProperty().add(opt);
            }
        }
        return polRef;
    }

    public static ObjectNode mapPolicyReferenceFromSCAToJSON(PolicyReference polRef) {
        ObjectNode json = new ObjectMapper().createObjectNode();
        // uri and status are always written, as JSON null when unset, while category is written
        // only when set.
        json.put("uri", polRef.getURI());
        json.put("status", polRef.getStatus());
        if (polRef.getCategory() != null) {
            json.put("category", polRef.getCategory());
        }
        // With no overrides the key is left out rather than written as an empty array.
        if (!polRef.getOverrideProperty().isEmpty()) {
            ArrayNode overrides = json.putArray("configOverrides");
            for (OverridePropertyType opt : polRef.getOverrideProperty()) {
                overrides.add(JSONConfigOverrideMapper.mapOverrideFromSCAToJSON(opt));
            }
        }
        return json;
    }
}
