/*
 * Translates stored delivery records into management query results. The matches method routes each
 * query parameter to a field-specific matcher. Record-wide fields such as message ID, operation,
 * application and instance return a plain boolean. Per-attempt fields instead remove entries from
 * the caller's DeliveryAttempt iterator when no hop of that attempt matches, then return true so
 * the record itself is kept. addMessageRecords walks one attempt's delivery chain and status
 * failover chain together, producing one MessageStatus whose parallel arrays hold one entry per
 * hop. queryMatchKey and the two recover methods build and split a message-ID-plus-recipient key.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import oracle.sdp.messaging.DeliveryType;
import oracle.sdp.messaging.Status;
import oracle.sdp.messaging.StatusType;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;
import oracle.sdpinternal.messaging.util.StringUtil;

/** QueryHelper
 *  This class contains static methods that are used to handle the translation from
 *  store to management query structures.
 */
public class QueryHelper {

//  These constants are used to construct a key for use in query result maps
    private static final char DELIMITER = '#';

    // This generates a internal queryMatchKey used to match status definitions
    // to the data returned by entity selection queries
    public static String queryMatchKey(Status s) {
        // The char delimiter is appended as text because the left operand is already a String. For
        // example, ID "m1" and recipient "sms:123" give "m1#sms:123"; a null recipient is rendered
        // as "null".
        return s.getMessageId() + DELIMITER + s.getRecipient();
    }
    // When retrieving data from the map fields the queryMatchKey in the order
    // that the queryMatchKey was constructed, that is <messageID> then <recipient>
    // separated by the DELIMITER.

    public static String recoverMessageID(String matchKey) {
        // Takes everything before the first '#', so "m1#sms:123" yields "m1". A key with no '#'
        // makes indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
        return matchKey.substring(0, matchKey.indexOf(DELIMITER));
    }

    public static String recoverRecipient(String matchKey) {
        // Takes everything after the first '#', so "m1#a#b" yields "a#b". With no '#', indexOf
        // returns -1, the start becomes 0 and the whole key comes back.
        return matchKey.substring(matchKey.indexOf(DELIMITER) + 1);
    }


/** matches
 *  This method is used to determine if the message identified by record matches the
 *  query specified by parameter. This is used to test conditions that are not otherwise
 *  applied by query filter parameters.
 */
     public static boolean matches(MessageDeliveryRecord record,
                                   ManagementQuery.QueryParameter parameter,
                                   Iterator<DeliveryAttempt> deliveryIt)
                                   throws IllegalArgumentException{

        // Fields are compared by enum identity. Any field without a branch here, including null,
        // falls through to the IllegalArgumentException at the end.
        if (parameter.queryField == ManagementQuery.QueryField.OPERATION) {
            return matchOperation(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.APPLICATION) {
            return matchApplication(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.APPLICATION_INSTANCE) {
            return matchApplicationInstance(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.DRIVER) {
            return matchDriver(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.OVERALL_STATUS) {
            return matchOverallStatus(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.STATUS_CODE) {
            return matchStatusCode(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.STATUS_MESSAGE) {
            return matchStatusMessage(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.DELIVERY_TYPE) {
            return matchDeliveryType(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.SENDER) {
            return  matchSender(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.RECIPIENT) {
            return  matchRecipient(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.TIMESTAMP) {
            return matchTimeStamp(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.GATEWAY_MESSAGE_ID) {
            return matchGatewayMessageID(record, parameter, deliveryIt);
        } else if (parameter.queryField == ManagementQuery.QueryField.MESSAGE_ID) {
            return matchMessageID(record, parameter, deliveryIt);
        } else {
            throw new IllegalArgumentException("Unrecognized query parameter field: "
                + parameter.queryField);
        }
    }

/** addMessageRecords
 *  This method is used to add MessageStatus records to the results list. It is assumes that
 *  all of the database query filters have been applied to records when this method is invoked.
 */
    public static void addMessageRecords(String messageID, DeliveryAttempt queryAttempt,
                                        MessageDeliveryRecord record, List<MessageStatus> results) {
        // A null record or an attempt in REPLACED state adds nothing to results. The method then
        // returns silently rather than failing.
        if (record == null || !isActive(queryAttempt)) {
            return;
        }
        String overallStatus = null;

        MessageDeliveryContext mdc = record.getMessageDeliveryContext();

        ArrayList<String> nsInstances = new ArrayList<String>();
        ArrayList<String> drvrs = new ArrayList<String>();
        ArrayList<String> sendrs = new ArrayList<String>();
        ArrayList<String> addrs = new ArrayList<String>();
        ArrayList<String> typeStrs = new ArrayList<String>();
        ArrayList<String> contents = new ArrayList<String>();
        ArrayList<String> gatewayMsgIds = new ArrayList<String>();
        ArrayList<Date> recordDates = new ArrayList<Date>();

        // The delivery chain (nextDelivery) and the status chain (getFailoverStatus) advance
        // together, and the loop stops when either ends. Every list below therefore receives
        // exactly one element per hop and the output arrays line up by index.
        DeliveryAttempt da = queryAttempt;
        Status curStatus = queryAttempt.currentStatus;
        // Build the message delivery process chain
        while (da != null && curStatus != null) {

            // the overall status reported is the one of the last status in the chain
            overallStatus = convertOverallStatus(record.getState(curStatus.getAddress()));
            // The instance comes from the record-wide context, so the same value is repeated for
            // every hop.
            nsInstances.add(mdc.nsInstance);

            // For SEND operations each hop reports its own status driver; for any other operation
            // the single context driver is repeated per hop.
            drvrs.add(getDriver(mdc, curStatus));
            // A null placeholder is added for a hop without a sender so that the senders array
            // stays index-aligned with the others.
            if (da.sender != null) {
                sendrs.add(da.sender.toString());
            } else {
                sendrs.add(null);
            }

            addrs.add(curStatus.getAddress().toString());
            typeStrs.add(curStatus.getType().toString());
            contents.add(curStatus.getContent());
            gatewayMsgIds.add(curStatus.getGatewayMessageId());
            // getDate yields a Calendar, and getTime converts it to the Date stored in the result.
            recordDates.add(curStatus.getDate().getTime());

            da = da.nextDelivery;
            curStatus = curStatus.getFailoverStatus();
        }

        // -1 means no resend delay was recorded. The metadata is read only from the attempt's
        // first status, not from the failover statuses; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int delaySeconds = -1;
        String resendDelay = queryAttempt.currentStatus.getMetaData("SDPM", "resendDelaySecs");
        if (resendDelay != null) {
            delaySeconds = Integer.parseInt(resendDelay);
        }

        // The recipient always comes from the first status of the attempt. The cast fails with
        // ClassCastException if that status holds another Address implementation.
        AddressImpl rcpt = (AddressImpl)queryAttempt.currentStatus.getRecipient();
        // Counters and the resend delay describe the whole attempt, while each array argument
        // holds per-hop values collected in the loop above.
        MessageStatus msg = new MessageStatus(
                                messageID,
                                rcpt.toCanonicalString(),
                                rcpt.getRecipientId(),
                                mdc.getOperationType().toString(),
                                mdc.application,
                                mdc.applicationInstance,
                                overallStatus,
                                queryAttempt.currentResend,
                                queryAttempt.maxResend,
                                delaySeconds,
                                nsInstances.toArray(new String[nsInstances.size()]),
                                drvrs.toArray(new String[drvrs.size()]),
                                sendrs.toArray(new String[sendrs.size()]),
                                addrs.toArray(new String[addrs.size()]),
                                typeStrs.toArray(new String[typeStrs.size()]),
                                contents.toArray(new String[contents.size()]),
                                gatewayMsgIds.toArray(new String[gatewayMsgIds.size()]),
                                recordDates.toArray(new Date[recordDates.size()])
        );

        results.add(msg);
    }

    /**
     * Only attempts in REPLACED state count as inactive; every other delivery state is reported.
     */
    private static boolean isActive(DeliveryAttempt da) {
        return da.deliveryState != DeliveryAttempt.DeliveryState.REPLACED;
    }

    /**
     * The choice depends on the operation type. For example, a RECEIVE record always returns
     * mdc.driver regardless of the status passed in.
     */
    private static String getDriver(MessageDeliveryContext mdc, Status status) {
        String driver;
        if (mdc.getOperationType() == OperationType.SEND) {
            driver = status.getDriver();
        } else {
            driver = mdc.driver;
        }
        return driver;
     }

    /**
     * COMPLETE_SUCCESS maps to SUCCESS and COMPLETE_FAIL maps to FAILURE. Every other state,
     * including null for an address with no recorded state, stays PENDING.
     */
    private static String convertOverallStatus(ProcessingState ps) {

        String overallStatus = ManagementQuery.OverallStatusType.PENDING.toString();
        if (ps == ProcessingState.COMPLETE_SUCCESS) {
            overallStatus = ManagementQuery.OverallStatusType.SUCCESS.toString();
        }
        if (ps == ProcessingState.COMPLETE_FAIL) {
            overallStatus = ManagementQuery.OverallStatusType.FAILURE.toString();
        }
        return overallStatus;
    }

    private static boolean matchMessageID(MessageDeliveryRecord mdr,
                                          ManagementQuery.QueryParameter queryParam,
                                          Iterator<DeliveryAttempt> deliveryIt) {
        // An exact, case-sensitive comparison against the record's base ID; the query condition is
        // ignored. A non-String value throws ClassCastException.
        return ((String)queryParam.value).equals(mdr.baseMessageId);
    }

    private static boolean matchOperation(MessageDeliveryRecord mdr,
                                          ManagementQuery.QueryParameter queryParam,
                                          Iterator<DeliveryAttempt> deliveryIt) {
        // The operation is compared by reference and the query condition is ignored. A value that
        // is not an OperationType throws ClassCastException.
        return (OperationType)queryParam.value == mdr.getMessageDeliveryContext().operation;
    }

    private static boolean matchApplication(MessageDeliveryRecord mdr,
                                          ManagementQuery.QueryParameter queryParam,
                                          Iterator<DeliveryAttempt> deliveryIt) {
        // Condition handling, including the empty EQUALS search, comes from stringMatch.
        return stringMatch((String)queryParam.value,
                           queryParam.queryCondition,
                           mdr.getMessageDeliveryContext().application);
    }

    private static boolean matchApplicationInstance(MessageDeliveryRecord mdr,
                                          ManagementQuery.QueryParameter queryParam,
                                          Iterator<DeliveryAttempt> deliveryIt) {
        return stringMatch((String)queryParam.value,
                           queryParam.queryCondition,
                           mdr.getMessageDeliveryContext().applicationInstance);
    }

    /**
     * An attempt survives if any hop in its nextDelivery chain matches. An empty EQUALS search
     * also accepts a hop with no sender, so "attempts without a sender" can be queried. Pruning
     * happens only through the iterator, and the method always returns true.
     */
    private static boolean matchSender(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the delivery attempts, removing the ones that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
           DeliveryAttempt da = deliveryIt.next();
           boolean match = false;
           while(da != null) {
                // parameter.value.toString() is called before the sender is checked, so a null
                // value throws NullPointerException here.
                if (isEmptySearch(parameter.queryCondition, parameter.value.toString())
                        && da.sender == null) {
                    match = true;
                } else if (da.sender != null && stringMatch((String)parameter.value,
                        parameter.queryCondition, da.sender.toString())) {
                    match = true;
                }
                da = da.nextDelivery;
            }
            if (!match) {
                // Removal goes through the iterator itself, which is required to change the
                // caller's collection while iterating without a ConcurrentModificationException.
                deliveryIt.remove();
            }
        }
        return true;
    }

   private static boolean matchDriver(MessageDeliveryRecord record,
                                     ManagementQuery.QueryParameter parameter,
                                     Iterator<DeliveryAttempt> deliveryIt) {
        // Received messages carry one driver in the context, so the whole record is accepted or
        // rejected at once and the iterator is not touched.
        if (record.getMessageDeliveryContext().operation == OperationType.RECEIVE) {
            return stringMatch((String)parameter.value, parameter.queryCondition,
                               record.getMessageDeliveryContext().driver);
        }
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            // For other operations, each status in an attempt's failover chain is tested, and one
            // matching driver keeps the whole attempt.
            Status status = deliveryIt.next().getStatus();
           boolean match = false;
            while(status != null) {
                if (stringMatch((String)parameter.value, parameter.queryCondition, status.getDriver())) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchGatewayMessageID(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                // Any hop's gateway ID matching is enough to keep the attempt. A hop whose gateway
                // ID is null matches only an empty EQUALS search.
                if (stringMatch((String)parameter.value, parameter.queryCondition, status.getGatewayMessageId())) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchOverallStatus(
                MessageDeliveryRecord record,
                ManagementQuery.QueryParameter parameter,
                Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            // Uses the state of the last status in the failover chain. This matches the
            // "last status" rule in addMessageRecords.
            Status status = deliveryIt.next().getStatus();
            // If the last address has no state, the result is null, which converts to
            // PENDING.
            ProcessingState state = record.getState(status.getAddress());
            // Walks to the tail of the failover chain, refreshing the state at each step, so only
            // the final hop's state is compared.
            while (status.getFailoverStatus() != null) {
                status = status.getFailoverStatus();
                state = record.getState(status.getAddress());
            }
            String curState = convertOverallStatus(state);
            // Both sides are compared as strings because convertOverallStatus returns the enum's
            // text. The parameter value must be an OverallStatusType or the cast throws.
            if (!curState.equals(((ManagementQuery.OverallStatusType)parameter.value).toString())) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchStatusCode(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                // The status type is compared by reference on every hop, and the query condition
                // is ignored.
                if ((StatusType)parameter.value == status.getType()) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchStatusMessage(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                if (stringMatch((String)parameter.value, parameter.queryCondition, status.getContent())) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchDeliveryType(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                // The delivery type of each hop's address is compared by reference, and the query
                // condition is ignored.
                if ((DeliveryType)parameter.value == status.getAddress().getDeliveryType()) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchRecipient(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                // Either the hop's address text or its recipient text may satisfy the condition.
                // For example, CONTAINS "123" matches if either string contains it.
                if (stringMatch((String)parameter.value, parameter.queryCondition,
                               status.getAddress().toString())) {
                    match = true;
                } else if (stringMatch((String)parameter.value, parameter.queryCondition,
                                              status.getRecipient().toString())) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    private static boolean matchTimeStamp(MessageDeliveryRecord record,
                                       ManagementQuery.QueryParameter parameter,
                                       Iterator<DeliveryAttempt> deliveryIt) {
        // iterate through all of the statuses, removing the delivery attempts that
        // do not match through the iterator
        while (deliveryIt.hasNext()) {
            Status status = deliveryIt.next().getStatus();
            boolean match = false;
            while(status != null) {
                // Only BEFORE, AFTER and EQUALS can succeed in dateMatch, so any other condition
                // removes every attempt.
                if (dateMatch((Date)parameter.value, parameter.queryCondition, status.getDate())) {
                    match = true;
                }
                status = status.getFailoverStatus();
            }
            if (!match) {
                deliveryIt.remove();
            }
        }
        return true;
    }

    /**
     * Returns true when testStr satisfies the condition. For example, STARTS_WITH "sms" matches
     * "sms:123", and ENDS_WITH "23" matches it too. A null testStr matches only an empty EQUALS
     * search. A condition with no branch here, such as BEFORE, returns false.
     */
    private static boolean stringMatch(String queryStr, ManagementQuery.QueryCondition condition,
                                       String testStr) {
        if (isEmptySearch(condition, queryStr)) {
            // An empty EQUALS search matches a missing value as well as an equal one, so "no
            // value" can be queried.
            return testStr == null || queryStr.equals(testStr);
        } else if (condition == ManagementQuery.QueryCondition.EQUALS) {
            // String.equals(null) is false, so a non-empty EQUALS never matches a null field.
            return queryStr.equals(testStr);
        } else if (condition == ManagementQuery.QueryCondition.STARTS_WITH
                   && testStr != null) {
            return testStr.startsWith(queryStr);
        } else if (condition == ManagementQuery.QueryCondition.ENDS_WITH
                  && testStr != null){
            return testStr.endsWith(queryStr);
        } else if (condition == ManagementQuery.QueryCondition.CONTAINS
                  && testStr != null){
            return testStr.contains(queryStr);
        }
        return false;
    }

    /**
     * The query Date is wrapped in a default-zone Calendar, and compareTo compares the two
     * instants in milliseconds. EQUALS therefore needs the exact same millisecond, and any
     * condition other than the three listed returns false.
     */
    private static boolean dateMatch(Date queryDate, ManagementQuery.QueryCondition condition,
                                    Calendar testDate) {
        Calendar queryCal = Calendar.getInstance();
        queryCal.setTime(queryDate);

        if (condition == ManagementQuery.QueryCondition.BEFORE) {
            return testDate.compareTo(queryCal) < 0;
        } else if (condition == ManagementQuery.QueryCondition.AFTER) {
            return testDate.compareTo(queryCal) > 0;
        } else if (condition == ManagementQuery.QueryCondition.EQUALS) {
            return testDate.compareTo(queryCal) == 0;
        }
        return false;
    }

    /**
     * Only EQUALS can be an empty search. STARTS_WITH, ENDS_WITH or CONTAINS with an empty string
     * fall to the normal branches, where startsWith, endsWith and contains return true for any
     * non-null value.
     */
    private static boolean isEmptySearch(ManagementQuery.QueryCondition condition, String queryStr){
        return condition == ManagementQuery.QueryCondition.EQUALS
            && StringUtil.isEmpty(queryStr);
    }
}
