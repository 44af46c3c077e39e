/*
 * Builds Jackson object nodes that carry a status code and a message for REST responses. Success
 * nodes get their message by looking up a message code through RestUtil, optionally with
 * arguments. Error nodes take a status code, an error code and an already combined message as
 * given. The delete helpers switch to a "none deleted" code when their input is null or empty. One
 * shared static mapper creates every node.
 */
package oracle.wsm.policymanager.rest.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Set;

public class ResultStatusHelper {
  public static final String KEY_MESSAGE = "MESSAGE";
  public static final String KEY_ERRORCODE = "ERRORCODE";
  public static final String KEY_STATUSCODE = "STATUSCODE";

  private static ObjectMapper mapper = new ObjectMapper();


  /* -------------------------
   * API specific helper for policy set delete
   */
  public static ObjectNode createSUCCStatusObjNodeForPolicySetDelete(Set<String> names) {
     // A null set and an empty set both give 20005 with no names; otherwise 20004 gets the whole
     // set as its single message argument.
     if (null == names ||true == names.isEmpty() ) {
       return createStatusObjNode("20005",
                                  "POLICYSET_MSG_SUCCEEDED_DELETENONE");
     } else {
       return createStatusObjNode("20004", "POLICYSET_MSG_SUCCEEDED_DELETE", names);
     }
  }

  /* -------------------------
   * API specific helper for configuration delete
   */
  public static ObjectNode createSUCCStatusObjNodeForConfigurationDelete(String domainCtx) {
      // Only null counts as nothing deleted here, so an empty string still takes the 20034 branch.
      if ( null == domainCtx ) {
          return createStatusObjNode("20035",
                                   "CONFIGURATION_MSG_SUCCEEDED_DELETENONE");
      } else {
          return createStatusObjNode("20034",
                                   "CONFIGURATION_MSG_SUCCEEDED_DELETE", domainCtx);
      }
  }

  /* -------------------------
   * API specific helper for trust delete
   */
  public static ObjectNode createSUCCStatusObjNodeForTrustDelete(Set<String> trustName) {
    if (null == trustName || true == trustName.isEmpty()) {
      return createStatusObjNode("20055",
                                 "TRUST_MSG_SUCCEEDED_DELETENONE");
    } else {
      return createStatusObjNode("20054",
                                 "TRUST_MSG_SUCCEEDED_DELETE", trustName);
    }
  }


  /* -------------------------
   * general call for helper invoked by any API call
   */

  // there are 3 methods to create status object node,
  // which one to choose is based on the requirement of statusCode and message.
  public static ObjectNode createStatusObjNode(String statusCode,
                                               String msgCode, Object... args) {
    ObjectNode successJO = mapper.createObjectNode();
    String msg = null;

    // args is null only when a caller passes a null array explicitly; the two-argument overload
    // below passes a one-element array, so it takes the else branch.
    if (args == null) {
      msg = RestUtil.getLocalizedMessage(msgCode, false);
    } else {
      msg = RestUtil.getLocalizedMessage(msgCode, false, args);
    }

    successJO.put(KEY_STATUSCODE, statusCode);
    successJO.put(KEY_MESSAGE, msg);

    return successJO;
  }

  public static ObjectNode createStatusObjNode(String statusCode, String msgCode) {
     // The explicit array makes args one null element rather than null itself, so the lookup runs
     // with one null parameter.
     return createStatusObjNode(statusCode, msgCode, new Object[]{ null});
  }

  public static ObjectNode createStatusObjNodeFromExceptionMsg(String failedStatusCode,
                                                               String rootCauseErrorCode,
                                                               String combinedMsg) {
    ObjectNode errorStatusJO = mapper.createObjectNode();
    errorStatusJO.put(ResultStatusHelper.KEY_STATUSCODE, failedStatusCode);
    // The error code can be null when no exception in the chain carried one; Jackson then stores a
    // JSON null under ERRORCODE.
    errorStatusJO.put(ResultStatusHelper.KEY_ERRORCODE, rootCauseErrorCode);
    errorStatusJO.put(ResultStatusHelper.KEY_MESSAGE, combinedMsg);

    return errorStatusJO;
  }
}
