package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Maps configuration overrides to and from JSON with the keys name and value.
 */
public class JSONConfigOverrideMapper {

    /** An override without a name gives null, which the callers skip. */
    public static OverridePropertyType mapOverrideFromJSONToSCA(JsonNode overrideJson) throws WSMRestException {
        String name = RestUtil.getString(overrideJson, "name");
        if (name == null) {
            return null;
        }
        OverridePropertyType opt = new OverridePropertyType();
        opt.setName(name);
        opt.setValue(RestUtil.getString(overrideJson, "value"));
        return opt;
    }

    public static ObjectNode mapOverrideFromSCAToJSON(OverridePropertyType opt) {
        if (opt == null) {
            return null;
        }
        ObjectNode json = new ObjectMapper().createObjectNode();
        json.put("name", opt.getName());
        json.put("value", opt.getValue());
        return json;
    }
}
