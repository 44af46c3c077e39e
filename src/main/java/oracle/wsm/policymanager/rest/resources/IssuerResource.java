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
import oracle.wsm.policymanager.rest.mgmtservices.IssuerMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Shares the "/trust" root with KeyIdentifierResource. The two classes are told apart only by
 * their method sub-paths, so those sub-paths must stay distinct.
 */
@Path("/trust")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class IssuerResource {

  private static final String CLASSNAME = IssuerResource.class.getName();

  private static final Logger LOGGER = Logger.getLogger(IssuerResource.CLASSNAME);

  private IssuerMgmtService imService = null;

  /**
   * As a singleton, one instance serves every request. The document manager and service are built
   * once here and reused by all calls.
   */
  public IssuerResource() {
    IDocumentManager docManager = null;
    try {
      docManager = BeanHelper.createDocumentManagerBeanBySubject();
    } catch (final WSMRestException e) {
      // The level check keeps the string concatenation from running when FINE logging is off.
      if (IssuerResource.LOGGER.isLoggable(Level.FINE)) {
        IssuerResource.LOGGER.log(Level.FINE,
           "failed to construct IssuerResource with:" + e.getMessage());
      }
      // Wrapping the cause without a Response makes construction fail, and JAX-RS reports a server
      // error rather than a client error.
      throw new WebApplicationException(e);
    }
    imService = new IssuerMgmtService(docManager);
  }


  /**
   * Add trusted issuers into a trustprofile
   *
   * @param secCtx - security ctx
   * @param trustName - trust profile name
   * @param issuersJsonStr - trusted issuers in jsonStr format
   *
   * @return a 201 response with the status JsonObj of the add operation
   */
  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value = "/{trustname}/issuer")
  public Response issuerPost(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    final String issuersJsonStr) {
    IssuerResource.LOGGER.entering(IssuerResource.CLASSNAME, "issuerPost",
      new Object[] { secCtx, trustName, issuersJsonStr });

    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode issuersNode = null;
    try {
      //first construct the JSON node from issuersJsonStr;
      issuersNode = RestUtil.constructJsonNodeFromStr(issuersJsonStr);
      //the body must be a non-empty JSON array;
      if (!issuersNode.isArray()) {
        // isArray() must come before size(). An object body such as {"a":1,"b":2} has size 2 and
        // would pass the empty check. A non-array body therefore gets WSM-27824, never WSM-27825.
        throw new WSMRestException("WSM-27824",
                                   new Object[] { issuersJsonStr });
      }
      if (issuersNode.size() == 0) {
        // "[]" is rejected here, so addIssuers always receives at least one element.
        throw new WSMRestException("WSM-27825",
                                   new Object[] { issuersJsonStr });
      }
      // The cast holds only because isArray() was checked above.
      final ArrayNode issuersArray = (ArrayNode)issuersNode;
      statusObjNode = imService.addIssuers(trustName, issuersArray);
      resp =
          Response.status(Response.Status.CREATED).
          entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // resp is assigned before the throw so the finally block logs the error response. The
      // WebApplicationException carries that same response to the client.
      resp = RestUtil.createResponseFromException("40061", e);
      throw new WebApplicationException(resp);
    } finally {
      // Runs on success and on the WSMRestException path. If an unchecked exception escapes, resp
      // is still null when logged.
      IssuerResource.LOGGER.exiting(IssuerResource.CLASSNAME,
        "issuerPost", resp);
    }
    return resp;
  }


  /**
   * get list of trusted issuer info based on issuer name and token type in a trust profile
   *
   * @param secCtx - security ctx
   * @param trustName - trust profile name
   * @param issuerName - issuer name for search
   * @param tokenType - token type - for search
   *
   * @return a 200 response with the JsonArray of matching issuers
   */

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value = "/{trustname}/issuer")
  public Response
            issuerGetByNameAndType(@Context final SecurityContext secCtx,
                                   @PathParam(value = "trustname") final String trustName,
                                   @QueryParam(value = "issuername") final String issuerName,
                                   @QueryParam(value = "tokentype") final String tokenType) {
    // Only the trust name is logged on entry; the two query values are not.
    IssuerResource.LOGGER.entering(IssuerResource.CLASSNAME,
                                   "issuerGetByNameAndType",
                                   new Object[] { secCtx, trustName});
    Response resp = null;
    ArrayNode issuersArrayNode = null;
    try {
      // issuername and tokentype are optional query parameters. When either is omitted, JAX-RS
      // injects null, and the service receives null.
      issuersArrayNode =
          imService.getMatchingIssuersNode(trustName, issuerName, tokenType);
      resp =
          Response.status(Status.OK).entity(issuersArrayNode.toString()).build();
    } catch (final WSMRestException e) {
      resp = RestUtil.createResponseFromException("40063", e);
      throw new WebApplicationException(resp);
    } finally {
      IssuerResource.LOGGER.exiting(IssuerResource.CLASSNAME,
                                    "issuerGetByNameAndType", resp);
    }
    return resp;
  }


  /**
   * Delete trusted issuer list from trust service based on the issuer name and token type
   *
   * @param secCtx - security context
   * @param trustName - trust profile name for lookup
   * @param issuerName - issuer name for lookup
   * @param tokenType - token type for lookup
   *
   * @return a 200 response with the status JsonObj of the delete operation
   */
  @DELETE
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value = "/{trustname}/issuer")
  public Response issuerDeleteByNameAndType(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    @QueryParam(value = "issuername") final String issuerName,
    @QueryParam(value = "tokentype") final String tokenType) {
    IssuerResource.LOGGER.entering(IssuerResource.CLASSNAME,
      "issuerDeleteByNameAndType",
      new Object[] { secCtx, trustName, issuerName, tokenType });
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      statusObjNode =
          imService.deleteIssuerByNameAndType(trustName, issuerName, tokenType);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      resp = RestUtil.createResponseFromException("40064", e);
      throw new WebApplicationException(resp);
    } finally {
      IssuerResource.LOGGER.exiting(IssuerResource.CLASSNAME,
                                    "issuerDeleteByNameAndType", resp);
    }
    return resp;
  }


  /**
   * update trusted issuer list with specified name-tokenType matching tuple in trust profile
   *
   * @param secCtx - security context
   * @param trustName - trust profile for lookup
   * @param issuersDiffJsonStr - trusted issuers
   *
   * @return a 200 response with the status JsonObj of the update operation
   */
  @PUT
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value = "/{trustname}/issuer")
  public Response issuerPut(@Context final SecurityContext secCtx,
    @PathParam(value = "trustname") final String trustName,
    final String issuersDiffJsonStr) {
    IssuerResource.LOGGER.entering(IssuerResource.CLASSNAME, "issuerPut",
      new Object[] { secCtx, trustName, issuersDiffJsonStr });
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode issuersDiffArray = null;
    try {
      issuersDiffArray =
          RestUtil.constructJsonNodeFromStr(issuersDiffJsonStr);
      // Same array and non-empty checks as issuerPost. Here the error arguments are the parsed
      // node rather than the raw body text.
      if (!issuersDiffArray.isArray()) {
        throw new WSMRestException("WSM-27824",
                                   new Object[] { issuersDiffArray });
      }
      if (issuersDiffArray.size() == 0) {
        throw new WSMRestException("WSM-27825",
                                   new Object[] { issuersDiffArray });
      }

      statusObjNode =
          imService.updateIssuersByNameAndType(trustName,
                                               (ArrayNode)issuersDiffArray);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Each operation passes its own code (post 40061, put 40062, get 40063, delete 40064), so
      // the error responses stay distinguishable.
      resp = RestUtil.createResponseFromException("40062", e);
      throw new WebApplicationException(resp);
    } finally {
      IssuerResource.LOGGER.exiting(IssuerResource.CLASSNAME, "issuerPut",
                                    resp);
    }
    return resp;
  }
}
