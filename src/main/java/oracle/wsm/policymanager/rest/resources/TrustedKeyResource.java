package oracle.wsm.policymanager.rest.resources;

import com.fasterxml.jackson.databind.JsonNode;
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
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.wsm.policymanager.IDocumentManager;
import oracle.wsm.policymanager.rest.WSMRestException;
import oracle.wsm.policymanager.rest.mgmtservices.TrustedKeyMgmtService;
import oracle.wsm.policymanager.rest.util.BeanHelper;
import oracle.wsm.policymanager.rest.util.RestUtil;

/**
* Resource for Management of Trusted Keys
*/
@Path("/trust")
@Singleton
@Consumes({ MediaType.APPLICATION_JSON })
public class TrustedKeyResource {

    private static final String CLASSNAME =
        TrustedKeyResource.class.getName();
    
    private static final Logger LOGGER =
        Logger.getLogger(TrustedKeyResource.CLASSNAME);
    
    // Set once by the constructor and never reassigned. With @Singleton, one instance serves every
    // request, so all requests share this service and the document manager built for the subject
    // current when the constructor ran.
    private TrustedKeyMgmtService tkService = null;
    
    /**
    * Ctor.
    * @throws WebApplicationException If an error occurs constructing the DocumentManager bean.
    */
    public TrustedKeyResource() {
        IDocumentManager docManager = null;
        try {
            docManager = BeanHelper.createDocumentManagerBeanBySubject();
        }
        catch (WSMRestException e) {
            // The guard skips building the concatenated message when FINE is disabled.
            if ( LOGGER.isLoggable(Level.FINE) ) {
              LOGGER.log(Level.FINE,
                         "failed to construct TrustedKeyResource with:"+
                         e.getMessage());
            }
            // Construction fails with an unchecked exception, and there is no fallback. Any
            // instance that exists therefore has a non-null tkService.
            throw new WebApplicationException(e);
        }
        tkService = new TrustedKeyMgmtService(docManager);
    }
    
    /**
    * Add the Trusted Key specified by tKeyJsonStr to the trust articulated by trustName.
    * @param secCtx The SecurityContext from the client request.
    * @param trustName Name of the trust where trusted key should be added.
    * @param issuerName Name of the issuer.
    * @param tokenType Token type input.
    * @param tKeyJsonStr Trusted Key data in JSON String form (complete content).
    * @return JSON document indicating success or an error definition.
    */
    @POST
    @Produces( { MediaType.APPLICATION_JSON } )
    @Consumes( { MediaType.APPLICATION_JSON } )
    @Path("/{trustname}/issuer/{issuername}/{tokentype}/trustedkey")
    public Response trustedKeyPost(@Context SecurityContext secCtx,
                                @PathParam("trustname") String trustName,
                                @PathParam("issuername") String issuerName,
                                @PathParam("tokentype") String tokenType,
                                String tKeyJsonStr)
    {
        // entering() logs at FINER and includes the raw request body along with the security
        // context.
        LOGGER.entering(CLASSNAME, "trustedKeyPost",
                        new Object[] { secCtx, trustName,
                                       issuerName, tokenType,
                                       tKeyJsonStr });

        Response resp = null;
        ObjectNode statusObjNode = null;
        JsonNode tKeyNode = null;
        
        try {
            // Parsing sits inside the try, so any WSMRestException it raises is mapped to the same
            // error code as a failed add.
            tKeyNode = RestUtil.constructJsonNodeFromStr(tKeyJsonStr);
            statusObjNode = tkService.addTrustedKey(trustName,issuerName, tokenType, tKeyNode);
            // A successful add answers 201 Created. Get, update and delete answer 200 OK.
            resp = Response.status(Response.Status.CREATED).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            // Each operation has its own error code: 40071 add, 40072 update, 40073 get, 40074
            // delete. The response is thrown rather than returned, so the return below is reached
            // only on success.
            resp = RestUtil.createResponseFromException("40071", e);
            throw new WebApplicationException(resp);
        } finally {
            // Runs on both the success and the error path. If an exception other than
            // WSMRestException escapes, it propagates unchanged and resp is logged as null.
            LOGGER.exiting(CLASSNAME, "trustedKeyPost", resp);
        }
        return resp;
    }    // end of trustedKeyPost
    
    /**
    * Retrieve the Trusted Key of issuer issuerName in the trust trustName if exists.
    * @param secCtx The SecurityContext from the client request.
    * @param trustName Name of the trust where trusted key should be retrieved.
    * @param issuerName Name of the issuer.
    * @param tokenType tokentype.
    * @return JSON document indicating success or an error definition.
    */
    @GET
    @Produces( { MediaType.APPLICATION_JSON } )
    @Path("/{trustname}/issuer/{issuername}/{tokentype}/trustedkey")
    public Response trustedKeyGet(@Context SecurityContext secCtx,
                                @PathParam("trustname") String trustName,
                                @PathParam("issuername") String issuerName,
                                @PathParam("tokentype") String tokenType)
    {
        LOGGER.entering(CLASSNAME, "trustedKeyGet",
                        new Object[] { secCtx, trustName,
                                       issuerName,tokenType });

        Response resp = null;
        JsonNode tKeyNode = null;
        
        try {
            tKeyNode = tkService.getTrustedKeyNode(trustName,issuerName,tokenType);
            resp = Response.status(Response.Status.OK).entity(tKeyNode.toString()).build();
        } catch (WSMRestException e) {
            resp = RestUtil.createResponseFromException("40073", e);
            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "trustedKeyGet", resp);
        }
        return resp;
    }    // end of trustedKeyGet
    
    /**
    * Delete the Trusted Key of issuer issuerName from the trust trustName if exists.
    * @param secCtx The SecurityContext from the client request.
    * @param trustName Name of the trust where trusted key should be deleted.
    * @param issuerName Name of the issuer.
    * @param tokenType tokentype.
    * @return JSON document indicating success or an error definition.
    */
    @DELETE
    @Produces( { MediaType.APPLICATION_JSON } )
    @Path("/{trustname}/issuer/{issuername}/{tokentype}/trustedkey")
    public Response trustedKeyDelete(@Context SecurityContext secCtx,
                            @PathParam("trustname") String trustName,
                            @PathParam("issuername") String issuerName,
                            @PathParam("tokentype") String tokenType)
    {
        LOGGER.entering(CLASSNAME, "trustedKeyDelete",
                        new Object[] { secCtx, trustName, issuerName, tokenType });

        Response resp = null;
        ObjectNode statusObjNode = null;
        
        try {
            statusObjNode = tkService.deleteTrustedKey(trustName, issuerName, tokenType);
            resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            resp = RestUtil.createResponseFromException("40074", e);
            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "trustedKeyDelete", resp);
        }
        return resp;
    }    // end trustedKeyDelete
    
    /**
    * Update the Trusted Key specified by tKeyDiffJsonStr in the trust trustName.
    * @param secCtx The SecurityContext from the client request.
    * @param trustName Name of the trust where trusted key should be updated.
    * @param issuerName Name of the issuer.
    * @param tokenType tokentype.
    * @param tKeyDiffJsonStr Trusted Key data in JSON String form (diff content).
    * @return JSON document indicating success or an error definition.
    */
    @PUT
    @Produces( { MediaType.APPLICATION_JSON } )
    @Consumes( { MediaType.APPLICATION_JSON } )
    @Path("/{trustName}/issuer/{issuerName}/{tokenType}/trustedkey")
    public Response trustedKeyPut(@Context SecurityContext secCtx,
                                        @PathParam("trustName") String trustName,
                                        @PathParam("issuerName") String issuerName,
                                        @PathParam("tokenType") String tokenType,
                                        String tKeyDiffJsonStr)
    {
        LOGGER.entering(CLASSNAME, "trustedKeyPut",
                        new Object[] { secCtx, trustName,
                                       issuerName, tokenType, tKeyDiffJsonStr });

        Response resp = null;
        ObjectNode statusObjNode = null;
        JsonNode tKeyDiffNode = null;
        
        try {
            // The body holds only the changed fields, not the full key, and is passed through to
            // the update unchanged.
            tKeyDiffNode =
                RestUtil.constructJsonNodeFromStr(tKeyDiffJsonStr);
            statusObjNode = tkService.updateTrustedKey(trustName,
                                                       issuerName, tokenType,
                                                       tKeyDiffNode);
            resp = Response.status(Response.Status.OK).entity(statusObjNode.toString()).build();
        } catch (WSMRestException e) {
            resp = RestUtil.createResponseFromException("40072", e);
            throw new WebApplicationException(resp);
        } finally {
            LOGGER.exiting(CLASSNAME, "trustedKeyPut", resp);
        }
        return resp;
    }
    
}
