package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.jersey.spi.resource.Singleton;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.ConfigurationMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
 * Provides RESTful service for Configuration.
 * See ConfigurationMgmtService for details.
 * 
 */
@Path("/configuration")
@Singleton
@Consumes(MediaType.APPLICATION_JSON)
public class ConfigurationResource    
{
    private final static String CLASSNAME = ConfigurationResource.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);
    private ConfigurationMgmtService cfService = null;
    
    /**
     * Constructor.
     */
    public ConfigurationResource() {
        IDocumentManager docManager = null;

        try {
            // Construction fails with WebApplicationException if no document manager can be
            // created. The cause is logged only at FINE.
            docManager = BeanHelper.createDocumentManagerBeanBySubject();
        } catch (WSMRestException e) {
            if (LOGGER.isLoggable(Level.FINE)) {
                LOGGER.log(Level.FINE, "failed to construct ConfigurationResource with:" + e.getMessage());
            }
            throw new WebApplicationException(e);
        }

        cfService = new ConfigurationMgmtService(docManager);
    }


    /**@see {@link ConfigurationMgmtService#getPropertiesForDomainCtxByCategoryAndName(String, String,String, String)}
     * 
     * @param secCtx SecurityContext injected.
     * @param platform The platform string.
     * @param domain The domain string.
     * @param propCat query parameter, specified value for the property category. It will auto decode by jersey/jax-ws. 
     *        So application can assume parameters a URL decoded 
     * @param propName query parameter, the property name.
     * @return the response carrying the JSON array of the matching properties.
     */
    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public Response getPropertiesForDomainContextByCategoryAndName(@Context SecurityContext secCtx,
                                    @QueryParam("platform") String platform,
                                    @QueryParam("domain") String domain,
                                    @QueryParam("category") String propCat,
                                    @QueryParam("name") String propName) {
        LOGGER.entering(CLASSNAME, "getPropertiesForDomainContextByCategoryAndName",
            new Object[] { secCtx, platform, domain, propCat });
        Response resp = null;

        ArrayNode propArrayNode = null;
        try {
            // Query parameters missing from the URL arrive as null and are passed on unchanged.
            // How a null filter is treated is left to ConfigurationMgmtService.
            propArrayNode = cfService.getPropertiesForDomainCtxByCategoryAndName(platform, domain,propCat, propName);

            resp =
                    Response.status(Response.Status.OK).entity(propArrayNode.toString()).build();
        } catch (WSMRestException e) {
            // Uses createResponseFromException, not the policy-set variant. Read failures use code
            // 40033 and update failures 40032.
            resp =
                    RestUtil.createResponseFromException("40033", e);

            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "getPropertiesForDomainContextByCategoryAndName",
                resp);
        }

        return resp;
    }

    /**
     * @see ConfigurationMgmtService#updateProperties
     *
     * @param secCtx SecurityContext injected.
     * @param platform The platform string.
     * @param domain The domain string.
     * @param jsonPropsStr JSON array text of the properties to update.
     * @return the response carrying the status node.
     */
    @PUT
    @Produces(MediaType.APPLICATION_JSON)
    @Consumes(MediaType.APPLICATION_JSON)
    public Response updateConfigurationForDomainContext(@Context SecurityContext secCtx,
                                                        @QueryParam("platform") String platform,
                                                        @QueryParam("domain") String domain,
                                                        String jsonPropsStr) {
        LOGGER.entering(CLASSNAME, "updateConfigurationForDomainContext",
            new Object[] { secCtx, platform, domain, jsonPropsStr });

        Response resp = null;
        ObjectNode statusObjNode = null;
        JsonNode propsNode = null; 
        try {
            propsNode = RestUtil.constructJsonNodeFromStr(jsonPropsStr);

            //check the request is well formatted: json array
            if (!propsNode.isArray()) {
                throw new WSMRestException("WSM-27824", new Object[] { jsonPropsStr });
            }

            // The isArray check above is what makes this cast hold.
            statusObjNode = cfService.updateProperties(platform, domain, (ArrayNode)propsNode);

            resp =
                    Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();

        } catch (WSMRestException e) {
                resp =
                        RestUtil.createResponseFromException("40032", e);
    
                throw new WebApplicationException(resp);
            } finally {
                LOGGER.exiting(CLASSNAME, "updateConfigurationForDomainContext",
                    resp);

            }
            
            return resp;
    }
}
