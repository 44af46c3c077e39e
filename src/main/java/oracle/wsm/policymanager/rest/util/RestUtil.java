package oracle.wsm.policymanager.rest.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import oracle.wsm.common.exception.BaseException;
import oracle.wsm.common.platformsupport.PlatformSupportException;
import oracle.wsm.common.platformsupport.ServiceSupportFactory;
import oracle.wsm.common.platformsupport.services.IPlatformSupport;
import oracle.wsm.common.util.CommonUtil;
import oracle.wsm.identifier.type.SubjectResourceType;
import oracle.wsm.policy.util.ResourcePattern;
import oracle.wsm.policy.validation.IValidationContext;
import oracle.wsm.policy.validation.impl.ValidationContext;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.logging.WSMRestMessageLogger;
import oracle.wsm.search.SearchExpression;
import oracle.wsm.search.SearchFactory;

/**
 * This class provides utility methods that can be used for policy, assertion, assertion template or policy set operations.
 *
 */
public class RestUtil {
  /**
   * One mapper is shared by every request; this class only parses with it and never changes its
   * configuration.
   */
  private static ObjectMapper mapper = new ObjectMapper();

  // Replace slash to avoid conflict with PathParam '/'.
  private static final String SLASH_REPLACER = "@@";

  private static final String CLASSNAME = RestUtil.class.getName();
  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);



  /**
   * Create the status response for PolicySet create/update operation.
   * Construct a response based on how WSMRestException is constructed.
   *
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return Response the HTTP response
   */
  public static Response createResponseForPSFromException(String failedStatusCode, WSMRestException e) {
    // The not-found check must come first: WSM-27816 is also in userBadRequestErrors(), so
    // reversing the order would answer 400 instead of 404.
    Response resp = null;

    if (LOGGER.isLoggable(Level.FINEST))
      LOGGER.log(Level.FINEST, "PolicySet failedStatusCode:" + failedStatusCode + ", exception:" + e);

    if ("WSM-27816".equals(e.getErrorCode())) {
      resp = createNotFoundResponse(failedStatusCode, e);
    }
    else if (isExceptionCausedByBadRequest(e)) {
      resp = createBadRequestResponse(failedStatusCode, e);
    }
    else {
      resp = createInternalServerErrorResponse(failedStatusCode, e);
    }

    return resp;
  }

  /**
   * Create the status response for general operation.
   * Construct a response based on how WSMRestException is constructed.
   *
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return Response the HTTP response
   */
  public static Response createResponseFromException(String failedStatusCode, WSMRestException e) {
    Response resp = null;

    if (LOGGER.isLoggable(Level.FINEST))
      LOGGER.log(Level.FINEST, "failedStatusCode:" + failedStatusCode + ", exception:" + e);

    // There is no not-found branch here, so WSM-27816 and WSM-27850 map to 400 through this
    // method, not 404.
    if (isExceptionCausedByBadRequest(e)) {
      resp = createBadRequestResponse(failedStatusCode, e);
    }
    else {
      resp = createInternalServerErrorResponse(failedStatusCode, e);
    }

    return resp;
  }

  /**
   * Create the status response for the trust object operation.
   * Construct a response based on how WSMRestException is constructed.
   *
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return Response the HTTP response
   */
  public static Response createResponseForTrustFromException(String failedStatusCode, WSMRestException e) {
    Response resp = null;
    // WSM-27850 is also a bad-request code, so this check must stay ahead of
    // isExceptionCausedByBadRequest to give 404.
    if ("WSM-27850".equals(e.getErrorCode())) {
      resp = createNotFoundResponse(failedStatusCode, e);
    }
    else if (isExceptionCausedByBadRequest(e)) {
      resp = createBadRequestResponse(failedStatusCode, e);
    }
    else {
      resp = createInternalServerErrorResponse(failedStatusCode, e);
    }
    return resp;
  }

  /**
   * The internal server error means server has recoverable exception and its internal state is good.
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return Response the HTTP response
   */
  public static Response createInternalServerErrorResponse(String failedStatusCode, Throwable e) {
    // The entity is the serialized JSON text, and building it also writes a severe log entry for
    // the error.
    ObjectNode statusObjNode = createResponseObjectNode(failedStatusCode, e);
    Response response =
      Response.status(Response.Status.INTERNAL_SERVER_ERROR).entity(statusObjNode.toString()).build();

    return response;
  }

  public static Response createNotFoundResponse(String failedStatusCode, WSMRestException e) {
    ObjectNode statusObjNode = createResponseObjectNode(failedStatusCode, e);
    Response response = Response.status(Response.Status.NOT_FOUND).entity(statusObjNode.toString()).build();

    return response;
  }

  /**
   * The bad request error means client has incorrect, or unauthenticated/unauthorized request.
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return Response the HTTP response
   */
  public static Response createBadRequestResponse(String failedStatusCode, WSMRestException e) {
    ObjectNode statusObjNode = createResponseObjectNode(failedStatusCode, e);
    Response response = Response.status(Response.Status.BAD_REQUEST).entity(statusObjNode.toString()).build();
    return response;
  }

  /**
   * Response body consisting of error information for client application.
   * It consists of StatusCode, ErrorCode and combined message of top cause and root cause.
   * @param failedStatusCode the intended response status code if no exception.
   * @param e WSMRestException
   * @return ObjectNode the error status object node
   */
  public static ObjectNode createResponseObjectNode(String failedStatusCode, Throwable e) {
    // ERRORCODE takes the top exception's code, and a BaseException root cause overrides it. If
    // neither applies it stays null and is written as JSON null.
    String rootCauseErrorCode = null;
    if (e instanceof WSMRestException) {
      rootCauseErrorCode = ((WSMRestException)e).getErrorCode();
    }

    Throwable rootCause = getRootCause(e);
    if (rootCause != null && rootCause instanceof BaseException) {
      rootCauseErrorCode = ((BaseException)rootCause).getErrorCode();
    }

    String topCauseMsg = e.getLocalizedMessage();
    String combinedMsg = topCauseMsg;
    // This is a reference comparison. An exception with no cause gives only its own message;
    // otherwise the text reads "top message is caused by: root message".
    if (rootCause != e) {
      combinedMsg = topCauseMsg + " is caused by: " + rootCause.getLocalizedMessage();
    }

    ObjectNode statusObjNode =
      ResultStatusHelper.createStatusObjNodeFromExceptionMsg(failedStatusCode, rootCauseErrorCode,
                                                             combinedMsg);

    // Every error body built here is logged at API level, so each error response produces one
    // severe log entry.
    WSMRestMessageLogger.severeAPILevelLog(statusObjNode, e);

    return statusObjNode;
  }

  /**
   * Tell whether a criterial exception should cause BadRequest or not.
   * @param e WSMRestException
   * @return boolean true for BadRequest
   */
  public static boolean isExceptionCausedByBadRequest(WSMRestException e) {
    // A null exception counts as not a bad request, so callers fall through to 500.
    if (e == null) {
      return false;
    }

    // Only the top exception and the innermost cause are examined; codes on intermediate causes in
    // the chain are ignored.
    if (userBadRequestErrors().contains(e.getErrorCode())) {
      return true;
    }

    Throwable rootCause = getRootCause(e);
    // Unparseable JSON anywhere at the bottom of the chain is treated as a client error.
    if (rootCause instanceof JsonProcessingException) {
      return true;
    }

    if (rootCause instanceof WSMRestException) {
      WSMRestException wre = (WSMRestException)rootCause;
      if (userBadRequestErrors().contains(wre.getErrorCode())) {
        return true;
      }

      return false;
    }

    return false;
  }

  /**
   * List of error codes that should cause BadRequest.
   * @return List list of error codes
   */
  public static List<String> userBadRequestErrors() {
    // The list is built fresh on every call, so a caller changing it affects no one else. Adding a
    // code here turns its 500 into 400 in all three dispatchers.
    List<String> errors = new ArrayList<String>();

    errors.add("WSM-27802");
    errors.add("WSM-27810");
    errors.add("WSM-27812");
    errors.add("WSM-27823");
    errors.add("WSM-27821");
    errors.add("WSM-27820");
    errors.add("WSM-27822");
    errors.add("WSM-27824");
    errors.add("WSM-27825");
    errors.add("WSM-27816");
    errors.add("WSM-27835");
    errors.add("WSM-27836");
    errors.add("WSM-27827");
    errors.add("WSM-27828");
    errors.add("WSM-27831");
    errors.add("WSM-27832");
    errors.add("WSM-27843");
    errors.add("WSM-27844");
    errors.add("WSM-27850");
    errors.add("WSM-27853");
    errors.add("WSM-27854");
    errors.add("WSM-27855");
    errors.add("WSM-27856");
    errors.add("WSM-27857");
    errors.add("WSM-27858");
    errors.add("WSM-27859");
    errors.add("WSM-27860");
    errors.add("WSM-27861");
    errors.add("WSM-27862");
    errors.add("WSM-27863");
    errors.add("WSM-27864");
    errors.add("WSM-27865");
    errors.add("WSM-27866");
    errors.add("WSM-27867");
    errors.add("WSM-27868");

    return errors;
  }

  /**
   * Find root cause by following the cause chain.
   * @param e Throwable
   * @return Throwable root cause of e
   */
  public static Throwable getRootCause(Throwable e) {
    Throwable cause = null;
    Throwable result = e;

    // This walks to the first throwable whose cause is null or is itself. e must not be null.
    while (null != (cause = result.getCause()) && (result != cause)) {
      result = cause;
    }
    return result;
  }


  /**
   * This is common code to create Response using given entity
   * @param responseStatus the HTTP status of the response
   * @param jsonResultObj entity object to be returned in the response
   * @return Response the HTTP response
   */
  public static Response createResponse(Response.Status responseStatus, ObjectNode jsonResultObj) {
    Response response = null;
    // Unlike the other builders, this passes the ObjectNode itself, leaving serialization to the
    // JAX-RS provider. A null entity gives an empty body.
    if (null != jsonResultObj)
      response = Response.status(responseStatus).entity(jsonResultObj).build();
    else
      response = Response.status(responseStatus).build();

    return response;
  }



  /**
   * create PolicySet response when Creating a PolicySet
   * @param name policy set name
   * @return Response the HTTP response
   */
  public static Response createSuccResponsePolicySetCreated(String name) {
    // The status code in the body is 20001, while the HTTP status is 201.
    ObjectNode statusObjNode =
      ResultStatusHelper.createStatusObjNode("20001",
                                             "POLICYSET_MSG_SUCCEEDED_POST", name);
    Response response =
      Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();

    return response;
  }


  /**
   * create PolicySet response when Deleted Completed.
   * @param names set of policy set names
   * @return Response the HTTP response
   */
  public static Response createSuccResponsePolicySetDeleted(Set<String> names) {
    ObjectNode statusObjNode =
      ResultStatusHelper.createStatusObjNode("20004",
                                             "POLICYSET_MSG_SUCCEEDED_DELETE",
                                             names);
    Response response = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();

    return response;
  }

  /**
   * convert JSON string to JsonNode
   * @throws WSMRestException
   */
  public static JsonNode constructJsonNodeFromStr(String jsonStr) throws WSMRestException {

    JsonNode jsonNode = null;
    try {
      // JsonProcessingException is a subclass of IOException, so it has to be caught first. Both
      // paths raise WSM-27823, which is a bad-request code, so malformed input becomes 400.
      jsonNode = mapper.readTree(jsonStr);
    }
    // TODO: handle more error
    catch (JsonProcessingException e) {
      throw new WSMRestException("WSM-27823",
                                 new Object[] { jsonStr }, e);
    } catch (IOException e) {
      throw new WSMRestException("WSM-27823",
                                 new Object[] { jsonStr }, e);
    }

    return jsonNode;
  }

  /**
   * convert JsonNode to String
   * @param jsonNode
   * @param key
   * @return String
   * @throws WSMRestException
   */
  public static String getString(JsonNode jsonNode, String key) throws WSMRestException {

    // Contract: a null key throws, an absent key returns null, and a present non-text value
    // throws. For {"a":1} or {"a":null} with key "a" this throws; for {} it returns null.
    if (key == null) {
      throw new WSMRestException("WSM-27820",
                                 new Object[] { key, jsonNode });
    }

    if (!jsonNode.has(key)) {
      return null;
    }

    JsonNode valNode = jsonNode.path(key);

    // Numbers and booleans are not converted to text; only JSON strings are accepted.
    if (valNode.isMissingNode() || !valNode.isValueNode() || !valNode.isTextual()) {
      throw new WSMRestException("WSM-27820",
                                 new Object[] { key, jsonNode });
    }

    return valNode.asText();
  }

  /**
   * retrieve ArrayNode
   * @param jsonNode
   * @param key
   * @return ArrayNode
   * @throws WSMRestException
   */
  public static ArrayNode getArrayNode(JsonNode jsonNode, String key) throws WSMRestException {

    if (key == null) {
      throw new WSMRestException("WSM-27821",
                                 new Object[] { jsonNode, key });
    }

    // An absent key returns null, but an explicit JSON null is rejected with WSM-27821.
    if (!jsonNode.has(key)) {
      return null;
    }

    JsonNode valNode = jsonNode.path(key);

    if (valNode.isMissingNode() || !valNode.isArray()) {
      throw new WSMRestException("WSM-27821",
                                 new Object[] { jsonNode, key });
    }

    return (ArrayNode)valNode;
  }

  /**
   * retrieve ArrayNode, and allow it to be NULL
   * @param jsonNode
   * @param key
   * @return ArrayNode or a JSON Node with type NULL
   * @throws WSMRestException
   */
  public static JsonNode getArrayNodeAllowNull(JsonNode jsonNode, String key) throws WSMRestException {

    if (key == null) {
      throw new WSMRestException("WSM-27821",
                                 new Object[] { jsonNode, key });
    }

    // An absent key returns Java null, while an explicit JSON null returns a NullNode. This lets
    // callers tell "not sent" apart from "sent as null".
    if (!jsonNode.has(key)) {
      return null;
    }

    JsonNode valNode = jsonNode.path(key);

    if (valNode.isMissingNode() || !(valNode.isNull() || valNode.isArray())) {
      throw new WSMRestException("WSM-27821",
                                 new Object[] { jsonNode, key });
    }

    return valNode;
  }

  /**
   * retrieve ObjectNode
   * @param arrayNode
   * @param index
   * @return ObjectNode
   * @throws WSMRestException
   */
  public static ObjectNode getObjectNodeOfArray(ArrayNode arrayNode,
                                                int index) throws WSMRestException {

    // The index must be within 0..size()-1. A JSON null or non-object element throws WSM-27822.
    JsonNode valNode = arrayNode.get(index);
    if (valNode.isNull() || valNode.isMissingNode() || !valNode.isObject()) {
      throw new WSMRestException("WSM-27822",
                                 new Object[] { arrayNode, index });
    }

    return (ObjectNode)valNode;
  }

  /**
   * use given key string to the object node
   * @param jsonNode
   * @param key
   * @return ObjectNode
   * @throws WSMRestException
   */
  public static ObjectNode getObjectNode(JsonNode jsonNode, String key) throws WSMRestException {

    if (key == null) {
      throw new WSMRestException("WSM-27820",
                                 new Object[] { key, jsonNode });
    }

    if (!jsonNode.has(key)) {
      return null;
    }

    JsonNode valNode = jsonNode.path(key);

    if (valNode.isMissingNode() || !valNode.isObject()) {
      throw new WSMRestException("WSM-27820",
                                 new Object[] { key, jsonNode });
    }

    return (ObjectNode)valNode;
  }


  /**
   * get value out of array node
   * @param arrayNode
   * @param index
   * @return the text value at the given index
   * @throws WSMRestException
   */
  public static String getValueNodeOfArray(ArrayNode arrayNode, int index) throws WSMRestException {

    JsonNode valNode = arrayNode.get(index);
    // Only JSON strings are accepted; for ["x", 5], index 1 throws WSM-27822.
    if (valNode.isNull() || valNode.isMissingNode() || !valNode.isValueNode() || !valNode.isTextual()) {
      throw new WSMRestException("WSM-27822",
                                 new Object[] { arrayNode, index });
    }

    return valNode.asText();
  }


  /**
   * Finds the localized message of the message code.
   * @param code the code as received.
   * @param logCode not used; the message is always returned without its code
   * @return String localized message
   */
  public static String getLocalizedMessage(String code, boolean logCode) {
    return CommonUtil.getLocalizedMessage ("wsmrest", null,
                                           code, false);
  }

  /**
   * create domain context from platform and domain name
   * @param platform
   * @param domain
   * @return domain context
   * @throws WSMRestException
   */
  public static String buildDomainContext(String platform, String domain) throws WSMRestException {
    String thePlatform = null;
    String theDomain = null;
    String theDomainCtx = null;
    LOGGER.entering(CLASSNAME, "buildDomainContext", new Object[]{platform, domain});

    try
    {
      IPlatformSupport support = ServiceSupportFactory.getServerPlatformSupportFactory();
      // A null platform or domain is filled from the running server. For example, platform "p"
      // with a null domain on a server whose domain is "d" gives "/p/d".
      if (platform == null)
      {
        thePlatform = support.getPlatformName();
        if (domain == null)
        {
          theDomain = support.getDomainName();
        }
        else
        {
          theDomain = domain;
        }
      }
      else
      {
        thePlatform = platform;
        if (domain == null)
        {
          theDomain = support.getDomainName();
        }
        else
        {
          theDomain = domain;
        }
      }
      theDomainCtx = "/" + thePlatform + "/" + theDomain;
    }
    catch (PlatformSupportException e)
    {
      LOGGER.log (Level.FINE, "Unable to get information about current platform and domain context");
      // The platform failure is kept as the cause, so createResponseObjectNode can report its
      // error code and message.
      throw new WSMRestException (e);
    } finally {
      LOGGER.exiting(CLASSNAME, "buildDomainContext", theDomainCtx);
    }
    return theDomainCtx;
  }


  /**
   * parse domain context,
   * @param domainCtx
   * @return platform string
   */
  public static String getPlatformFromDomainContext(String domainCtx) {
    // This expects the "/platform/domain" form built by buildDomainContext. Splitting "/p/d" gives
    // ["", "p", "d"], so without the leading slash every index shifts by one. Fewer segments throw
    // ArrayIndexOutOfBoundsException.
    String[] terms = domainCtx.split("/");
    return terms[1];
  }

  /**
   * parse domain context,
   * @param domainCtx
   * @return domain string
   */
  public static String getDomainFromDomainContext(String domainCtx) {
    String[] terms = domainCtx.split("/");
    return terms[2];
  }


  /**
   * Finds the localized message of the message code with the given parameters.
   * @param code
   * @param logCode
   * @param params
   * @return String localized message
   */
  public static String getLocalizedMessage (String code, boolean logCode, Object... params)
  {
    return CommonUtil.getLocalizedMessage ("wsmrest", null,
                                           code, logCode, params);
  }

  /**
   * construct expression based on given subject type string
   * @param type
   * @return SearchExpression
   * @throws WSMRestException
   */
  public static SearchExpression formPolicySetsExpressionByType(String type) throws WSMRestException {
    SearchExpression polsetsExp = null;
    // A null type means global policy sets. WSM-27835 and WSM-27836 are both bad-request codes, so
    // an unknown or unsupported type gives 400.
    if ( null == type) {
      polsetsExp = new SearchExpression().add(SearchFactory.getGlobalPolicySets());
    } else {
      ResourcePattern.SubjectType subjectType = ResourcePattern.SubjectType.getSubjectType(type);
      if ( null == subjectType) {
        throw new WSMRestException("WSM-27835", new Object[] { type });
      }
      if (!(subjectType.getResourceType()instanceof SubjectResourceType)) {
        throw new WSMRestException("WSM-27836", new Object[] { type });
      } else {
        polsetsExp = ((SubjectResourceType)subjectType.getResourceType()).getPolicySetExpression();
      }
    }

    return polsetsExp;
  }

  /**
   * compares two JSON nodes regardless the order.
   * @param ob1
   * @param ob2
   * @return boolean true means they are equal
   */
  public static boolean jsonsAreEqual(JsonNode ob1, JsonNode ob2) {
    // Arrays are compared as sets, so order and duplicates are ignored: [1,1,2] equals [2,1].
    // Leaves use JsonNode equality, so 1 and 1.0 parse to different node types and compare
    // unequal.
    Object obj1Converted = convertJsonElement(ob1);
    Object obj2Converted = convertJsonElement(ob2);
    return obj1Converted.equals(obj2Converted);
  }

  /**
   * converts the given JSON node to a Map or Set tree.
   * @param elem
   * @return Object
   */
  public static Object convertJsonElement(Object elem) {
    if (elem instanceof ObjectNode) {
      ObjectNode obj = (ObjectNode)elem;
      Iterator<String> keys = obj.fieldNames();
      // A HashMap ignores field order.
      Map<String, Object> jsonMap = new HashMap<String, Object>();
      while (keys.hasNext()) {
        String key = keys.next();
        jsonMap.put(key, convertJsonElement(obj.get(key)));
      }
      return jsonMap;
    } else if (elem instanceof ArrayNode) {
      ArrayNode arr = (ArrayNode)elem;
      Set<Object> jsonSet = new HashSet<Object>();
      for (int i = 0; i < arr.size(); i++) {
        jsonSet.add(convertJsonElement(arr.get(i)));
      }
      return jsonSet;
    } else {
      return elem;
    }

  }


  /**
   * create validation context
   * @param processingCtx
   * @return validation context
   */
  public static IValidationContext createValidationContext(String processingCtx) {
    Map<String, Object> ctxCfg = new HashMap<String, Object>();
    ctxCfg.put("level",
                                      "ORACLE_WSPOLICY_LEVEL");
    IValidationContext vdCtx = new ValidationContext(ctxCfg);
    vdCtx.setProcessingContext(processingCtx);

    return vdCtx;
  }

  public static String replaceSlash(String name) {
    // replaceAll takes a regex, but neither "/" nor "@@" has special meaning in it. "a/b" becomes
    // "a@@b". A name that already contains "@@" comes back from restoreSlash with "/" in its
    // place.
    String newName = new String(name);
    return newName.replaceAll("/", SLASH_REPLACER);
  }

  public static String restoreSlash(String name) {
    String newName = new String(name);
    return newName.replaceAll(SLASH_REPLACER, "/");
  }



}
