package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;
import java.util.Set;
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
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mappers.JSONGenericMapper;
import oracle.wsm.policymanager.rest.mgmtservices.PolicySetMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Root resource for /policyset. It is a singleton, so the constructor runs once and one management
 * service serves every request.
 */
@Path("/policyset")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class PolicySetResource {

  private static final String CLASSNAME      = PolicySetResource.class.getName();
  private static final Logger LOGGER         = Logger.getLogger(CLASSNAME);
  /**
   * Set only by the constructor. Every handler below assumes it is non-null.
   */
  private        PolicySetMgmtService psService = null;
  
  
  public PolicySetResource() {
    // initialize doc manager relevant objects
    IDocumentManager docManager = null;
    // A failed lookup is rethrown instead of being swallowed, so the resource is never created
    // with a null psService.
    try {
      docManager =  BeanHelper.createDocumentManagerBeanBySubject();
    } catch (WSMRestException e) {
      // The guard skips building the message string when FINE logging is off.
      if (LOGGER.isLoggable(Level.FINE)) {
        LOGGER.log(Level.FINE, 
                   "failed to construct PolicySetResource with:" + e.getMessage());
      }
      throw new WebApplicationException(e);
    }
    psService = new PolicySetMgmtService(docManager);
  }
    
    
  /**
   * Rest method of HTTP POST for adding a policy set
   * @param sc
   * @param polsetJsonStr
   * @return
   */
  @POST
  @Produces({MediaType.APPLICATION_JSON})
  @Consumes({MediaType.APPLICATION_JSON})
  public Response policySetPost(@Context SecurityContext sc, String polsetJsonStr) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetPost", polsetJsonStr);
    JsonNode polsetJsonNode = null;
    Response resp = null;
    ObjectNode resultObjNode = null;
    try {
      // construct the policy node for easy access
      polsetJsonNode = RestUtil.constructJsonNodeFromStr(polsetJsonStr);
      // If parsing throws WSMRestException, it is reported with the same 40001 code as a failed
      // create.
      resultObjNode = psService.createPolicySetFromJSON(polsetJsonNode);
      // 201 created
      resp = Response.status(Response.Status.CREATED).entity(resultObjNode.toString()).build();
    } catch (WSMRestException e) {
      // resp is assigned before throwing so the finally block logs the error response instead of
      // null. Each operation passes its own code.
      resp = RestUtil.createResponseForPSFromException("40001", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetPost", resp);
    }
    // Reached only on success. Every failure leaves through the WebApplicationException.
    return resp;
  }
  
    
  /**
   * Rest method of HTTP GET for getting a policy set matching specified name
   * @param sc
   * @param polsetName
   * @return  policy set
   */
  @GET
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{name}")
  public Response policySetGetByName(@Context SecurityContext sc, @PathParam("name") String polsetName) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetGetByName", polsetName);
    Response resp = null;
    ObjectNode polsetJsonNode = null;
    try {
      // The name is the raw path segment and is passed unchanged. Not-found handling belongs to
      // the service.
      polsetJsonNode = psService.getPolicySetByName(polsetName);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(polsetJsonNode.toString()).build();
    } catch (WSMRestException e) {
      // Shares code 40003 with the list-by-type handler.
      resp = RestUtil.createResponseForPSFromException("40003", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetGetByName", new Object[] {resp});
    }
    return resp; 
  }
  
    
  /**
   * Rest method of HTTP GET for listing policy set names of the specified type
   * @param sc
   * @param polsetType policy set type
   * @return array of policy set names
   */
  @GET
  @Produces({MediaType.APPLICATION_JSON})
  public Response policySetGetByType(@Context SecurityContext sc, @QueryParam("type") String polsetType) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetGetByType", new Object[] {sc, polsetType});
    Response resp = null;
    ArrayNode jsonPolsetNameSourcesArray = null;
    // With no type query parameter, polsetType is null and is passed to the service as is.
    try {
      // call underneath mgmt service based on request type
      Map<String, Set<String>> nameSourcesMap = psService.listPolicySetNamesWithSources(polsetType);
      // map the names with their sources to a JSON array
      jsonPolsetNameSourcesArray = JSONGenericMapper.mapPolsetNameListToJSONArray(nameSourcesMap);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(jsonPolsetNameSourcesArray.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40003", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetGetByType", resp);
    }
    return resp;
  }
  
    
  /**
   * Rest method of HTTP DELETE for deleting a policyset of the 
   * specified name
   * @param sc
   * @param polsetName
   * @return 
   */
  @DELETE
  @Produces({MediaType.APPLICATION_JSON})
  @Path("/{name}")
  public Response policySetDeleteByName(@Context SecurityContext sc, @PathParam("name") String polsetName) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetDeleteByName", new Object[]{sc, polsetName});
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // Shares code 40004 with delete by type below.
      statusObjNode = psService.deletePolicySetByName(polsetName);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch(WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40004", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetDeleteByName", resp);
    }
    return resp;
  }
  
  
  /**
   * Rest method of HTTP DELETE for deleting all polcyset policies 
   * of the specified type
   * @param sc
   * @param polsetType
   * @return
   */
  @DELETE
  @Produces({MediaType.APPLICATION_JSON})
  public Response policySetDeleteByType(@Context SecurityContext sc, @QueryParam("type") String polsetType) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetDeleteByType", new Object[]{sc, polsetType});
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // An absent type parameter reaches the service as null. Which sets are removed then is
      // decided there.
      statusObjNode = psService.deletePolicySets(polsetType);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch(WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40004", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetDeleteByType", resp);
    }
    return resp;
  }
  
    
  /**
   * Rest method of HTTP PUT for patching the policy set with 
   * policy set diff JSON 
   * @param sc
   * @param polsetName
   * @param polsetDiffJsonStr
   * @return
   */
  @PUT
  @Produces({MediaType.APPLICATION_JSON})
  @Consumes({MediaType.APPLICATION_JSON})
  @Path("/{name}")
  public Response policySetUpdateByName(
        @Context SecurityContext sc, 
        @PathParam("name") String polsetName, 
        String polsetDiffJsonStr) {
    // log in the beginning of a rest resource
    LOGGER.entering(CLASSNAME, "policySetUpdateByName", new Object[] {sc, polsetDiffJsonStr});
    ObjectNode statusObjNode = null;
    JsonNode polsetDiffNode = null;
    Response resp = null;
    try {
      // The name comes from the path and the diff comes from the body. A parse failure is reported
      // under 40002 like a failed update.
      polsetDiffNode = RestUtil.constructJsonNodeFromStr(polsetDiffJsonStr);
      statusObjNode = psService.updatePolicySetFromJSON(polsetName, polsetDiffNode);
      // 200 response
      resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
    } catch (WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40002", e);
      throw new WebApplicationException(resp);
    } finally {
      // log on exit of the rest resource
      LOGGER.exiting(CLASSNAME, "policySetUpdateByName", resp);
    }
    return resp;
  }
  
  
  
}
