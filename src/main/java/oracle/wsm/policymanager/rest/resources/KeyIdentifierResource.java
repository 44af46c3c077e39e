/*
 * Serves the key-identifier endpoints nested under a trust profile's issuer and token type,
 * letting clients add, list, delete and update a trusted key's identifiers. Each handler passes
 * its path and query values to one KeyIdentifierMgmtService, which the constructor builds from a
 * document manager obtained through BeanHelper. POST and PUT bodies are first parsed with RestUtil
 * and must be non-empty JSON arrays before the service is called. Every WSMRestException is turned
 * into an error Response with an operation-specific code and thrown as a WebApplicationException.
 * Each handler logs entry and exit around the call.
 */
package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.KeyIdentifierMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

@Path("/trust")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class KeyIdentifierResource {

  private static final String CLASSNAME = KeyIdentifierResource.class.getName();

  private static final Logger LOGGER =
    Logger.getLogger(KeyIdentifierResource.CLASSNAME);

  /**
   * Set once by the constructor and then only read by the handlers, so no handler needs to create
   * or check it.
   */
  private KeyIdentifierMgmtService kidService = null;

  /**
   * If the document manager cannot be created, the failure is rethrown as a
   * WebApplicationException, so no instance is ever left without a service.
   */
  public KeyIdentifierResource()  {
    IDocumentManager docManager = null;
    try {
      docManager = BeanHelper.createDocumentManagerBeanBySubject();
    } catch (final WSMRestException e) {
      // The guard keeps the message string from being built unless FINE logging is on.
      if (KeyIdentifierResource.LOGGER.isLoggable(Level.FINE)) {
        KeyIdentifierResource.LOGGER.log(Level.FINE,
          "failed to construct KeyIdentifierResource with:" + e.getMessage());
      }
      throw new WebApplicationException(e);
    }
    kidService = new KeyIdentifierMgmtService(docManager);
  }

  /**
   * Add key identifiers in a trust token service
   *
   * @param secCtx
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param kIdsJsonStr
   *
   * @return HTTP 201 response with the status JsonObj of the add operation
   */
  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value =
        "/{trustname}/issuer/{issuername}/{tokentype}/trustedkey/keyidentifier")
  public Response keyIdentifierPost(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    @PathParam(value = "issuername") final String issuerName,
    @PathParam(value =
               "tokentype") final String tokenType,
    final String kIdsJsonStr) {
    // Logs the raw request body along with the path values, and is paired with the exiting call in
    // the finally block.
    KeyIdentifierResource.LOGGER.entering(KeyIdentifierResource.CLASSNAME,
      "keyIdentifierPost",
      new Object[] { secCtx, trustName, issuerName, tokenType, kIdsJsonStr });
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode tKeysNode = null;
    try {
      //first construct the JSON node to check kIdsJsonStr content;
      tKeysNode = RestUtil.constructJsonNodeFromStr(kIdsJsonStr);
      // A body that parses but is not an array, such as {"a":1}, is rejected with WSM-27824, and
      // the raw body string is the message argument.
      if (!tKeysNode.isArray()) {
        throw new WSMRestException("WSM-27824",
                                   new Object[] { kIdsJsonStr });
      }
      // An empty array "[]" is rejected with WSM-27825, so the service never receives a request to
      // add nothing.
      if (tKeysNode.size() == 0) {
        throw new WSMRestException("WSM-27825",
                                   new Object[] { kIdsJsonStr });
      }
      // This cast relies on the isArray check above.
      final ArrayNode kIdsArray = (ArrayNode)tKeysNode;
      statusObjNode =
          kidService.addKeyIdentifiers(trustName, issuerName, tokenType,
                                       kIdsArray);
      // A successful add returns 201 Created, with the service's status object serialized as the
      // JSON entity.
      resp =
          Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).
          build();
    } catch (final WSMRestException e) {
      // The response is built and stored in resp before the throw, so the finally block logs the
      // error response, and JAX-RS sends it as the reply.
      resp = RestUtil.createResponseFromException("40081", e);
      throw new WebApplicationException(resp);
    } finally {
      // Runs on both the success and the error path; resp is still null only if an unchecked
      // exception escaped before a response was built.
      KeyIdentifierResource.LOGGER.exiting(KeyIdentifierResource.CLASSNAME,
                                           "keyIdentifierPost", resp);
    }
    return resp;
  }


  /**
   * get key identifiers in a trust service based on key type & value type
   *
   *
   * @param secCtx
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param keyType
   * @param keyValueType
   *
   * @return HTTP 200 response with the JsonArray of matching key identifiers
   */
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value =
        "/{trustname}/issuer/{issuername}/{tokentype}/trustedkey/keyidentifier")
  public Response keyIdentifierGet(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    @PathParam(value = "issuername") final String issuerName,
    @PathParam(value = "tokentype") final String tokenType,
    @QueryParam(value = "keytype") final String keyType,
    @QueryParam(value = "valuetype") final String keyValueType) {
    KeyIdentifierResource.LOGGER.entering(KeyIdentifierResource.CLASSNAME,
      "keyIdentifierGet",
      new Object[] { secCtx, trustName, issuerName, tokenType });
    Response resp = null;
    ArrayNode kIdsArrayNode = null;
    try {
      // The keytype and valuetype query parameters are passed on as they are, which is null when a
      // parameter is left out of the URL.
      kIdsArrayNode =
          kidService.getMatchingKeyIdentifiersNode(trustName, issuerName, tokenType,
                                              keyType, keyValueType);
      resp =
          Response.status(Response.Status.OK).entity(kIdsArrayNode.toString()).build();
    } catch (final WSMRestException e) {
      // Read failures use code 40083; add, update and delete use 40081, 40082 and 40084.
      resp = RestUtil.createResponseFromException("40083", e);
      throw new WebApplicationException(resp);
    } finally {
      KeyIdentifierResource.LOGGER.exiting(KeyIdentifierResource.CLASSNAME,
                                           "keyIdentifierGet", resp);
    }
    return resp;
  }


  /**
   * Delete KeyIdentifiers matching specified keytype and value type from a trust token service
   *
   * @param secCtx
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param keyType
   * @param valueType
   *
   * @return HTTP 200 response with the status JsonObj of the delete operation
   */
  @DELETE
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value =
        "/{trustname}/issuer/{issuername}/{tokentype}/trustedkey/keyidentifier")
  public Response keyIdentifierDeleteByKeyAndValueType(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    @PathParam(value = "issuername") final String issuerName,
    @PathParam(value = "tokentype") final String tokenType,
    @QueryParam(value = "keytype") final String keyType,
    @QueryParam(value = "valuetype") final String valueType) {
    KeyIdentifierResource.LOGGER.entering(KeyIdentifierResource.CLASSNAME,
      "keyIdentifierDeleteByKeyAndValueType",
      new Object[] { secCtx, trustName, issuerName, tokenType, keyType, valueType });
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // Deletion is scoped by the three path segments and filtered by the two query parameters,
      // and the service's status object becomes the 200 body.
      statusObjNode =
          kidService.deleteKIdsByKeyAndValueType(trustName, issuerName, tokenType, keyType, valueType);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Delete failures are reported under code 40084.
      resp = RestUtil.createResponseFromException("40084", e);
      throw new WebApplicationException(resp);
    } finally {
      KeyIdentifierResource.LOGGER.exiting(KeyIdentifierResource.CLASSNAME,
                                           "keyIdentifierDeleteByKeyAndValueType", resp);
    }
    return resp;
  }


  /**
   * update key identifiers matching specified keytype and value type with new values
   *
   * @param secCtx
   * @param trustName
   * @param issuerName
   * @param tokenType
   * @param kIdsDiffJsonStr
   *
   * @return HTTP 200 response with the status JsonObj of the update operation
   */
  @PUT
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value =
        "/{trustName}/issuer/{issuerName}/{tokenType}/trustedkey/keyidentifier")
  public Response keyIdentifierPut(@Context final SecurityContext secCtx,
    @PathParam(value = "trustName") final String trustName,
    @PathParam(value = "issuerName") final String issuerName,
    @PathParam(value =
               "tokenType") final String tokenType,
    final String kIdsDiffJsonStr) {
    // This template uses camelCase placeholders ({trustName}, {issuerName}, {tokenType}) unlike
    // the other three handlers, so the @PathParam names on this method must match them exactly.
    KeyIdentifierResource.LOGGER.entering(KeyIdentifierResource.CLASSNAME,
      "keyIdentifierPut",
      new Object[] { secCtx, trustName, issuerName, tokenType, kIdsDiffJsonStr });
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode tKeysDiffArray = null;
    try {
      tKeysDiffArray =
          RestUtil.constructJsonNodeFromStr(kIdsDiffJsonStr);
      // The same array and non-empty checks as in POST, but here the parsed node, not the raw
      // string, becomes the message argument.
      if (!tKeysDiffArray.isArray()) {
        throw new WSMRestException("WSM-27824",
                                   new Object[] { tKeysDiffArray });
      }
      if (tKeysDiffArray.size() == 0) {
        throw new WSMRestException("WSM-27825",
                                   new Object[] { tKeysDiffArray });
      }
      // The cast relies on the isArray check above, and the whole array of changes goes to the
      // service in one call.
      statusObjNode =
          kidService.updateKIdsByKeyAndValueType(trustName, issuerName, tokenType,
                                           (ArrayNode)tKeysDiffArray);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Update failures are reported under code 40082.
      resp = RestUtil.createResponseFromException("40082", e);
      throw new WebApplicationException(resp);
    } finally {
      KeyIdentifierResource.LOGGER.exiting(KeyIdentifierResource.CLASSNAME,
                                           "keyIdentifierPut", resp);
    }
    return resp;
  }
}
