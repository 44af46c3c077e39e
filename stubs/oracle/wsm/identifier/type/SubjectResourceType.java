// Stand-in for oracle.wsm.identifier.type: the resource types that policy sets attach to.
package oracle.wsm.identifier.type;

import oracle.wsm.search.SearchConstants;
import oracle.wsm.search.SearchCriterion;
import oracle.wsm.search.SearchExpression;

public enum SubjectResourceType {
    WS_SERVICE("ws-service", "Web Service Endpoint"),
    WS_CLIENT("ws-client", "Web Service Client"),
    REST_RESOURCE("rest-resource", "REST Resource"),
    REST_CLIENT("rest-client", "REST Client");

    private final String typeExpression;
    private final String displayName;

    SubjectResourceType(String typeExpression, String displayName) {
        this.typeExpression = typeExpression;
        this.displayName = displayName;
    }

    public String getTypeExpression() { return typeExpression; }
    /** The simple name, the one the subject type of the same name goes by. */
    public String getSimpleName() { return typeExpression; }
    public String getDisplayName() { return displayName; }

    /** The search over the policy sets that apply to this type. */
    public SearchExpression getPolicySetExpression() {
        return new SearchExpression().add(new SearchCriterion(SearchConstants.DOCUMENT_TYPE_POLICYSETS, true, "appliesTo", typeExpression));
    }
}
