/*
 * Filter for management queries over messages, held as an ordered list of field, condition and
 * value triples. Each QueryField fixes the Java class its values must have and the conditions it
 * accepts. addQueryParameter enforces both, plus non-null parts, before appending. Readers can ask
 * whether a field is present, fetch all parameters for a field, or match a field against the
 * string form of a value. Nothing removes a parameter, and several parameters for one field, even
 * identical ones, are kept side by side.
 */
package oracle.sdpinternal.messaging.management.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.MessagingException;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.OperationType;

public class ManagementQuery {
    
    /**
     * Value type for OVERALL_STATUS parameters; its default toString gives the constant name,
     * which hasQueryParameterValue compares against.
     */
    public static enum OverallStatusType {SUCCESS, FAILURE, PENDING};
    
    /**
     * Allowed conditions per field. Identifiers, operation, statuses and delivery type take only
     * EQUALS. Free-text fields also allow prefix, suffix and substring matches. The timestamp
     * takes only BEFORE and AFTER.
     */
    private static final QueryCondition[] MESSAGE_ID_CONDITIONS 
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] GATEWAY_MESSAGE_ID_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] OPERATION_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] OVERALL_STATUS_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] STATUS_CODE_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] STATUS_MESSAGE_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS, 
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] DELIVERY_TYPE_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS};
    private static final QueryCondition[] DRIVER_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS, 
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] APPLICATION_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS,
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] APPLICATION_INSTANCE_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS,
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] SENDER_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS,
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] RECIPIENT_CONDITIONS
        = new QueryCondition[] {QueryCondition.EQUALS,
                                QueryCondition.STARTS_WITH,
                                QueryCondition.ENDS_WITH,
                                QueryCondition.CONTAINS};
    private static final QueryCondition[] TIMESTAMP_CONDITIONS
        = new QueryCondition[] {QueryCondition.BEFORE,
                                QueryCondition.AFTER};
        
    /**
     * Each field pairs a value class with the conditions it accepts. The class is checked with
     * Class.isInstance, so subclasses pass; e.g. TIMESTAMP needs a Date value and BEFORE or AFTER.
     */
    public static enum QueryField {
        MESSAGE_ID(String.class, ManagementQuery.MESSAGE_ID_CONDITIONS),
        GATEWAY_MESSAGE_ID(String.class, ManagementQuery.GATEWAY_MESSAGE_ID_CONDITIONS),
        OPERATION(OperationType.class, ManagementQuery.OPERATION_CONDITIONS),
        OVERALL_STATUS(OverallStatusType.class, ManagementQuery.OVERALL_STATUS_CONDITIONS),
        STATUS_CODE(StatusType.class, ManagementQuery.STATUS_CODE_CONDITIONS),
        STATUS_MESSAGE(String.class, ManagementQuery.STATUS_MESSAGE_CONDITIONS),
        DELIVERY_TYPE(DeliveryType.class, ManagementQuery.DELIVERY_TYPE_CONDITIONS),
        DRIVER(String.class, ManagementQuery.DRIVER_CONDITIONS), 
        APPLICATION(String.class, ManagementQuery.APPLICATION_CONDITIONS),
        APPLICATION_INSTANCE(String.class, ManagementQuery.APPLICATION_INSTANCE_CONDITIONS),
        SENDER(String.class, ManagementQuery.SENDER_CONDITIONS),
        RECIPIENT(String.class, ManagementQuery.RECIPIENT_CONDITIONS),
        TIMESTAMP(Date.class, ManagementQuery.TIMESTAMP_CONDITIONS);

        public Class fieldType;
        public QueryCondition[] conditions;
        
        QueryField(Class fieldType, QueryCondition[] conditions) {
            this.fieldType = fieldType;
            this.conditions = conditions;
        }
    }
    
    /**
     * operatorString holds the operator's text form, with a space in the two-word operators, e.g.
     * STARTS_WITH gives "STARTS WITH".
     */
    public static enum QueryCondition {
        EQUALS("EQUALS"), CONTAINS("CONTAINS"), STARTS_WITH("STARTS WITH"), ENDS_WITH("ENDS WITH"), 
        BEFORE("BEFORE"), AFTER("AFTER");
        
        String operatorString;
        
        QueryCondition(String operatorString) {
            this.operatorString = operatorString;
        }
    }

    /**
     * One filter term; its public fields are set by the constructor, which does no checking of its
     * own, so validation happens only in addQueryParameter.
     */
    public static class QueryParameter {
        public QueryField queryField;
        public QueryCondition queryCondition;
        public Object value;
        
        public QueryParameter(QueryField queryField, QueryCondition queryCondition, 
                              Object value) {
            this.queryField = queryField;
            this.queryCondition = queryCondition;
            this.value = value;
        }
    }
    
    /**
     * Parameters in insertion order.
     */
    private ArrayList<QueryParameter> queryParameters = new ArrayList<QueryParameter>();
    
    /**
     * Read-only view over the live list, so parameters added later show through it.
     */
    public List<QueryParameter> getQueryParameters() {
        return Collections.unmodifiableList(queryParameters);
    }
    
    /**
     * Throws IllegalArgumentException for the first failed check, in this order: a null part, a
     * value not of the field's class, a condition the field does not accept. For example, SENDER
     * with CONTAINS and a String passes, while MESSAGE_ID with CONTAINS fails the third check.
     * Only a parameter that passes all three is appended.
     */
    public void addQueryParameter(QueryField queryField, QueryCondition queryCondition, 
                                  Object value) throws MessagingException {
        
        if (queryField == null || queryCondition == null || value == null) {
            throw new IllegalArgumentException(
                    "One or more query component is null");
            
        } else if (!queryField.fieldType.isInstance(value)) {
            throw new IllegalArgumentException("Query parameter value for specified query field is of incorrect type");
            
        } else if (!Arrays.asList(queryField.conditions).contains(queryCondition)) {
            throw new IllegalArgumentException("Invalid condition for specified query field");
        }

        QueryParameter parameterToAdd = new QueryParameter(queryField, 
                                                           queryCondition, value);
        
        queryParameters.add(parameterToAdd);
    }
    
    /**
     * Returns a new list of the field's parameters in insertion order; it is empty when none
     * match, including for a null field.
     */
    public List<QueryParameter> getQueryParameter(QueryField queryField) {
        ArrayList<QueryParameter> rv = new ArrayList<QueryParameter>();
        
        for (QueryParameter queryParameter : queryParameters) {
            if (queryParameter.queryField == queryField) {
                rv.add(queryParameter);
            }
        }
        return rv;
    }
    
    /**
     * Stops at the first parameter with the field; gives false for a null field or an empty query.
     */
    public boolean hasQueryParameter(QueryField queryField) {
        boolean rv = false;
        
        for (QueryParameter queryParameter : queryParameters) {
            if (queryParameter.queryField == queryField) {
                rv = true;
                break;
            }
        }
        return rv;
    }
    
    /**
     * Matches when a parameter of the field has a value whose toString equals the given string, so
     * enum values compare by constant name, e.g. OVERALL_STATUS FAILURE matches "FAILURE". A null
     * string never matches, and stored values are never null, so toString is safe to call.
     */
    public boolean hasQueryParameterValue(QueryField queryField, String value) {
        boolean rv = false;
        
        for (QueryParameter queryParameter : queryParameters) {
            if (queryParameter.queryField == queryField 
                    && queryParameter.value.toString().equals(value)) {
                rv = true;
                break;
            }
        }
        return rv;
    }

}
