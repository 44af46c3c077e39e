package oracle.wsm.policymanager.rest.mappers;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;

import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.constants.PolicyConstants;
import oracle.wsm.policy.schema.orawsp.OverridePropertyType;
import oracle.wsm.policy.schema.sca11.PolicySet;
import oracle.wsm.policy.schema.wsp15.PolicyReference;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * PolicySet Mapper class to map PolicySet from JSON to <code>oracle.wsm.policy.schema.sca11.PolicySet</code> object and vice versa.
 *
 */
public class JSONPolicySetMapper {

    /**
     * Map PolicySet from JSON to Java object.
     *
     * @param jsonPolset PolicySet in JSON format
     * @return PolicySet in <code>oracle.wsm.policy.schema.sca11.PolicySet</code> object
     * @throws WSMRestException thrown if Policy Set JSON has invalid content.
     */
    public static PolicySet mapPolicySetFromJSONToSCA(JsonNode jsonPolset) throws WSMRestException {

        // Reads the JSON keys name, type, scope, description, constraint, status, configOverrides
        // and policyReferences into a new PolicySet, with overrides and policy references sharing
        // one mixed list.
        PolicySet policySet = new PolicySet();

        policySet.setName(RestUtil.getString(jsonPolset, "name"));

        // Set appliesTo and type
        ResourcePattern.SubjectType subjectType = ResourcePattern.SubjectType.getSubjectType(RestUtil.getString(jsonPolset, "type"));

        // appliesTo is the subject type's type expression, or the raw "type" string when no subject
        // type was resolved, and the reverse mapping matches this expression case-insensitively to
        // recover the simple name.
        String appliesTo = null != subjectType ? ((SubjectResourceType) subjectType.getResourceType()).getTypeExpression()
                                               : RestUtil.getString(jsonPolset, "type");
        policySet.setAppliesTo(appliesTo);

        // set attachTo
        policySet.setAttachTo(RestUtil.getString(jsonPolset, "scope"));

        // Set description
        String psDescription = RestUtil.getString(jsonPolset, "description");
        /*
         * If the JSON has no 'description' field, a default description is generated,
         * so the PolicySet always has a non null description value.
         */
        if ( null == psDescription ) {
            // The default text is built from the subject type's description, or from the raw
            // "type" string when no subject type was resolved.
            psDescription = RestUtil.getLocalizedMessage("DEFAULT_DESCRIPTION", false,
                                                    null != subjectType ? subjectType.getDescription(null) : RestUtil.getString(jsonPolset,
                                                                                                                                "type"));
        }
        policySet.setDescription(psDescription);

        // set constraint
        if (RestUtil.getString(jsonPolset, "constraint") != null) {
            policySet.setConstraint(RestUtil.getString(jsonPolset, "constraint"));
        }

        // set status
        policySet.setStatus("enabled"); // default, and will override by jsonpolset below
        // Only "disabled" in any letter case turns the set off, so an absent, empty or
        // unrecognised status leaves it "enabled".
        String psStatus = RestUtil.getString(jsonPolset, "status");
        if ( null != psStatus && psStatus.equalsIgnoreCase("disabled")) {
            policySet.setStatus("disabled");
        }

        // Set config overrides
        ArrayNode jsonOverrides = RestUtil.getArrayNode(jsonPolset, "configOverrides");
        // Overrides go into the shared list before policy references, so every override entry
        // comes ahead of every reference entry.
        if (jsonOverrides != null && jsonOverrides.size() > 0) {
            for (int ii = 0; ii < jsonOverrides.size(); ii++) {
                ObjectNode jsonOverride = RestUtil.getObjectNodeOfArray(jsonOverrides, ii);
                OverridePropertyType opt = JSONConfigOverrideMapper.mapOverrideFromJSONToSCA(jsonOverride);
                if (opt != null) {
                    // Each override is wrapped in a JAXBElement under the ORAWSP override QName so
                    // it marshals as that element within the mixed list. A null mapping result is
                    // skipped.
                    JAXBElement<OverridePropertyType> ope = new JAXBElement<>(PolicyConstants.QNames.ORAWSP_OVERRIDE_PROPERTY_QNAME, OverridePropertyType.class, opt);
                    policySet.getPolicySetReferenceOrIntentMapOrPolicyReference().add(ope);
                }

            }
        }

        // Set policy references
        ArrayNode jsonPolRefs = RestUtil.getArrayNode(jsonPolset, "policyReferences");
        if (jsonPolRefs != null && jsonPolRefs.size() > 0) {
            for (int ii = 0; ii < jsonPolRefs.size(); ii++) {
                PolicyReference polRef =
                    JSONPolicyReferenceMapper.mapPolicyReferenceFromJSONToSCA(RestUtil.getObjectNodeOfArray(jsonPolRefs, ii));
                // References keep their JSON array order.
                policySet.getPolicySetReferenceOrIntentMapOrPolicyReference().add(polRef);
            }

        }

        return policySet;
    }

    /**
     * Maps PolicySet javaobject into jsonobject{@link ObjectNode}.
     *
     * @param ps PolicySet
     * @return policySet in json {@link ObjectNode} format
     * @throws WSMRestException thrown if ps is invalid.
     */
    @SuppressWarnings("unchecked")
    public static ObjectNode mapPolicySetFromSCAToJSON(PolicySet ps) throws WSMRestException {

        ObjectMapper mapper = new ObjectMapper();
        ObjectNode polsetObjNode = mapper.createObjectNode();

        // set PolicySet name
        polsetObjNode.put("name", ps.getName());

        // lookup to look for all registered resource types, symbolize the JSON "type:simplename"
        String typeSimpleName = null;
        // The first subject type whose type expression equals appliesTo, ignoring case, supplies
        // the simple name. If none matches, "type" is written as a JSON null.
        for (ResourcePattern.SubjectType type : ResourcePattern.SubjectType.values()) {
            if (type.getResourceType() instanceof SubjectResourceType && ps.getAppliesTo().equalsIgnoreCase( ((SubjectResourceType) type.getResourceType()).getTypeExpression())) {
                typeSimpleName = ((SubjectResourceType) type.getResourceType()).getSimpleName();
                break;
            }
        }
        polsetObjNode.put("type", typeSimpleName);

        // set scope
        polsetObjNode.put("scope", ps.getAttachTo());

        // set description
        polsetObjNode.put("description", ps.getDescription());

        // set status
        polsetObjNode.put("status", ps.getStatus());

        // set constraint
        if (ps.getConstraint() != null) {
            polsetObjNode.put("constraint", ps.getConstraint());
        }

        // get all OverridePropertyType and keep them in array
        ArrayNode jsonORs = mapper.createArrayNode();
        // The shared list is scanned twice, once for overrides and once for policy references.
        // Overrides may be bare or wrapped in a JAXBElement, and the JSON-to-SCA path produces the
        // wrapped form.
        for (Object obj : ps.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
            // An override may be wrapped in a JAXBElement.
            OverridePropertyType override = null;
            if (obj instanceof OverridePropertyType) {
                override = (OverridePropertyType) obj;
            } else if (obj instanceof JAXBElement &&
                       ((JAXBElement) obj).getValue() instanceof OverridePropertyType) {
                override = (OverridePropertyType) ((JAXBElement) obj).getValue();
            } else {
                // not our expected object when it goes this way, continue checking other objects.
                continue;
            }

            ObjectNode jsonOR = JSONConfigOverrideMapper.mapOverrideFromSCAToJSON(override);
            if (jsonOR != null) {
                jsonORs.add(jsonOR);
            }
        }
        // An empty array is left out, so "configOverrides" is absent rather than [].
        if (jsonORs.size() > 0) {
            polsetObjNode.set("configOverrides", jsonORs);
        }

        // read readonly information
        Map<QName, String> attributes = ps.getOtherAttributes();
        if ( attributes != null ) {
            Boolean readOnlyAttr =
                Boolean.parseBoolean(attributes.get(new QName("http://schemas.oracle.com/ws/2006/01/policy", "readOnly")));
            // we don't need to put this in the json
        }


        // get all PolicyReferences
        ArrayNode polRefJSONs = mapper.createArrayNode();

        // Only bare PolicyReference entries are collected here, and overrides and other entries
        // are passed over.
        for (Object obj : ps.getPolicySetReferenceOrIntentMapOrPolicyReference()) {
            if (obj instanceof PolicyReference) {
                PolicyReference polRef = (PolicyReference) obj;
                ObjectNode polRefJSON = JSONPolicyReferenceMapper.mapPolicyReferenceFromSCAToJSON(polRef);
                polRefJSONs.add(polRefJSON);
            }
        }

        // As with overrides, no "policyReferences" key is written when there are none.
        if (polRefJSONs.size() > 0) {
            polsetObjNode.set("policyReferences", polRefJSONs);
        }

        return polsetObjNode;
    }

}
