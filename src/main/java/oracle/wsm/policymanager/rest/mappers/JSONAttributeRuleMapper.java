/*
 * Converts token attribute rules between REST JSON arrays and the TokenAttributeRules and
 * TokenAttributeRule schema objects. A rule has three optional parts: a nameid and an attributes
 * list, both handled by JSONAttributeMapper, and a virtualuser object handled by
 * JSONVirtualUserMapper. The list methods loop over the elements and call the single-rule methods,
 * which put the parts together. Empty nested objects or arrays are dropped in both directions, so
 * the matching field stays unset instead of holding an empty value. Entry and exit are traced with
 * java.util.logging, and the exit record is written in a finally block.
 */
package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Logger;

import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;
import oracle.wsm.security.schema.trust.AttributeType;
import oracle.wsm.security.schema.trust.AttributesType;
import oracle.wsm.security.schema.trust.TokenAttributeRule;
import oracle.wsm.security.schema.trust.TokenAttributeRules;
import oracle.wsm.security.schema.trust.VirtualUserType;

public class JSONAttributeRuleMapper  {

    private static final String CLASSNAME = JSONAttributeRuleMapper.class.getName();
    private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

    public JSONAttributeRuleMapper() {
        super();
    }

    /**
     * The input must be an array node or null because of the cast below. A null input or an empty
     * array gives a TokenAttributeRules with an empty list, never null. Rules keep their array
     * order, so element 0 becomes the first entry.
     */
    public static TokenAttributeRules mapAttributeRulesFromJSONToSCA(JsonNode attrRulesJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeRulesFromJSONToSCA", new Object[] { attrRulesJson });
        TokenAttributeRules attrRules = new TokenAttributeRules();
        try {

            ArrayNode attrRulesArray = (ArrayNode) attrRulesJson;
            if (attrRulesJson != null && attrRulesJson.size() > 0) {
                for (int ii = 0; ii < attrRulesJson.size(); ii++) {
                    TokenAttributeRule attrRule =
                        mapAttributeRuleFromJSONToSCA(RestUtil.getObjectNodeOfArray(attrRulesArray, ii));
                    attrRules.getTokenAttributeRule().add(attrRule);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeRulesFromJSONToSCA", attrRules);
        }
        return attrRules;
    }

    /**
     * Builds one rule from its three optional keys. A rule that has none of them still comes back
     * as an empty TokenAttributeRule, not null.
     */
    public static TokenAttributeRule mapAttributeRuleFromJSONToSCA(JsonNode attrRuleJson) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeRuleFromJSONToSCA", new Object[] { attrRuleJson });
        TokenAttributeRule attrRule = new TokenAttributeRule();
        try {

            // The nameid object has the same shape as a single attribute, so the attribute mapper
            // is reused for it.
            ObjectNode nameIdJson = RestUtil.getObjectNode(attrRuleJson, "nameid");
            if (nameIdJson != null && nameIdJson.fieldNames().hasNext()) {
                AttributeType nameId = JSONAttributeMapper.mapAttributeFromJSONToSCA(nameIdJson);
                attrRule.setNameId(nameId);
            }

            ObjectNode vuJson = RestUtil.getObjectNode(attrRuleJson, "virtualuser");
            if (vuJson != null && vuJson.fieldNames().hasNext()) {
                VirtualUserType vu = JSONVirtualUserMapper.mapVirtualUserFromJSONToSCA(vuJson);
                attrRule.setVirtualUser(vu);
            }

            ArrayNode attrsArrayNode = RestUtil.getArrayNode(attrRuleJson, "attributes");
            // An empty attributes array is skipped, which leaves the rule's attributes null rather
            // than an empty AttributesType.
            if (attrsArrayNode != null && attrsArrayNode.size() > 0) {
                AttributesType attrs = JSONAttributeMapper.mapAttributesFromJSONToSCA(attrsArrayNode);
                attrRule.setAttributes(attrs);
            }

        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeRuleFromJSONToSCA", attrRule);
        }
        return attrRule;
    }

    /**
     * The rule must not be null because its getters are called directly. Each part is written
     * under the same key that the JSON-to-schema method reads: nameid, virtualuser and attributes.
     */
    public static ObjectNode mapAttributeRuleFromSCAToJSON(TokenAttributeRule attrRule) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeRuleFromSCAToJSON", new Object[] { attrRule });
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode attrRuleNode = mapper.createObjectNode();
        try {

            if (attrRule.getNameId() != null) {
                ObjectNode nameIdJson = JSONAttributeMapper.mapAttributeFromSCAToJSON(attrRule.getNameId());
                // The nameid is attached only when its node has at least one field. An
                // AttributeType with no name, nameidattribute, mapping or filter maps to an empty
                // node and is left out.
                if (nameIdJson != null && nameIdJson.fieldNames().hasNext()) {
                    attrRuleNode.set("nameid", nameIdJson);
                }
            }

            if (attrRule.getVirtualUser() != null) {
                ObjectNode vuJson = JSONVirtualUserMapper.mapVirtualUserFromSCAToJSON(attrRule.getVirtualUser());
                if (vuJson != null && vuJson.fieldNames().hasNext()) {
                    attrRuleNode.set("virtualuser", vuJson);
                }
            }

            // An AttributesType with an empty list is skipped, so the output has no attributes key
            // rather than an empty array.
            if (attrRule.getAttributes() != null && !attrRule.getAttributes().getAttribute().isEmpty()) {
                ArrayNode attrsJson = JSONAttributeMapper.mapAttributesFromSCAToJSON(attrRule.getAttributes());
                if (attrsJson != null && attrsJson.size() > 0) {
                    attrRuleNode.set("attributes", attrsJson);
                }
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeRuleFromSCAToJSON", attrRuleNode);
        }
        return attrRuleNode;
    }

    /**
     * A null rules object gives null, while an empty one gives an empty array. The exit trace runs
     * in both cases.
     */
    public static ArrayNode mapAttributeRulesFromSCAToJSON(TokenAttributeRules attrRules) throws WSMRestException {
        LOGGER.entering(CLASSNAME, "mapAttributeRulesFromSCAToJSON", new Object[] { attrRules });
        ArrayNode attrRulesArrayNode = null;
        try {
            if (attrRules == null) {
                return null;
            }
            ObjectMapper mapper = new ObjectMapper();

            attrRulesArrayNode = mapper.createArrayNode();
            ObjectNode attrRuleNode = null;
            for (TokenAttributeRule attrRule : attrRules.getTokenAttributeRule()) {
                attrRuleNode = mapAttributeRuleFromSCAToJSON(attrRule);
                attrRulesArrayNode.add(attrRuleNode);
            }
        } finally {
            LOGGER.exiting(CLASSNAME, "mapAttributeRulesFromSCAToJSON", attrRulesArrayNode);
        }
        return attrRulesArrayNode;
    }

}
