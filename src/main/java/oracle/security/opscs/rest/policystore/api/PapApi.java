/*
 * Maps HTTP requests under /pap onto a policy store administration service. JAX-RS picks the
 * method by HTTP verb and path template, then converts path segments, query strings and the JSON
 * body into arguments, and each method passes them with the caller's SecurityContext to one shared
 * delegate. Most collections under /applicationPolicies/{applicationName} serve list (GET), create
 * (POST) and modify (PUT) on the same path, while item paths serve get and delete. No method
 * checks or changes its arguments, and the Response the delegate builds, status included, goes
 * back to the client unchanged.
 */
package oracle.security.opscs.rest.policystore.api;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.security.opscs.rest.policystore.api.factories.PapApiServiceFactory;
import oracle.security.opscs.rest.policystore.model.AppRole;
import oracle.security.opscs.rest.policystore.model.AppRoleMemberOperation;
import oracle.security.opscs.rest.policystore.model.ApplicationPolicy;
import oracle.security.opscs.rest.policystore.model.Attribute;
import oracle.security.opscs.rest.policystore.model.Function;
import oracle.security.opscs.rest.policystore.model.GrantRevokeRequest;
import oracle.security.opscs.rest.policystore.model.PermissionSet;
import oracle.security.opscs.rest.policystore.model.Policy;
import oracle.security.opscs.rest.policystore.model.Resource;
import oracle.security.opscs.rest.policystore.model.ResourceType;
import oracle.security.opscs.rest.policystore.model.RoleCategory;
import oracle.security.opscs.rest.policystore.model.RolePolicy;

/**
 * The policy administration REST resource. Each operation hands its path, query and body
 * arguments to the PapApiService from PapApiServiceFactory and returns its Response. Lists take
 * the SCIM search filter as q, with offset and limit for paging.
 */
@Path("/pap")
@Produces({ MediaType.APPLICATION_JSON })
public class PapApi {

    // Fetched once when this resource object is built and then shared by every method. JAX-RS by
    // default makes a new root resource object per request, so unless the class is registered as a
    // singleton the factory is asked again on each request.
    private final PapApiService delegate = PapApiServiceFactory.getPapApi();

    // The only create whose path names no application, so the application comes from the body
    // alone. A request whose Content-Type is not JSON is refused by the runtime with 415 before
    // this runs, as for every method marked @Consumes.
    @POST
    @Path("/applicationPolicies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createApplicationPolicy(ApplicationPolicy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        // The unannotated parameter is the entity, read from the JSON body by the runtime's entity
        // provider, and it is passed on without any check. NotFoundException is this package's
        // checked type, not the JAX-RS one, so the runtime's exception handling decides what
        // response it leads to.
        return delegate.createApplicationPolicy(body, securityContext);
    }

    // POST and PUT share this path and differ only by HTTP verb. The role name travels in the body
    // here, while get and delete name the role in the path.
    @POST
    @Path("/applicationPolicies/{applicationName}/appRoles")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createApplicationRole(@PathParam("applicationName") String applicationName,
            AppRole body,
            @Context SecurityContext securityContext) throws NotFoundException {
        // @PathParam values are URL-decoded by default, so POST
        // /pap/applicationPolicies/app%20one/appRoles passes "app one" as applicationName.
        return delegate.createApplicationRole(applicationName, body, securityContext);
    }

    // Attributes are a per-application collection: POST here creates, PUT on the same path
    // modifies, and GET lists with paging.
    @POST
    @Path("/applicationPolicies/{applicationName}/attributes")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createAttribute(@PathParam("applicationName") String applicationName,
            Attribute body,
            @Context SecurityContext securityContext) throws NotFoundException {
        // The SecurityContext is injected per request by the runtime and handed on untouched, and
        // this class makes no caller or role check of its own.
        return delegate.createAttribute(applicationName, body, securityContext);
    }

    // Same shape as the other application-scoped creates: application from the path, the new
    // object from the body.
    @POST
    @Path("/applicationPolicies/{applicationName}/functions")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createFunction(@PathParam("applicationName") String applicationName,
            Function body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createFunction(applicationName, body, securityContext);
    }

    // Permission sets are created here and, unlike policies, can later be deleted with a force
    // flag.
    @POST
    @Path("/applicationPolicies/{applicationName}/permissionSets")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createPermissionSet(@PathParam("applicationName") String applicationName,
            PermissionSet body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createPermissionSet(applicationName, body, securityContext);
    }

    // Policies are created and modified on this one path, and named in the path only for get and
    // delete.
    @POST
    @Path("/applicationPolicies/{applicationName}/policies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createPolicy(@PathParam("applicationName") String applicationName,
            Policy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createPolicy(applicationName, body, securityContext);
    }

    // Resources nest two levels deep, so the resource type is named in the path as well as the
    // application.
    @POST
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}/resources")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createResource(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            Resource body,
            @Context SecurityContext securityContext) throws NotFoundException {
        // Both path names reach the delegate before the body, in the order the template lists
        // them.
        return delegate.createResource(applicationName, resourceTypeName, body, securityContext);
    }

    // Resource types sit one level above resources, and their item path is a prefix of the
    // resources collection path.
    @POST
    @Path("/applicationPolicies/{applicationName}/resourceTypes")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createResourceType(@PathParam("applicationName") String applicationName,
            ResourceType body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createResourceType(applicationName, body, securityContext);
    }

    // Role categories are created here; the category name comes from the body.
    @POST
    @Path("/applicationPolicies/{applicationName}/roleCategories")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createRoleCategory(@PathParam("applicationName") String applicationName,
            RoleCategory body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createRoleCategory(applicationName, body, securityContext);
    }

    // Role policies follow the same create, modify, list and item pattern as the other
    // collections.
    @POST
    @Path("/applicationPolicies/{applicationName}/rolePolicies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response createRolePolicy(@PathParam("applicationName") String applicationName,
            RolePolicy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.createRolePolicy(applicationName, body, securityContext);
    }

    // The {applicationName} segment binds to a parameter named applicationPolicyName, because
    // binding goes by the template name in @PathParam. Renaming the Java parameter is harmless,
    // but renaming the template variable alone breaks the match. No force flag is offered here.
    @DELETE
    @Path("/applicationPolicies/{applicationName}")
    public Response deleteApplicationPolicy(@PathParam("applicationName") String applicationPolicyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteApplicationPolicy(applicationPolicyName, securityContext);
    }

    // force is a boxed Boolean with no default, so it is null when absent. Conversion uses
    // Boolean.valueOf, which gives true only for "true" in any case: ?force=yes reaches the
    // delegate as false and ?force=TRUE as true.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/appRoles/{roleName}")
    public Response deleteApplicationRole(@PathParam("applicationName") String applicationName,
            @PathParam("roleName") String roleName,
            @QueryParam("force") Boolean force,
            @Context SecurityContext securityContext) throws NotFoundException {
        // The flag is passed through as null, true or false, and the delegate alone decides what
        // each one means.
        return delegate.deleteApplicationRole(applicationName, roleName, force, securityContext);
    }

    // DELETE needs no body, so there is no @Consumes. The class-level @Produces still marks any
    // entity the delegate returns as JSON.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/attributes/{attributeName}")
    public Response deleteAttribute(@PathParam("applicationName") String applicationName,
            @PathParam("attributeName") String attributeName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteAttribute(applicationName, attributeName, securityContext);
    }

    // Functions are removed by name with no force flag.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/functions/{functionName}")
    public Response deleteFunction(@PathParam("applicationName") String applicationName,
            @PathParam("functionName") String functionName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteFunction(applicationName, functionName, securityContext);
    }

    // Takes the same force query flag as the role delete, with the same null and valueOf
    // conversion rules.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/permissionSets/{permissionSetName}")
    public Response deletePermissionSet(@PathParam("applicationName") String applicationName,
            @PathParam("permissionSetName") String permissionSetName,
            @QueryParam("force") Boolean force,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deletePermissionSet(applicationName, permissionSetName, force, securityContext);
    }

    // Policies are deleted by the name in the path, with no query parameters.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/policies/{policyName}")
    public Response deletePolicy(@PathParam("applicationName") String applicationName,
            @PathParam("policyName") String policyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deletePolicy(applicationName, policyName, securityContext);
    }

    // Four values reach the delegate ahead of the context: application, resource type, resource
    // and the optional force flag.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}/resources/{resourceName}")
    public Response deleteResource(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            @PathParam("resourceName") String resourceName,
            @QueryParam("force") Boolean force,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteResource(applicationName, resourceTypeName, resourceName, force, securityContext);
    }

    // A template variable matches exactly one segment, so /resourceTypes/t1 reaches this method
    // and /resourceTypes/t1/resources/r1 reaches deleteResource.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}")
    public Response deleteResourceType(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            @QueryParam("force") Boolean force,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteResourceType(applicationName, resourceTypeName, force, securityContext);
    }

    // Role categories are deleted without a force flag.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/roleCategories/{roleCategoryName}")
    public Response deleteRoleCategory(@PathParam("applicationName") String applicationName,
            @PathParam("roleCategoryName") String roleCategoryName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteRoleCategory(applicationName, roleCategoryName, securityContext);
    }

    // Role policies are deleted by the name in the path.
    @DELETE
    @Path("/applicationPolicies/{applicationName}/rolePolicies/{rolePolicyName}")
    public Response deleteRolePolicy(@PathParam("applicationName") String applicationName,
            @PathParam("rolePolicyName") String rolePolicyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.deleteRolePolicy(applicationName, rolePolicyName, securityContext);
    }

    // q binds to a variable named applicationPolicyName but fills the slot where the other lists
    // pass their filter. limit and offset are boxed Integers, null when absent. A value that is
    // not a whole number, such as limit=ten, fails conversion, and JAX-RS answers a failed query
    // parameter with 404 before this method runs.
    @GET
    @Path("/applicationPolicies")
    public Response getApplicationPolicies(@QueryParam("q") String applicationPolicyName,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        // Neither range nor order is checked here, so limit=0 or offset=-5 reach the delegate
        // exactly as sent.
        return delegate.getApplicationPolicies(applicationPolicyName, limit, offset, securityContext);
    }

    // Matches exactly one segment after /applicationPolicies. GET /pap/applicationPolicies alone
    // goes to the list method, and longer paths go to the nested resources.
    @GET
    @Path("/applicationPolicies/{applicationName}")
    public Response getApplicationPolicy(@PathParam("applicationName") String applicationPolicyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getApplicationPolicy(applicationPolicyName, securityContext);
    }

    // Reads a single role named in the path, while create and modify take the role from the body.
    @GET
    @Path("/applicationPolicies/{applicationName}/appRoles/{roleName}")
    public Response getApplicationRole(@PathParam("applicationName") String applicationName,
            @PathParam("roleName") String roleName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getApplicationRole(applicationName, roleName, securityContext);
    }

    // Matching example: GET .../app1/appRoles comes here, .../appRoles/r1 goes to
    // getApplicationRole, and .../appRoles/r1/members goes to getRoleMembers.
    @GET
    @Path("/applicationPolicies/{applicationName}/appRoles")
    public Response getApplicationRoles(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getApplicationRoles(applicationName, filter, limit, offset, securityContext);
    }

    // Attribute read by the name in the path.
    @GET
    @Path("/applicationPolicies/{applicationName}/attributes/{attributeName}")
    public Response getAttribute(@PathParam("applicationName") String applicationName,
            @PathParam("attributeName") String attributeName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getAttribute(applicationName, attributeName, securityContext);
    }

    // Paged attribute list, filtered by q as described on the class.
    @GET
    @Path("/applicationPolicies/{applicationName}/attributes")
    public Response getAttributes(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getAttributes(applicationName, filter, limit, offset, securityContext);
    }

    // Function read by the name in the path.
    @GET
    @Path("/applicationPolicies/{applicationName}/functions/{functionName}")
    public Response getFunction(@PathParam("applicationName") String applicationName,
            @PathParam("functionName") String functionName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getFunction(applicationName, functionName, securityContext);
    }

    // Paged function list, with the same null-when-absent paging parameters.
    @GET
    @Path("/applicationPolicies/{applicationName}/functions")
    public Response getFunctions(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getFunctions(applicationName, filter, limit, offset, securityContext);
    }

    // Grants are only listed and changed in bulk here. GET pages them, POST on the same path goes
    // to grantRevoke, and there is no single-grant get or delete.
    @GET
    @Path("/applicationPolicies/{applicationName}/grants")
    public Response getGrants(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getGrants(applicationName, filter, limit, offset, securityContext);
    }

    // Permission set read by the name in the path.
    @GET
    @Path("/applicationPolicies/{applicationName}/permissionSets/{permissionSetName}")
    public Response getPermissionSet(@PathParam("applicationName") String applicationName,
            @PathParam("permissionSetName") String permissionSetName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getPermissionSet(applicationName, permissionSetName, securityContext);
    }

    // Paged permission set list.
    @GET
    @Path("/applicationPolicies/{applicationName}/permissionSets")
    public Response getPermissionSets(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getPermissionSets(applicationName, filter, limit, offset, securityContext);
    }

    // Paged policy list for one application.
    @GET
    @Path("/applicationPolicies/{applicationName}/policies")
    public Response getPolicies(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getPolicies(applicationName, filter, limit, offset, securityContext);
    }

    // Policy read by the name in the path.
    @GET
    @Path("/applicationPolicies/{applicationName}/policies/{policyName}")
    public Response getPolicy(@PathParam("applicationName") String applicationName,
            @PathParam("policyName") String policyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getPolicy(applicationName, policyName, securityContext);
    }

    // Deepest read path, with three names taken from the path.
    @GET
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}/resources/{resourceName}")
    public Response getResource(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            @PathParam("resourceName") String resourceName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getResource(applicationName, resourceTypeName, resourceName, securityContext);
    }

    // Resource type read by name. Adding /resources to this path lands on the resource list
    // instead.
    @GET
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}")
    public Response getResourceType(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getResourceType(applicationName, resourceTypeName, securityContext);
    }

    // Paged resource type list.
    @GET
    @Path("/applicationPolicies/{applicationName}/resourceTypes")
    public Response getResourceTypes(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getResourceTypes(applicationName, filter, limit, offset, securityContext);
    }

    // Lists resources within one resource type, which is named in the path ahead of the paging
    // parameters.
    @GET
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}/resources")
    public Response getResources(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getResources(applicationName, resourceTypeName, filter, limit, offset, securityContext);
    }

    // Paged role category list.
    @GET
    @Path("/applicationPolicies/{applicationName}/roleCategories")
    public Response getRoleCategories(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getRoleCategories(applicationName, filter, limit, offset, securityContext);
    }

    // {roleCategoryName} binds to a parameter called roleName, but the value is still the role
    // category name taken from the template.
    @GET
    @Path("/applicationPolicies/{applicationName}/roleCategories/{roleCategoryName}")
    public Response getRoleCategory(@PathParam("applicationName") String applicationName,
            @PathParam("roleCategoryName") String roleName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getRoleCategory(applicationName, roleName, securityContext);
    }

    // The only paged list here with no q filter. direct is a boxed Boolean that is null when
    // absent and true only for the text "true" in any case.
    @GET
    @Path("/applicationPolicies/{applicationName}/appRoles/{roleName}/members")
    public Response getRoleMembers(@PathParam("applicationName") String applicationName,
            @PathParam("roleName") String roleName,
            @QueryParam("direct") Boolean direct,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getRoleMembers(applicationName, roleName, direct, limit, offset, securityContext);
    }

    // Paged role policy list.
    @GET
    @Path("/applicationPolicies/{applicationName}/rolePolicies")
    public Response getRolePolicies(@PathParam("applicationName") String applicationName,
            @QueryParam("q") String filter,
            @QueryParam("limit") Integer limit,
            @QueryParam("offset") Integer offset,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getRolePolicies(applicationName, filter, limit, offset, securityContext);
    }

    // The {rolePolicyName} segment binds to the parameter rolepPolicyName by the template name.
    @GET
    @Path("/applicationPolicies/{applicationName}/rolePolicies/{rolePolicyName}")
    public Response getRolePolicy(@PathParam("applicationName") String applicationName,
            @PathParam("rolePolicyName") String rolepPolicyName,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.getRolePolicy(applicationName, rolepPolicyName, securityContext);
    }

    // A POST that creates nothing under its path. The GrantRevokeRequest body carries the whole
    // request, and the path supplies only the application.
    @POST
    @Path("/applicationPolicies/{applicationName}/grants")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response grantRevoke(@PathParam("applicationName") String applicationName,
            GrantRevokeRequest body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.grantRevoke(applicationName, body, securityContext);
    }

    // Members are changed by POSTing an AppRoleMemberOperation to the same path that GET reads.
    // There is no PUT or DELETE on members in this class.
    @POST
    @Path("/applicationPolicies/{applicationName}/appRoles/{roleName}/members")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response manageRoleMembers(@PathParam("applicationName") String applicationName,
            @PathParam("roleName") String roleName,
            AppRoleMemberOperation body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.manageRoleMembers(applicationName, roleName, body, securityContext);
    }

    // PUT goes to the collection path, not an item path, so only the body says which policy
    // changes. PUT /pap/applicationPolicies/app1 matches a path whose methods are only GET and
    // DELETE, and the runtime answers 405.
    @PUT
    @Path("/applicationPolicies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyApplicationPolicy(ApplicationPolicy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyApplicationPolicy(body, securityContext);
    }

    // As with every modify here, the object to change is identified by the body, not by a path
    // segment.
    @PUT
    @Path("/applicationPolicies/{applicationName}/appRoles")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyApplicationRole(@PathParam("applicationName") String applicationName,
            AppRole body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyApplicationRole(applicationName, body, securityContext);
    }

    // Shares its path with createAttribute and getAttributes, and is chosen by the PUT verb.
    @PUT
    @Path("/applicationPolicies/{applicationName}/attributes")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyAttribute(@PathParam("applicationName") String applicationName,
            Attribute body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyAttribute(applicationName, body, securityContext);
    }

    // Modify counterpart of createFunction on the same path.
    @PUT
    @Path("/applicationPolicies/{applicationName}/functions")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyFunction(@PathParam("applicationName") String applicationName,
            Function body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyFunction(applicationName, body, securityContext);
    }

    // Modify counterpart of createPermissionSet.
    @PUT
    @Path("/applicationPolicies/{applicationName}/permissionSets")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyPermissionSet(@PathParam("applicationName") String applicationName,
            PermissionSet body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyPermissionSet(applicationName, body, securityContext);
    }

    // Modify counterpart of createPolicy.
    @PUT
    @Path("/applicationPolicies/{applicationName}/policies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyPolicy(@PathParam("applicationName") String applicationName,
            Policy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyPolicy(applicationName, body, securityContext);
    }

    // The resource type stays in the path on modify, while the resource itself is named only in
    // the body.
    @PUT
    @Path("/applicationPolicies/{applicationName}/resourceTypes/{resourceTypeName}/resources")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyResource(@PathParam("applicationName") String applicationName,
            @PathParam("resourceTypeName") String resourceTypeName,
            Resource body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyResource(applicationName, resourceTypeName, body, securityContext);
    }

    // Modify counterpart of createResourceType.
    @PUT
    @Path("/applicationPolicies/{applicationName}/resourceTypes")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyResourceType(@PathParam("applicationName") String applicationName,
            ResourceType body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyResourceType(applicationName, body, securityContext);
    }

    // Modify counterpart of createRoleCategory.
    @PUT
    @Path("/applicationPolicies/{applicationName}/roleCategories")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyRoleCategory(@PathParam("applicationName") String applicationName,
            RoleCategory body,
            @Context SecurityContext securityContext) throws NotFoundException {
        return delegate.modifyRoleCategory(applicationName, body, securityContext);
    }

    // Modify counterpart of createRolePolicy.
    @PUT
    @Path("/applicationPolicies/{applicationName}/rolePolicies")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response modifyRolePolicy(@PathParam("applicationName") String applicationName,
            RolePolicy body,
            @Context SecurityContext securityContext) throws NotFoundException {
        // Like each method in this class it only forwards and returns, so the status codes and
        // error bodies come from the delegate.
        return delegate.modifyRolePolicy(applicationName, body, securityContext);
    }
}
