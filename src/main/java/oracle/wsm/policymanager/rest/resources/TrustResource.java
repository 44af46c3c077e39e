package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.jersey.spi.resource.Singleton;

import java.util.logging.Level;
import java.util.logging.Logger;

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
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.TrustMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Root resource for /trust. It is a singleton, so the constructor and its document manager lookup
 * run once for all requests.
 */
@Path("/trust")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class TrustResource {
  
  private static final String CLASSNAME      = TrustResource.class.getName();
  private static final Logger LOGGER         = Logger.getLogger(CLASSNAME);
  /**
   * Set only in the constructor, which throws instead of leaving it null.
   */
  private        TrustMgmtService tmService = null;
  
  
  public TrustResource() {
    // initialize doc manager relevant objects
    IDocumentManager docManager = null;
    try {
      docManager =  BeanHelper.createDocumentManagerBeanBySubject();
    } catch (WSMRestException e) {
      // The guard skips building the message string when FINE logging is off.
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, 
                   "failed to construct TrustResource with:" + e.getMessage());
      }
      throw new WebApplicationException(e);
    }
    tmService = new TrustMgmtService(docManager);
  }

  
  /**
   * Rest method of HTTP GET for getting a trust entry matching specified name
   * @param sc
   * @param trustName
   * @return  trust entry in JSON format
   */
  @GET
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{trustname}")
  public Response trustGetByName(@Context SecurityContext sc, 
                                 @PathParam("trustname") String trustName) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustGetByName", new Object[]{sc, trustName});
    Response resp = null;
    ObjectNode trustNode = null;
    try {
      // trustName is the raw path segment. Not-found handling belongs to the service.
      trustNode = tmService.getTrustNodeByName(trustName);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(trustNode.toString()).build();
    } catch (WSMRestException e) {
      // Shares code 40053 with trustGet. resp is set before throwing so the finally block logs it.
      resp = RestUtil.createResponseForTrustFromException("40053", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustGetByName", resp);
    }
    return resp;
  }
  
  /**
   * Rest method of HTTP GET for getting trust entries
   * @param sc
   * @param detail
   *      If detail is "false" (case-insensitive), the entries are fetched
   *      without details; otherwise with details
   * @return an array of trust entries in JSON formats
   */
  @GET
  @Produces({MediaType.APPLICATION_JSON})
  public Response trustGet(@Context SecurityContext sc, @QueryParam("detail") String detail) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustGet", new Object[]{sc});
    Response resp = null;    
    ArrayNode trustArrayNode = null;
    try {
      // The null check comes first, so a missing parameter takes the detailed branch instead of
      // failing. ?detail=FALSE gives no details, while ?detail=no, an empty value or no parameter
      // gives details.
      if ((detail != null) && detail.equalsIgnoreCase("false")) {
        trustArrayNode = tmService.getAllTrustsNode(false);
      } else {
        trustArrayNode = tmService.getAllTrustsNode(true);
      }
      // 200 response
      resp = Response.status(Response.Status.OK).entity(trustArrayNode.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseForTrustFromException("40053", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustGet", resp);
    }
    return resp;
  }
  
  /**
   * Rest Method of HTTP POST for adding a trust entry
   * @param sc
   * @param jsonTrustStr
   * @return
   */
  @POST
  @Produces({MediaType.APPLICATION_JSON})
  @Consumes({MediaType.APPLICATION_JSON})
  public Response trustPost(@Context SecurityContext sc, String jsonTrustStr) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustPost", new Object[]{sc, jsonTrustStr});
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode trustNode = null;
    try {
      // A WSMRestException from parsing or from createTrust is reported with code 40051. A 201 is
      // returned only when both succeed.
      trustNode = RestUtil.constructJsonNodeFromStr(jsonTrustStr);
      // handle logic at the mgmt service level
      statusObjNode = tmService.createTrust(trustNode);
      // 201 created
      resp = Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseFromException("40051", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustPost", resp);
    }
    return resp;
  }
    
  
  /**
   * Rest method of HTTP DELETE for deleting a trust entry by name
   * @param sc
   * @param trustName
   * @return
   */
  @DELETE
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{trustname}")
  public Response trustDeleteByName(@Context SecurityContext sc, 
                                    @PathParam("trustname") String trustName) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustDeleteByName", new Object[]{sc, trustName});
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // Shares code 40054 with trustDeleteAll.
      statusObjNode = tmService.deleteTrustByName(trustName);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40054", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustDeleteByName", resp);
    }
    return resp;
  }
  
  
  /**
   * Rest method of HTTP DELETE for deleting all trust entries
   * @param sc
   * @return
   */
  @DELETE
  @Produces({MediaType.APPLICATION_JSON})
  public Response trustDeleteAll(@Context SecurityContext sc) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustDeleteAll", new Object[]{sc});
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // Removes every trust entry, since no query parameter or body narrows the selection.
      statusObjNode = tmService.deleteAllTrusts();
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40054", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustDeleteAll", resp);
    }
    return resp;
  }
  
  /**
   * Rest method of HTTP PUT for patching the trust set with 
   * trust diff JSON 
   * @param sc
   * @param trustDiffJsonStr
   *    Trust diff content as expected in JSON.
   *    There is no REST name parameter; the diff content identifies the trust
   * @return operation status
   */
  @PUT
  @Produces({MediaType.APPLICATION_JSON})
  @Consumes({MediaType.APPLICATION_JSON})
  public Response trustPutByName(@Context SecurityContext sc, String trustDiffJsonStr) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "trustPutByName", new Object[] {sc, trustDiffJsonStr});
    ObjectNode statusObjNode = null;
    JsonNode trustDiffNode = null;
    Response resp = null;
    try {
      // There is no path parameter because the target trust is identified inside the diff. That is
      // why this PUT is mapped on /trust itself rather than /trust/{trustname}.
      trustDiffNode = RestUtil.constructJsonNodeFromStr(trustDiffJsonStr);
      statusObjNode = tmService.updateTrustFromJSON(trustDiffNode);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      // A parse failure and a failed update are both reported under 40052.
      resp = RestUtil.createResponseForPSFromException("40052", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "trustPutByName", resp);
    }
    return resp;
  }
}
