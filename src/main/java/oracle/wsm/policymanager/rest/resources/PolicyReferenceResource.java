package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.inject.Singleton;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.PolicyReferenceMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Root for policy-set references. All four methods share /{name}/policyreference, and only the
 * update and by-URI delete add the {policyuri} segment.
 */
@Path("/policyset")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class PolicyReferenceResource {

  private static final String CLASSNAME = PolicyReferenceResource.class.getName();

  private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
  private PolicyReferenceMgmtService prService = null;

  /**
   * One singleton instance serves all requests, so prService and its document manager are created
   * once here.
   */
  public PolicyReferenceResource() {
    IDocumentManager docManager = null;
    try {
      docManager = BeanHelper.createDocumentManagerBeanBySubject();
    } catch (final WSMRestException e) {
      // The level check skips the string concatenation when FINE logging is off.
      if (PolicyReferenceResource.LOGGER.isLoggable(Level.FINE)) {
        PolicyReferenceResource.LOGGER.log(Level.FINE,
          "failed to construct PolicyReferenceResource with:" + e.getMessage());
      }
      // A construction failure surfaces as a server error, and the resource is not created.
      throw new WebApplicationException(e);
    }
    prService = new PolicyReferenceMgmtService(docManager);
  }


  /**
   * Add policy references to a policy set
   *
   * @param secCtx - security ctx
   * @param name - policy set name
   * @param polRefsJsonStr - list of policy references in JsonStr format
   *
   */
  @POST
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value = "/{name}/policyreference")
  public Response policyReferencePost(@Context final SecurityContext secCtx,
    @PathParam(value = "name") final String name,
    final String polRefsJsonStr) {
    PolicyReferenceResource.LOGGER.entering(PolicyReferenceResource.CLASSNAME,
      "policyReferencePost", new Object[] { secCtx, name, polRefsJsonStr });
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode polRefsNode = null;
    try {
      //first construct the JSON node from polRefsJsonStr;
      polRefsNode = RestUtil.constructJsonNodeFromStr(polRefsJsonStr);
      //the body must be a non-empty JSON array;
      if (!polRefsNode.isArray()) {
        // isArray() is checked before size(). An object body such as {"a":1} has size 1 and would
        // pass the empty check, so a non-array always gets WSM-27824.
        throw new WSMRestException("WSM-27824",
                                   new Object[] { polRefsJsonStr });
      }
      if (polRefsNode.size() == 0) {
        throw new WSMRestException("WSM-27825",
                                   new Object[] { polRefsJsonStr });
      }
      // The cast holds only because isArray() was checked above.
      final ArrayNode polRefsArray = (ArrayNode)polRefsNode;
      statusObjNode = prService.attachPolicies(name, polRefsArray);
      resp = Response.status(Status.CREATED).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Policy-set methods use createResponseForPSFromException, not the
      // createResponseFromException used by the trust resources.
      resp = RestUtil.createResponseForPSFromException("40011", e);
      throw new WebApplicationException(resp);
    } finally {
      // Runs on both paths. resp holds the error response after a WSMRestException, and null after
      // an unchecked one.
      PolicyReferenceResource.LOGGER.exiting(PolicyReferenceResource.CLASSNAME,
        "policyReferencePost", resp);
    }
    return resp;
  }


  /**
   * Delete all existing policy references from a specific policy set
   *
   * @param secCtx
   * @param name
   *
   * @return a 200 response with the status JsonObj of the detach operation
   */

  @DELETE
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value = "/{name}/policyreference")
  public Response policyReferenceDelete(@Context final SecurityContext secCtx,
    @PathParam(value = "name") final String name) {
    PolicyReferenceResource.LOGGER.entering(PolicyReferenceResource.CLASSNAME,
      "policyReferenceDelete", new Object[] { secCtx, name });
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // Takes no body and removes every reference in the named set.
      statusObjNode = prService.detachAllExistingPolicyRefs(name);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Shares code 40014 with policyReferenceDeleteByUri, so the two deletes cannot be told apart
      // by code.
      resp = RestUtil.createResponseForPSFromException("40014", e);
      throw new WebApplicationException(resp);
    } finally {
      PolicyReferenceResource.LOGGER.exiting(PolicyReferenceResource.CLASSNAME,
                                             "policyReferenceDelete", resp);
    }
    return resp;
  }


  /**
   * Remove one policy reference from one policyset based on policy reference URI
   *
   * @param secCtx - security context
   * @param polsetName - policy set name
   * @param policyUri - policy uri in policy reference
   * @return a 200 response with the status JsonObj of the detach operation
   */

  @DELETE
  @Produces(MediaType.APPLICATION_JSON)
  @Path(value = "/{name}/policyreference/{policyuri}")
  public Response policyReferenceDeleteByUri(@Context final SecurityContext secCtx,
    @PathParam(value = "name") final String polsetName,
    @PathParam(value = "policyuri")  final String policyUri) {
    PolicyReferenceResource.LOGGER.entering(PolicyReferenceResource.CLASSNAME,
      "policyReferenceDeleteByUri", new Object[] { secCtx, polsetName, policyUri });
    Response resp = null;
    ObjectNode statusObjNode = null;
    try {
      // {policyuri} matches a single path segment, so a URI containing '/' cannot be sent as is.
      // restoreSlash is applied before the value is used for lookup.
      statusObjNode = prService.detachPolicyByURI(polsetName, RestUtil.restoreSlash(policyUri));
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      resp = RestUtil.createResponseForPSFromException("40014", e);
      throw new WebApplicationException(resp);
    } finally {
      PolicyReferenceResource.LOGGER.exiting(PolicyReferenceResource.CLASSNAME,
                                             "policyReferenceDeleteByUri", resp);
    }
    return resp;
  }

  /**
   * update a specific policy reference associated with specified policyset by URI
   *
   * @param secCtx - security ctx
   * @param polsetName - policy set name
   * @param policyUri - policy uri in policy reference
   * @param polrefDiffJsonStr - policy reference content in JsonObject String format
   *
   * @return a 200 response with the status JsonObj of the update operation
   */

  @PUT
  @Produces(MediaType.APPLICATION_JSON)
  @Consumes(MediaType.APPLICATION_JSON)
  @Path(value = "/{name}/policyreference/{policyuri}")
  public Response policyReferenceUpdate(@Context final SecurityContext secCtx,
    @PathParam(value = "name") final String polsetName,
    @PathParam(value = "policyuri")  final String policyUri,
    final String polrefDiffJsonStr) {
    PolicyReferenceResource.LOGGER.entering(PolicyReferenceResource.CLASSNAME,
      "policyReferenceUpdate", new Object[] { secCtx, polsetName, policyUri, polrefDiffJsonStr });
    Response resp = null;
    ObjectNode statusObjNode = null;
    JsonNode polrefDiffNode = null;
    try {
      // Unlike the POST, there is no array or non-empty check here. Any JSON that parses is handed
      // to updatePolicyRefByURI, which decides what shape it accepts.
      polrefDiffNode =
          RestUtil.constructJsonNodeFromStr(polrefDiffJsonStr);
      statusObjNode =
          prService.updatePolicyRefByURI(polsetName, RestUtil.restoreSlash(policyUri), polrefDiffNode);
      resp =
          Response.status(Status.OK).entity(statusObjNode.toString()).build();
    } catch (final WSMRestException e) {
      // Update uses 40012, distinct from add (40011) and both deletes (40014).
      resp = RestUtil.createResponseForPSFromException("40012", e);
      throw new WebApplicationException(resp);
    } finally {
      PolicyReferenceResource.LOGGER.exiting(PolicyReferenceResource.CLASSNAME,
                                             "policyReferenceUpdate", resp);
    }
    return resp;
  }
}
