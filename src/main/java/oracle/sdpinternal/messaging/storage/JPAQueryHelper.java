/*
 * Builds JPQL queries over DeliveryAttempt, MessageWrapper and MessageDeliveryContext from a
 * MessageQuery or ManagementQuery. It also turns a chain of delivery attempts into one
 * MessageStatus record. Each build method appends its SELECT/FROM text to selectFromClause and its
 * conditions to whereClause. Each value goes through addParameter, which stores it and returns the
 * matching ":pN" placeholder. Once the text is complete, the method creates the query and binds
 * every stored value by name. None of these fields is ever cleared, so a helper instance holds the
 * text and values of one query only.
 */
package oracle.sdpinternal.messaging.storage;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import oracle.sdp.messaging.MessageQuery;
import oracle.sdp.messaging.Status;
import oracle.sdpinternal.messaging.AddressImpl;
import oracle.sdpinternal.messaging.OperationType;
import oracle.sdpinternal.messaging.ProcessingState;
import oracle.sdpinternal.messaging.RequestInfo;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery.QueryCondition;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery.QueryField;
import oracle.sdpinternal.messaging.management.runtime.ManagementQuery.QueryParameter;
import oracle.sdpinternal.messaging.management.runtime.MessageStatus;
import oracle.sdpinternal.messaging.util.StringUtil;
import oracle.ucsinternal.messaging.commons.logging.LogFactory;
import oracle.ucsinternal.messaging.commons.logging.Logger;
import oracle.ucsinternal.messaging.commons.logging.resources.CoreLogMessages;

public class JPAQueryHelper {

  private final static Logger<CoreLogMessages> sLogger = LogFactory
  .getLogger(JPAQueryHelper.class);


  /**
   * Holds the SELECT and FROM text. After all conditions are built, the WHERE text is appended
   * here, so this builder ends up holding the full statement.
   */
  private StringBuilder selectFromClause;

  /**
   * Always starts with "WHERE" and a join condition, so every later condition can be appended with
   * a leading " AND ".
   */
  private StringBuilder whereClause;

  /**
   * Values in creation order. The value at index i is bound to the parameter named "p" + i.
   */
  private List<Object> parameters;

  public JPAQueryHelper() {
    selectFromClause = new StringBuilder();
    whereClause = new StringBuilder();
    parameters = new ArrayList<Object>();
  }

  /**
   * Build the message ID query for fetching the message IDs.
   * 
   * @param manager the database manager
   * @param info the caller information
   * @param query the message query
   * 
   * @return the query handle
   */
  public Query buildMessageIDQuery(EntityManager manager, RequestInfo info,
    MessageQuery query) {
    // DISTINCT collapses repeated message IDs when several DeliveryAttempt rows share one mid.
    selectFromClause.append("SELECT DISTINCT da.mid FROM DeliveryAttempt da, MessageWrapper msg");
    
    // Always join on message ID.
    whereClause.append("WHERE da.mid = msg.messageId");

    // The context entity is added to FROM only when a time bound needs ctx.timeStamp. Without its
    // join condition, each row would be paired with every context row.
    boolean readContext = (query.getFromTime() != null || query.getToTime() != null);
    if (readContext) {
      selectFromClause.append(", MessageDeliveryContext ctx");
      whereClause.append(" AND da.mid = ctx.messageId");
    }

    // Always the first value added, so the authorization ID binds as p0. This limits the results
    // to messages stored under the caller's authorization ID.
    String authParam = addParameter(info.getAuthorizationID());
    whereClause.append(" AND msg.authorizationID = ").append(authParam);
    
    if (query.getSender() != null) {
      // Addresses are compared in canonical string form. The cast requires the query's address to
      // be an AddressImpl.
      String param = addParameter(((AddressImpl)query.getSender()).toCanonicalString());
      whereClause.append(" AND da.sender.addressString = ").append(param);
    }

    if (query.getRecipient() != null) {
      String param = addParameter(((AddressImpl)query.getRecipient())
        .toCanonicalString());
      whereClause.append(" AND da.originalRecipient.addressString = ")
        .append(param);
    }
    
    // Both time bounds are inclusive: fromTime <= ctx.timeStamp <= toTime.
    if (query.getFromTime() != null) {
      String param = addParameter(query.getFromTime());
      whereClause.append(" AND ctx.timeStamp >= ").append(param);
    }
    
    if (query.getToTime() != null) {
      String param = addParameter(query.getToTime());
      whereClause.append(" AND ctx.timeStamp <= ").append(param);
    }

    // Example with only a sender set: "SELECT DISTINCT da.mid FROM DeliveryAttempt da,
    // MessageWrapper msg WHERE da.mid = msg.messageId AND msg.authorizationID = :p0 AND
    // da.sender.addressString = :p1".
    Query jpaQuery = manager.createQuery(selectFromClause.append(" ")
      .append(whereClause).toString());
    
    // Binding "p" + i by list index matches the ":p" + index name that addParameter returned for
    // the same value.
    for (int i = 0; i < parameters.size(); i++) {
      jpaQuery.setParameter("p" + i, parameters.get(i));
    }
    return jpaQuery;
  }


  /**
   * Build the management query and setup parameters. Trust that the
   * ManagementQuery object has validated all arguments.
   * 
   * @param manager the database manager
   * @param query the management query
   * @param maxResults the maximum results to return
   */
  public Query buildManagementQuery(EntityManager manager,
    ManagementQuery query, int maxResults) {

    // Always Join Against DeliveryAttempt
    selectFromClause
      .append("SELECT da FROM DeliveryAttempt da, MessageDeliveryContext ctx");
    // ctx is always joined here, unlike the message ID query, because the context and driver
    // clauses may reference ctx.
    whereClause.append("WHERE da.mid = ctx.messageId");

    // Create the WHERE clause
    addContextClauses(query);
    // The three passes only add " AND ..." conditions. Their order fixes the parameter numbering,
    // not the meaning of the query.
    addDeliveryClauses(query);
    addDriverOrClauses(query);

    // The newest current status comes first, so with a limit the most recent attempts are the ones
    // kept.
    Query jpaQuery = manager.createQuery(selectFromClause.append(" ")
      .append(whereClause).append(" ORDER BY da.currentStatus.date DESC")
      .toString());

    // A maxResults of zero or less leaves the result size unlimited.
    if (maxResults > 0) {
      jpaQuery.setMaxResults(maxResults);
    }
    
    for (int i = 0; i < parameters.size(); i++) {
      jpaQuery.setParameter("p" + i, parameters.get(i));
    }

    return jpaQuery;
  }

  /**
   * Create one message record for the delivery attempt, covering every tier
   * of the failover recipient chain.
   * 
   * @param messageId the unique message ID
   * @param attempt the delivery attempt information
   * @param context the delivery context
   * @param statuses the list the record is added to
   */
  public void addMessageRecords(String messageId,
    DeliveryAttempt attempt,
    MessageDeliveryContext context,
    List<MessageStatus> statuses) {
    
    // A REPLACED attempt adds nothing to statuses.
    if (! isActive(attempt)) {
      return;
    }
    
    // Reassigned on each pass of the loop, so it ends up holding the state of the last attempt
    // walked.
    String overallStatus = null;
    // Parallel arrays, one entry per failover tier. Entries at the same index describe the same
    // tier.
    ArrayList<String> nsInstanceArray = new ArrayList<String>();
    ArrayList<String> driverArray = new ArrayList<String>();
    ArrayList<String> senderArray = new ArrayList<String>();
    ArrayList<String> addrArray = new ArrayList<String>();
    ArrayList<String> typeArray = new ArrayList<String>();
    ArrayList<String> contentArray = new ArrayList<String>();
    ArrayList<String> gmidArray = new ArrayList<String>();
    ArrayList<Date> dateArray = new ArrayList<Date>();
    
    Status status = attempt.getStatus();
    Status thisStatus = status;
    DeliveryAttempt nextAttempt = attempt;
    // Walks the attempt chain and the failover status chain in step and stops when either one runs
    // out.
    while (nextAttempt != null && thisStatus != null) {
      if (nextAttempt != null) {
        overallStatus = convertOverallStatus(nextAttempt.getProcessingState());
      }
      
      // add(0, ...) prepends, so the arrays end in reverse order. For a chain A -> B -> C, the
      // arrays hold [C, B, A], with the first attempt last.
      nsInstanceArray.add(0, context.nsInstance);
      // The driver depends on the operation: for SEND it comes from the tier's status, otherwise
      // from the context.
      driverArray.add(0, JPAQueryHelper.getDriver(context, thisStatus));
      // A missing sender is stored as null so the arrays stay aligned by index.
      if (nextAttempt.sender != null) {
        senderArray.add(0, nextAttempt.sender.toCanonicalString());
      } else {
        senderArray.add(0, null);
      }
      addrArray.add(0, ((AddressImpl)thisStatus.getAddress()).toCanonicalString());
      typeArray.add(0, thisStatus.getType().toString());
      contentArray.add(0, thisStatus.getContent());
      gmidArray.add(0, thisStatus.getGatewayMessageId());
      dateArray.add(0, thisStatus.getDate().getTime());
      nextAttempt = nextAttempt.nextDelivery;
      thisStatus = thisStatus.getFailoverStatus();
    }

    // A null head status means the loop never ran, so no record is added.
    if (status != null) {
      AddressImpl recipient = (AddressImpl)status.getRecipient();
      String tlDeliveryID = attempt.tlDeliveryId;
      // Stays -1 when the status has no resendDelaySecs metadata. Non-numeric metadata makes
      // parseInt throw NumberFormatException.
      int resendDelaySecs = -1;
      String delay = status.getMetaData("SDPM", "resendDelaySecs");
      if (delay != null) {
        resendDelaySecs = Integer.parseInt(delay);
      }
      
      statuses.add(new MessageStatus(messageId,
        recipient.toCanonicalString(), tlDeliveryID, context.getOperationType()
          .toString(), context.application, context.applicationInstance,
        overallStatus, status.getCurrentResend(), status.getMaxResend(),
        resendDelaySecs, nsInstanceArray.toArray(new String[nsInstanceArray
          .size()]), driverArray.toArray(new String[driverArray.size()]),
        senderArray.toArray(new String[senderArray.size()]),
        addrArray.toArray(new String[addrArray.size()]), typeArray
          .toArray(new String[typeArray.size()]), contentArray
          .toArray(new String[contentArray.size()]),
          gmidArray.toArray(new String[gmidArray.size()]),
        dateArray.toArray(new Date[dateArray.size()])));
    }
  }

  private static boolean isActive(DeliveryAttempt attempt) {
    return (attempt.deliveryState != DeliveryAttempt.DeliveryState.REPLACED);
  }
  
  /**
   * Sent messages take the driver from each status, so failover tiers can differ. For other
   * operations, every tier reports the single driver recorded in the context.
   */
  private static String getDriver(MessageDeliveryContext context, Status status) {
    if (context.getOperationType() == OperationType.SEND) {
      return status.getDriver();
    } else {
      return context.driver;
    }
  }
  
  /**
   * COMPLETE_SUCCESS maps to SUCCESS and COMPLETE_FAIL maps to FAILURE. Every other state,
   * including null, reads as PENDING.
   */
  private static String convertOverallStatus(ProcessingState state) {
    String overallStatus = 
      ManagementQuery.OverallStatusType.PENDING.toString();
    if (state == ProcessingState.COMPLETE_SUCCESS) {
      overallStatus = 
        ManagementQuery.OverallStatusType.SUCCESS.toString();
    }
    if (state == ProcessingState.COMPLETE_FAIL) {
      overallStatus = 
        ManagementQuery.OverallStatusType.FAILURE.toString();
    }
    return overallStatus;
  }
  
  /**
   * Converts the parameter value to the DeliveryState enumeration used for
   * the stored delivery state.
   */
  private static QueryParameter convertStateParameter(
    ManagementQuery query,
    QueryParameter parameter) {
    // valueOf throws IllegalArgumentException unless the value's text exactly names a
    // DeliveryState constant.
    DeliveryAttempt.DeliveryState state = DeliveryAttempt.DeliveryState.valueOf(
      parameter.value.toString());
    return new QueryParameter(parameter.queryField,
      parameter.queryCondition, state);
  }

  /**
   * Fill out context query clauses, adding to WHERE clause.
   */
  private void addContextClauses(ManagementQuery query) {
    // A DRIVER parameter is matched against ctx.driver here only when an OPERATION parameter has
    // the RECEIVE value. The SEND case is handled in addDeliveryClauses, and the no-operation case
    // in addDriverOrClauses.
    for (QueryParameter parameter : query.getQueryParameters()) {
      if (parameter.queryField == QueryField.OPERATION) {
        whereClause.append(" AND ").append(
          getEnumClause("ctx.operation", parameter));
      } else if (parameter.queryField == QueryField.APPLICATION) {
        whereClause.append(" AND ").append(
          getStringClause("ctx.application", parameter));
      } else if (parameter.queryField == QueryField.APPLICATION_INSTANCE) {
        whereClause.append(" AND ").append(
          getStringClause("ctx.applicationInstance", parameter));
      } else if ((parameter.queryField == QueryField.DRIVER)
        && (query.hasQueryParameterValue(QueryField.OPERATION,
          OperationType.RECEIVE.toString()))) {
        whereClause.append(" AND ").append(
          getStringClause("ctx.driver", parameter));
      }
    }
  }

  /**
   * Fill out delivery query clauses, adding to WHERE clause.
   */
  private void addDeliveryClauses(ManagementQuery query) {
    for (QueryParameter parameter : query.getQueryParameters()) {
      if (parameter.queryField == QueryField.MESSAGE_ID) {
        whereClause.append(" AND ").append(
          getStringClause("da.mid", parameter));
      } if (parameter.queryField == QueryField.GATEWAY_MESSAGE_ID) {
        whereClause.append(" AND ").append(
          getStringClause("da.gmid", parameter));
      } else if (parameter.queryField == QueryField.STATUS_CODE) {
        whereClause.append(" AND ").append(
          getEnumClause("da.currentStatus.type", parameter));
      } else if (parameter.queryField == QueryField.STATUS_MESSAGE) {
        whereClause.append(" AND ").append(
          getStringClause("da.currentStatus.content", parameter));
      } else if (parameter.queryField == QueryField.DELIVERY_TYPE) {
        // One parameter is referenced twice. A row matches when either the original recipient or
        // the address entry has the delivery type.
        String param = addParameter(parameter.value);
        whereClause.append(" AND (da.originalRecipient.deliveryType = ")
          .append(param).append(" OR")
          .append(" da.addressEntry.deliveryType = ").append(param).append(")");
      } else if (parameter.queryField == QueryField.DRIVER) {
        // A driver without an operation is handled in addDriverOrClauses
        if (query.hasQueryParameterValue(QueryField.OPERATION,
          OperationType.SEND.toString())) {
          whereClause.append(" AND ").append(
            getStringClause("da.currentStatus.driver", parameter));
        }
      } else if (parameter.queryField == QueryField.RECIPIENT) {
        // Each getStringClause call adds its own parameter, so the recipient value is bound twice.
        // A row matches if either the original recipient or the current status address fits.
        whereClause.append(" AND (").append(
          getStringClause("da.originalRecipient.addressString", parameter))
          .append(" OR ").append(
            getStringClause("da.currentStatus.address.addressString", parameter))
          .append(")");
      } else if (parameter.queryField == QueryField.SENDER) {
        // In this case remember that sender is a relationship, if
        // the sender is not set the sender will be null.  Hence if
        // a blank sender search is sought, do a IS NULL instead.
        if (isEmptySearch(parameter)) {
          // The IS NULL form binds no parameter.
          whereClause.append(" AND ").append("da.sender IS NULL");
        } else {
          whereClause.append(" AND ").append(
            getStringClause("da.sender.addressString", parameter));
        }
      } else if (parameter.queryField == QueryField.TIMESTAMP) {
        whereClause.append(" AND ").append(
          getDateClause("da.currentStatus.date", parameter));
      } else if (parameter.queryField == QueryField.OVERALL_STATUS) {
        whereClause.append(" AND ").append(
          getEnumClause("da.deliveryState", convertStateParameter(query,
            parameter)));
      }
    }
  }

  /**
   * Without an operation condition, each driver condition is matched against
   * both the delivery attempt driver and the context driver: with an OR
   * clause for a value, with an AND clause for an empty search.
   */
  private void addDriverOrClauses(ManagementQuery query) {
    QueryParameter parameter;

    // Runs only when no OPERATION parameter exists. With one present, a driver condition is
    // applied only if the operation value is SEND or RECEIVE.
    if (!query.hasQueryParameter(QueryField.OPERATION)) {
      List<QueryParameter> driverParameters = query
        .getQueryParameter(QueryField.DRIVER);
      for (Iterator<QueryParameter> iterator = driverParameters.iterator(); 
        iterator.hasNext(); ) {
        parameter = iterator.next();
        // Use the underlying methods for simple clauses.
        if (isEmptySearch(parameter)) {
          // This is the strange one.  We want -
          // "should match on both receive and send if the driver should 
          // be empty"
          whereClause.append(" AND (").append(
            getStringClause("da.currentStatus.driver", parameter))
            .append(" AND ").append(
              getStringClause("ctx.driver", parameter)).append(")");
        } else {
          whereClause.append(" AND (").append(
            getStringClause("da.currentStatus.driver", parameter))
            .append(" OR ").append(
              getStringClause("ctx.driver", parameter)).append(")");
        }
      }
    }
  }

  /**
   * Enum-typed fields accept only EQUALS; any other condition throws IllegalArgumentException.
   */
  private String getEnumClause(String column, QueryParameter parameter) {
    String paramName = addParameter(parameter.value);
    StringBuilder builder = new StringBuilder();
    if (parameter.queryCondition == QueryCondition.EQUALS) {
      builder.append(column).append(" = ").append(paramName);
    } else {
      throw new IllegalArgumentException(
        "Enum fields can only be queried for exact match");
    }
    return builder.toString();
  }

  /**
   * Examples with value "abc": CONTAINS binds "%abc%", STARTS_WITH binds "abc%", ENDS_WITH binds
   * "%abc", and each gives "column LIKE :pN". EQUALS binds "abc" and gives "column = :pN".
   */
  private String getStringClause(String column, QueryParameter parameter) {
    
    // In this case we check for an empty string value and change
    // the rule.
    if (isEmptySearch(parameter)) {
      // An empty search binds no parameter and returns a literal clause instead.
      return getEmptyStringClause(column, parameter);
    }
    
    StringBuilder builder = new StringBuilder();
    if (parameter.queryCondition == QueryCondition.CONTAINS
      || parameter.queryCondition == QueryCondition.ENDS_WITH) {
      builder.append("%");
    }
    builder.append(parameter.value.toString());
    if (parameter.queryCondition == QueryCondition.CONTAINS
      || parameter.queryCondition == QueryCondition.STARTS_WITH) {
      builder.append("%");
    }
    String paramName = addParameter(builder.toString());
    String operator;
    // Any condition other than EQUALS uses LIKE, so the wildcards added above take effect.
    if (parameter.queryCondition == QueryCondition.EQUALS) {
      operator = " = ";
    } else {
      operator = " LIKE ";
    }
    StringBuilder clause = new StringBuilder();
    clause.append(column).append(operator).append(paramName);
    return clause.toString();
  }

  /**
   * Builds an expression that looks for either an empty string or a null
   * value in the column.
   */
  private String getEmptyStringClause(String column, QueryParameter parameter) {
    StringBuilder builder = new StringBuilder();
    builder.append("(");
    builder.append(column).append(" = ").append("''");
    builder.append(" OR ").append(column).append(" IS NULL");
    builder.append(")");
    return builder.toString();
  }
  
  /**
   * BEFORE and AFTER are both inclusive: BEFORE gives "column <= :pN" and AFTER gives "column >=
   * :pN".
   */
  private String getDateClause(String column, QueryParameter parameter) {
    String paramName = addParameter(parameter.value);
    StringBuilder builder = new StringBuilder();
    if (parameter.queryCondition == QueryCondition.BEFORE) {
      builder.append(column).append(" <= ").append(paramName);
    } else if (parameter.queryCondition == QueryCondition.AFTER) {
      builder.append(column).append(" >= ").append(paramName);
    }
    return builder.toString();
  }

  /**
   * The index is the list size before adding, so the first call returns ":p0" and the second
   * ":p1".
   */
  private String addParameter(Object value) {
    int index = parameters.size();
    parameters.add(value);
    return ":p" + index;
  }
  
  /**
   * Only an EQUALS condition whose text StringUtil.isEmpty reports as empty counts as an empty
   * search. CONTAINS with an empty value instead goes through as a LIKE on "%%".
   */
  private static boolean isEmptySearch(QueryParameter parameter) {
    return (   (parameter.queryCondition == QueryCondition.EQUALS)
            && StringUtil.isEmpty(parameter.value.toString()));
  }
}
