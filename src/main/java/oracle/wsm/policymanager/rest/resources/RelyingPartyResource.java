/*
 * Serves the relying-party entries under a trust's issuer and token type, at
 * /trust/{trustname}/issuer/{issuername}/{tokentype}/relyingparty: POST adds entries, GET lists
 * them and DELETE removes them. The constructor builds one RelyingPartyMgmtService from a document
 * manager created through BeanHelper. Every handler delegates to that shared service and writes
 * the service's JSON result into the response body. When a handler catches WSMRestException, it
 * builds an error response with its own code through RestUtil and throws that response inside a
 * WebApplicationException. Because resp is assigned before the throw, the finally block logs
 * either the success or the error response.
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
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.RelyingPartyMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

@Path("/trust")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class RelyingPartyResource {
  private static final String  CLASSNAME = RelyingPartyResource.class.getName();
  private static final Logger  LOGGER    = Logger.getLogger(CLASSNAME);
  /**
   * Assigned once in the constructor and used by all three handlers of this singleton resource.
   */
  private RelyingPartyMgmtService rpService = null;
  
  public RelyingPartyResource() {
    // initialize doc manager relevant objects
    IDocumentManager docManager = null;
    // If no document manager can be created, the resource cannot be built at all. The failure is
    // logged only when FINE is enabled and is rethrown as a WebApplicationException, so rpService
    // is never left null on a constructed instance.
    try {
      docManager =  BeanHelper.createDocumentManagerBeanBySubject();
    } catch (WSMRestException e) {
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, "failed to construct RelyingPartyResource with:" + e.getMessage());
      }
      throw new WebApplicationException(e);
    }
    rpService = new RelyingPartyMgmtService(docManager);
  }
  /*
   * POST /trust/{trustname}/issuer/{issuername}/{tokentype}/relyingparty
   * Request payload: a non-empty JSON array of relying parties
   */
  @POST
  @Produces({MediaType.APPLICATION_JSON})
  @Consumes({MediaType.APPLICATION_JSON})
  @Path("/{trustname}/issuer/{issuername}/{tokentype}/relyingparty")
  public Response replyingPartyPost(
    @Context SecurityContext sc, 
    @PathParam("trustname") String trustName, 
    @PathParam("issuername") String issuerName,
    @PathParam("tokentype") String tokenType,
    String rpsJsonStr) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "replyingPartyPost", new Object[]{sc, trustName, issuerName, tokenType, rpsJsonStr});
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode rpsNode = null;
    try {
      rpsNode = RestUtil.constructJsonNodeFromStr(rpsJsonStr);
      // Before the cast below, the body must parse to a JSON array with at least one element. An
      // object such as {"a":1} is rejected with WSM-27824 and an empty array [] with WSM-27825;
      // both errors carry the raw body string.
      if (!rpsNode.isArray()) {
        throw new WSMRestException("WSM-27824", new Object[]{ rpsJsonStr });  
      }
      if (rpsNode.size() == 0) {
        throw new WSMRestException("WSM-27825", new Object[]{ rpsJsonStr }); 
      }
      // The isArray check above is what makes this cast hold.
      ArrayNode rpsArray = (ArrayNode)rpsNode;
      statusObjNode = rpService.addRPs(trustName, issuerName, tokenType, rpsArray);
      // 201 created
      resp = Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      // Validation failures thrown above land here too, so they get the same 40091 error response
      // as failures from addRPs.
      resp = RestUtil.createResponseFromException("40091", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "replyingPartyPost", resp);
    }
    return resp;
  }
  
  /*
   * GET /trust/{trustname}/issuer/{issuername}/{tokentype}/relyingparty [?rptype=xxx&rpvalue=xxx]
   * Can be refined though the query string to filter based on rptype & rpvalue
   */
  @GET
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{trustname}/issuer/{issuername}/{tokentype}/relyingparty")
  public Response relyingPartyGet(
    @Context SecurityContext sc, 
    @PathParam("trustname") String trustName,
    @PathParam("issuername") String issuerName,
    @PathParam("tokentype") String tokenType,
    @QueryParam("rptype") String rpType,
    @QueryParam("rpvalue") String rpValue) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "relyingPartyGet", new Object[]{sc, trustName, issuerName, tokenType});
    Response resp = null;    
    ArrayNode rpArrayNode = null;
    try {
      // rptype and rpvalue are optional query parameters and are null when absent; the service
      // applies whatever filter they give.
      rpArrayNode = rpService.getMatchingRPsNode(trustName, issuerName, tokenType, rpType, rpValue);
      resp = Response.status(Response.Status.OK).entity(rpArrayNode.toString()).build();
    }catch (WSMRestException e) {
      resp = RestUtil.createResponseFromException("40093", e);
      throw new WebApplicationException(resp);
    }finally{
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "relyingPartyGet", resp);
    }
    return resp;
  }
  

  /*
   * note: here use DELETE with query string (rptype, rpvalue) as parameters
   * to select the relying parties to delete
   */
  @DELETE
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{trustname}/issuer/{issuername}/{tokentype}/relyingparty")
  public Response relyingPartyDeleteByTypeAndValue(
    @Context SecurityContext sc, 
    @PathParam("trustname") String trustName,
    @PathParam("issuername") String issuerName,
    @PathParam("tokentype") String tokenType,
    @QueryParam("rptype") String rpType,
    @QueryParam("rpvalue") String rpValue) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "relyingPartyDeleteByTypeAndValue", new Object[]{sc, trustName, issuerName, tokenType, rpType, rpValue});
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // The relying parties to delete are chosen only by the rptype and rpvalue query values,
      // which are passed through unchanged; the service decides what an absent value matches.
      statusObjNode = rpService.deleteRPsByTypeAndValue(trustName, issuerName, tokenType, rpType, rpValue);
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    }catch (WSMRestException e) {
      resp = RestUtil.createResponseFromException("40094", e);
      throw new WebApplicationException(resp);
    }finally{
     // log on exit of the rest resource
     LOGGER.exiting(CLASSNAME, "relyingPartyDeleteByTypeAndValue", resp);
    }
    return resp;
  }

}
