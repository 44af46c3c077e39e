package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.jersey.spi.resource.Singleton;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.ConfigOverrideMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Provides RESTful service for Configuration Override.
 * See ConfigOverrideMgmtService for details.
 * 
 */
@Path("/policyset")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class ConfigOverrideResource    
{
    private final static String CLASSNAME = ConfigOverrideResource.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);
    private ConfigOverrideMgmtService coService = null;
    
    /**
     * Constructor.
     */
    public ConfigOverrideResource() {
        IDocumentManager docManager = null;

        try {
            // Without a document manager the resource cannot be constructed. The cause is logged
            // only at FINE and rethrown as WebApplicationException.
            docManager = BeanHelper.createDocumentManagerBeanBySubject();
        } catch (WSMRestException e) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "failed to construct ConfigOverrideResource with:" + e.getMessage());
            }
            throw new WebApplicationException(e);
        }

        coService = new ConfigOverrideMgmtService(docManager);
    }
    
    /**
     * <p> add UnScoped configuration overrides in the Policy Set.
     * </p>
     * 
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     * @param configORsJsonStr JSON string text specifies the collection of new configuration overrides. 
     *  Should follow format as:
              [
               {"category":"registration","name": "client.oracle.security.jps.xxx", "value":"../yyy.xml"},
            ]
     */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/{name}/configoverride")
    public Response policySetConfigOverridePost(@Context SecurityContext secCtx,
                                                @PathParam("name") String polsetName,
                                                String configORsJsonStr) {
        // The body must be a non-empty JSON array. A non-array raises WSM-27824 and an empty array
        // WSM-27825; both carry the raw body text.
        LOGGER.entering(CLASSNAME, "policySetConfigOverridePost",
            new Object[] { secCtx, polsetName, configORsJsonStr});
        Response resp = null;
        ObjectNode statusObjNode = null;
        JsonNode configORsNode = null; 
        try {
            configORsNode =  RestUtil.constructJsonNodeFromStr(configORsJsonStr);

            //check the request is well formatted: json array
            if (!configORsNode.isArray()) {
                throw new WSMRestException("WSM-27824", new Object[] { configORsJsonStr });
            } else if (configORsNode.size() == 0) {
                throw new WSMRestException("WSM-27825", new Object[] { configORsJsonStr });
            }

            // The isArray check above is what makes this cast hold.
            ArrayNode  configORArray = (ArrayNode)configORsNode;

            // The policy set name is used as decoded by Jersey; only policy URIs go through
            // restoreSlash.
            statusObjNode = coService.addUnScopedConfigORs(polsetName, configORArray);

            // Success answers 201 Created with the status node as the body. The DELETE methods
            // answer 200 OK.
            resp =
                    Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            // Every WSMRestException, including the format checks above, becomes a 40021 response
            // thrown as WebApplicationException. The method returns normally only on success.
            resp =
                    RestUtil.createResponseForPSFromException("40021", e);
            
            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policySetConfigOverridePost",
                resp);
        }
        
        return resp;
    }

    /**
     * <p>  Removes the UnScoped configuration overrides.
     * </p>
     * 
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     */
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{name}/configoverride")
    public Response policySetConfigOverrideDelete(@Context SecurityContext secCtx,
                                                  @PathParam("name") String polsetName) {
        LOGGER.entering(CLASSNAME, "policySetConfigOverrideDelete",
            new Object[] { secCtx, polsetName});

        Response resp = null;
        ObjectNode statusObjNode = null;
        try {
            // All delete failures in this resource share code 40024.
            statusObjNode = coService.removeAllUnScopedConfigORs(polsetName); 
            resp =
                    Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();

        } catch (WSMRestException e) {
            resp =
                    RestUtil.createResponseForPSFromException("40024", e);

            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policySetConfigOverrideDelete",
                resp);
        }

        return resp;
    }

    /**
     * <p>  Removes the UnScoped configuration override by the given property name.
     * </p>
     *
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     * @param propname, the property name.
     */
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{name}/configoverride/{propname}")
    public Response policySetConfigOverrideDeleteByPropName(@Context SecurityContext secCtx,
                                                            @PathParam("name") String polsetName,
                                                            @PathParam("propname") String propname) {
        LOGGER.entering(CLASSNAME, "policySetConfigOverrideDeleteByPropName",
            new Object[] { secCtx, polsetName, propname});

        Response resp = null;
        ObjectNode statusObjNode = null;
        try {
            statusObjNode = coService.removeUnScopedConfigOverride(polsetName,propname); 

            resp =
                    Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            resp =
                    RestUtil.createResponseForPSFromException("40024", e);

            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policySetConfigOverrideDeleteByPropName",
                resp);
        }

        return resp;
    }


    /**
     * <p>  add the Scoped configuration overrides in the Policy Set within the reference element identified by the policyuri.
     * <p>
     *
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     * @param policyUri the reference's policy-uri.
     * @param configORsJsonStr JSON string text specifies the collection of new configuration overrides. 
     *  Should follow format as:
              [
               {"category":"registration","name": "client.oracle.security.jps.xxx", "value":"../yyy.xml"}
            ]
     */
    @POST
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    @Path("/{name}/policyreference/{policyuri}/configoverride")
    public Response policyReferenceConfigOverridePost(@Context SecurityContext secCtx,
                                                      @PathParam("name") String polsetName,
                                                      @PathParam("policyuri") String policyUri,
                                                      String configORsJsonStr) {
        LOGGER.entering(CLASSNAME, "policyReferenceConfigOverridePost",
            new Object[] { secCtx, polsetName, policyUri, configORsJsonStr});
        Response resp = null;
        ObjectNode statusObjNode = null;
         JsonNode configORsNode = null; 
        try {
            configORsNode =  RestUtil.constructJsonNodeFromStr(configORsJsonStr);

            //check the request is well formatted: json array
            if (!configORsNode.isArray()) {
                throw new WSMRestException("WSM-27824", new Object[] { configORsJsonStr });
            } else if (configORsNode.size() == 0) {
                throw new WSMRestException("WSM-27825", new Object[] { configORsJsonStr });
            }

            ArrayNode  configORArray = (ArrayNode)configORsNode;

            // A {policyuri} template segment cannot hold a raw '/', so the value goes through
            // RestUtil.restoreSlash. Every policyreference method applies the same conversion, so
            // they all resolve the same reference.
            statusObjNode = coService.addScopedConfigORsByPolRef(polsetName, 
                                       RestUtil.restoreSlash(policyUri), 
                                       configORArray);

            resp =
                    Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();

        } catch (WSMRestException e) {
            resp =
                    RestUtil.createResponseForPSFromException("40021", e);

            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policyReferenceConfigOverridePost",
                resp);
        }

        return resp;

    }

    /**
     * <p> Removes the scoped configuration overrides in the policy reference by policyuri.
     * <p>
     *
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     * @param policyUri the reference's policy-uri.
     */
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{name}/policyreference/{policyuri}/configoverride")
    public Response policyReferenceConfigOverrideDelete(@Context SecurityContext secCtx,
                                                        @PathParam("name") String polsetName,
                                                        @PathParam("policyuri") String policyUri) {
        LOGGER.entering(CLASSNAME, "policyReferenceConfigOverrideDelete",
            new Object[] { secCtx, polsetName, policyUri});

        Response resp = null;
        ObjectNode statusObjNode = null;
        try {
            statusObjNode = coService.removeAllScopedConfigORs(polsetName, RestUtil.restoreSlash(policyUri)); 

            resp =
                    Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            resp =
                    RestUtil.createResponseForPSFromException("40024", e);

            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policyReferenceConfigOverrideDelete",
                resp);
        }

        return resp;
    }

    /**
     * <p>  Removes the scoped configuration override of the specified policyuri for the given property name.
     * </p>
     *
     * @param secCtx SecurityContext injected with HttpContext.
     * @param polsetName Policy Set name specified in the URL. It will auto decode by jersey/jax-ws. 
     *                   So application can assume parameters a URL decoded
     * @param policyUri the reference's policy-uri.
     * @param propname, the property name.
     */
    @DELETE
    @Produces(MediaType.APPLICATION_JSON)
    @Path("/{name}/policyreference/{policyuri}/configoverride/{propname}")
    public Response policyReferenceConfigOverrideDeleteByPropName(@Context SecurityContext secCtx,
                                                                  @PathParam("name") String polsetName,
                                                                  @PathParam("policyuri") String policyUri,
                                                                  @PathParam("propname") String propname) {
        LOGGER.entering(CLASSNAME, "policyReferenceConfigOverrideDeleteByPropName",
            new Object[] { secCtx, polsetName, policyUri, propname});

        Response resp = null;
        ObjectNode statusObjNode = null;
        try {
            // The property name is passed on as decoded, without restoreSlash.
            statusObjNode = coService.removeScopedConfigOverride(polsetName, RestUtil.restoreSlash(policyUri), propname);

            resp =
                    Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();

        } catch (WSMRestException e) {
            resp =
                    RestUtil.createResponseForPSFromException("40024", e);
            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "policyReferenceConfigOverrideDeleteByPropName",
                resp);
        }

        return resp;

    }
}
