/*
 * Implements the policy-administration REST operations declared by PapApiService by handing each
 * call to one of eleven per-entity service objects. The constructor creates all eleven, and each
 * is held for the life of this instance. Every override passes its path, query and body arguments
 * to the matching service method and returns that method's Response unchanged, so status codes and
 * response bodies are decided there. Only the resource and resource-type deletes change an
 * argument on the way, turning a null cascade flag into false. The service fields are the only
 * state here, and no method in this class throws NotFoundException itself.
 */
package oracle.security.opscs.rest.policystore.api.impl;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

import oracle.security.opscs.rest.policystore.api.NotFoundException;
import oracle.security.opscs.rest.policystore.api.PapApiService;
import oracle.security.opscs.rest.policystore.api.impl.service.AppRoleService;
import oracle.security.opscs.rest.policystore.api.impl.service.ApplicationPolicyService;
import oracle.security.opscs.rest.policystore.api.impl.service.AttributeService;
import oracle.security.opscs.rest.policystore.api.impl.service.FunctionService;
import oracle.security.opscs.rest.policystore.api.impl.service.GrantService;
import oracle.security.opscs.rest.policystore.api.impl.service.PermissionSetService;
import oracle.security.opscs.rest.policystore.api.impl.service.PolicyService;
import oracle.security.opscs.rest.policystore.api.impl.service.ResourceService;
import oracle.security.opscs.rest.policystore.api.impl.service.ResourceTypeService;
import oracle.security.opscs.rest.policystore.api.impl.service.RoleCategoryService;
import oracle.security.opscs.rest.policystore.api.impl.service.RolePolicyService;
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
 * Thin dispatch layer over the service package: each API method maps to exactly one service call,
 * with no checks, logging or shared logic of its own, so a change in behaviour belongs in the
 * service classes.
 */
public class PapApiServiceImpl extends PapApiService {

    /**
     * Handles whole application policies: create, modify, delete, get one and paged listing;
     * unlike the other services it is not given an application name on create and modify, because
     * the ApplicationPolicy body is passed on its own.
     */
    private ApplicationPolicyService applicationPolicyService = null;
    /**
     * Holds resource-type operations, including the cascading delete whose flag is normalised in
     * deleteResourceType below.
     */
    private ResourceTypeService resourceTypeService = null;
    /**
     * Resource operations take both the application name and the resource type name, so every call
     * here is scoped by two path levels rather than one.
     */
    private ResourceService resourceService = null;
    private AttributeService attributeService = null;
    private FunctionService functionService = null;
    /**
     * Besides create, modify, delete and lookup, this service also handles role membership:
     * getRoleMembers reads members and manageRoleMembers changes them.
     */
    private AppRoleService appRoleService = null;
    private RoleCategoryService roleCategoryService = null;
    private PermissionSetService permSetService = null;
    /**
     * The grant service has no create, modify or delete here; it is reached only through getGrants
     * and grantRevoke, which carry both directions of change in one request body.
     */
    private GrantService grantService = null;
    private PolicyService policyService = null;
    /**
     * Role policies get their own service and endpoints, kept apart from the plain policies in
     * policyService.
     */
    private RolePolicyService rolePolicyService=null;
    
    /**
     * Builds every service eagerly with its no-argument constructor, so a failure in any one of
     * them stops this object from being created at all, and the fields are non-null from then on.
     */
    public PapApiServiceImpl() {
        applicationPolicyService = new ApplicationPolicyService();
        resourceTypeService = new ResourceTypeService();
        resourceService = new ResourceService();
        attributeService = new AttributeService();
        functionService = new FunctionService();
        appRoleService = new AppRoleService();
        roleCategoryService = new RoleCategoryService();
        permSetService = new PermissionSetService();
        grantService = new GrantService();
        policyService = new PolicyService();
        rolePolicyService= new RolePolicyService();
    }
    
    /**
     * Only the request body is forwarded; the application's name is expected to come from inside
     * the ApplicationPolicy object rather than from the path.
     */
    @Override
    public Response createApplicationPolicy(ApplicationPolicy application,
                                            SecurityContext securityContext) throws NotFoundException {
        return applicationPolicyService.createApplicationPolicy(application);
    }

    /**
     * Creates a role under the named application; the role body and the application name are
     * passed in that order.
     */
    @Override
    public Response createApplicationRole(String applicationName, AppRole appRole, 
                                          SecurityContext securityContext) throws NotFoundException {
        return appRoleService.createApplicationRole(applicationName,appRole);
    }

    @Override
    public Response createAttribute(String applicationName, Attribute attribute, 
                                    SecurityContext securityContext) throws NotFoundException {
        return attributeService.createAttribute(applicationName, attribute);
    }

    @Override
    public Response createFunction(String applicationName, Function function, 
                                   SecurityContext securityContext) throws NotFoundException {
        return functionService.createFunction(applicationName, function);
    }

    /**
     * The PermissionSet body is forwarded as received; any check that it belongs to
     * applicationName is left to permSetService.
     */
    @Override
    public Response createPermissionSet(String applicationName, PermissionSet permissionSet, 
                                        SecurityContext securityContext) throws NotFoundException {
        return permSetService.createPermissionSet(applicationName, permissionSet);
    }

    @Override
    public Response createPolicy(String applicationName, Policy policy, 
                                 SecurityContext securityContext) throws NotFoundException {
        return policyService.createPolicy(applicationName, policy);
    }

   

    /**
     * The resource type name from the path travels with the resource body, so the service can
     * place the new resource under that type.
     */
    @Override
    public Response createResource(String applicationName, String resourceTypeName, 
                                   Resource resource, SecurityContext securityContext) throws NotFoundException {
        return resourceService.createResource(applicationName, resourceTypeName, resource);
    }

    @Override
    public Response createResourceType(String applicationName, ResourceType resourceType, 
                                       SecurityContext securityContext) throws NotFoundException {
        return resourceTypeService.createResourceType(applicationName, resourceType);
    }

    @Override
    public Response createRolePolicy(String applicationName, RolePolicy rolePolicy, 
                                     SecurityContext securityContext) throws NotFoundException {
        return rolePolicyService.createRolePolicy(applicationName, rolePolicy);
    }

    /**
     * Deletes by application name alone, with no cascade flag, unlike the role, permission set,
     * resource and resource type deletes.
     */
    @Override
    public Response deleteApplicationPolicy(String applicationName, 
                                            SecurityContext securityContext) throws NotFoundException {
        return applicationPolicyService.deleteApplicationPolicy(applicationName);
    }

    /**
     * The cascade Boolean is handed over as the boxed value, so when the request gives none, null
     * reaches appRoleService and that service decides what null means.
     */
    @Override
    public Response deleteApplicationRole(String applicationName, String appRoleName, 
                                          Boolean cascade, SecurityContext securityContext) throws NotFoundException {
        return appRoleService.deleteApplicationRole(applicationName, appRoleName, cascade);
    }

    @Override
    public Response deleteAttribute(String applicationName, String attributeName, 
                                    SecurityContext securityContext) throws NotFoundException {
        return attributeService.deleteAttribute(applicationName, attributeName);
    }

    @Override
    public Response deleteFunction(String applicationName, String functionName, 
                                   SecurityContext securityContext) throws NotFoundException {
        return functionService.deleteFunction(applicationName, functionName);
    }

    /**
     * As with deleteApplicationRole, cascade reaches the service as a possibly null Boolean; no
     * default is applied here.
     */
    @Override
    public Response deletePermissionSet(String applicationName, String permissionSetName, 
                                        Boolean cascade, SecurityContext securityContext) throws NotFoundException {
        return permSetService.deletePermissionSet(applicationName, permissionSetName, cascade);
    }

    @Override
    public Response deletePolicy(String applicationName, String policyName, 
                                 SecurityContext securityContext) throws NotFoundException {
        return policyService.deletePolicy(applicationName, policyName);
    }

    /**
     * Resource delete takes three path names plus the cascade flag, the deepest address of any
     * delete in this class.
     */
    @Override
    public Response deleteResource(String applicationName, String resourceTypeName, 
                                   String resourceName, Boolean cascade, 
                                   SecurityContext securityContext) throws NotFoundException {
        // A null cascade becomes false before the call; for example, null gives false,
        // Boolean.TRUE gives true and Boolean.FALSE gives false. The null check comes first
        // because the ternary's boolean type unboxes cascade, and unboxing null would throw
        // NullPointerException.
        return resourceService.deleteResource(applicationName, resourceTypeName, resourceName,(cascade != null) ? cascade:false);
    }

    @Override
    public Response deleteResourceType(String applicationName, String resourceTypeName, 
                                       Boolean cascade, SecurityContext securityContext) throws NotFoundException {
        // Same normalisation as deleteResource: cascade null maps to false, so the service's
        // boolean parameter never sees null, and leaving the flag out means no cascade.
        return resourceTypeService.deleteResourceType(applicationName, resourceTypeName,(cascade != null) ? cascade:false);
    }

    @Override
    public Response deleteRolePolicy(String applicationName, String rolePolicyName, 
                                     SecurityContext securityContext) throws NotFoundException {
        return rolePolicyService.deleteRolePolicy(applicationName, rolePolicyName);
    }

    /**
     * Listing calls pass the query string q and the paging values limit and offset straight
     * through; as boxed Integers they may be null, and any defaults or range checks belong to the
     * service.
     */
    @Override
    public Response getApplicationPolicies(String q, Integer limit, Integer offset,
                                           SecurityContext securityContext) throws NotFoundException {
        // Application policies are listed across all applications, so unlike the other list
        // methods there is no applicationName scope in front of q.
        return applicationPolicyService.getApplicationPolicies(q, limit, offset);
    }

    @Override
    public Response getApplicationPolicy(String applicationName, 
                                         SecurityContext securityContext) throws NotFoundException  {
        return applicationPolicyService.getApplicationPolicy(applicationName);
    }

    @Override
    public Response getApplicationRole(String applicationName, String appRoleName, 
                                       SecurityContext securityContext) throws NotFoundException {
        return appRoleService.getApplicationRole(applicationName, appRoleName);
    }

    /**
     * Paged role listing within one application; the arguments go in the order applicationName, q,
     * limit, offset, which matches the other scoped list calls.
     */
    @Override
    public Response getApplicationRoles(String applicationName, String q, Integer limit, Integer offset,
                                        SecurityContext securityContext) throws NotFoundException {
        return appRoleService.getApplicationRoles(applicationName, q, limit, offset);
    }

    @Override
    public Response getAttribute(String applicationName, String attributeName, 
                                 SecurityContext securityContext) throws NotFoundException {
        return attributeService.getAttribute(applicationName, attributeName);
    }

    @Override
    public Response getAttributes(String applicationName, String q, Integer limit, 
                                  Integer offset, SecurityContext securityContext) throws NotFoundException {
        return attributeService.getAttributes(applicationName, q, limit, offset);
    }

    @Override
    public Response getFunction(String applicationName, String functionName, 
                                SecurityContext securityContext) throws NotFoundException {
        return functionService.getFunction(applicationName, functionName);
    }

    @Override
    public Response getFunctions(String applicationName, String q, Integer limit, 
                                 Integer offset, SecurityContext securityContext) throws NotFoundException {
        return functionService.getFunctions(applicationName, q, limit, offset);
    }

    @Override
    public Response getPermissionSet(String applicationName, String permissionSetName, 
                                     SecurityContext securityContext) throws NotFoundException {
        return permSetService.getPermissionSet(applicationName, permissionSetName);
    }

    @Override
    public Response getPermissionSets(String applicationName, String q, Integer limit,
                                      Integer offset, SecurityContext securityContext) throws NotFoundException {
        return permSetService.getPermissionSets(applicationName, q, limit, offset);
    }

    @Override
    public Response getPolicies(String applicationName, String q, Integer limit,
                                Integer offset, SecurityContext securityContext) throws NotFoundException {
        return policyService.getPolicies(applicationName, q, limit, offset);
    }

    @Override
    public Response getPolicy(String applicationName, String policyName, 
                              SecurityContext securityContext) throws NotFoundException {
        return policyService.getPolicy(applicationName, policyName);
    }

    @Override
    public Response getResource(String applicationName, String resourceTypeName, 
                                String resourceName, SecurityContext securityContext) throws NotFoundException {
        return resourceService.getResource(applicationName, resourceTypeName, resourceName);
    }

    @Override
    public Response getResourceType(String applicationName, String resourceTypeName, 
                                    SecurityContext securityContext) throws NotFoundException {
        return resourceTypeService.getResourceType(applicationName, resourceTypeName);
    }

    @Override
    public Response getResourceTypes(String applicationName, String q, Integer limit,
                                     Integer offset, SecurityContext securityContext) throws NotFoundException {
        return resourceTypeService.getResourceTypes(applicationName, q, limit, offset);
    }

    /**
     * Resource listing is scoped by both application and resource type before the q, limit and
     * offset arguments, one level deeper than the other list methods.
     */
    @Override
    public Response getResources(String applicationName, String resourceTypeName, String q, 
                                 Integer limit, Integer offset, SecurityContext securityContext) throws NotFoundException {
        return resourceService.getResources(applicationName, resourceTypeName, q, limit, offset);
    }

    /**
     * The direct flag goes through as a nullable Boolean together with limit and offset; how it
     * narrows the member list is decided in appRoleService.
     */
    @Override
    public Response getRoleMembers(String applicationName, String appRoleName, Boolean direct,
                                    Integer limit, Integer offset, SecurityContext securityContext) throws NotFoundException {
        return appRoleService.getRoleMembers(applicationName, appRoleName, direct, limit, offset);
    }

    @Override
    public Response getRolePolicies(String applicationName, String q, Integer limit, Integer offset,
                                    SecurityContext securityContext) throws NotFoundException {
        return rolePolicyService.getRolePolicies(applicationName, q, limit, offset);
    }

    @Override
    public Response getRolePolicy(String applicationName, String rolePolicyName, 
                                  SecurityContext securityContext) throws NotFoundException {
        return rolePolicyService.getRolePolicy(applicationName, rolePolicyName);
    }

    /**
     * Membership changes travel as one AppRoleMemberOperation body, so adding and removing members
     * share this single call instead of separate endpoints.
     */
    @Override
    public Response manageRoleMembers(String applicationName, String appRoleName, 
                                      AppRoleMemberOperation memberOp, SecurityContext securityContext) throws NotFoundException {
        return appRoleService.manageRoleMembers(applicationName, appRoleName, memberOp);
    }

    /**
     * As with create, modify sends only the body, so the application to change is found from the
     * ApplicationPolicy object itself.
     */
    @Override
    public Response modifyApplicationPolicy(ApplicationPolicy application, 
                                            SecurityContext securityContext) throws NotFoundException {
        return applicationPolicyService.modifyApplicationPolicy(application);
    }

    @Override
    public Response modifyApplicationRole(String applicationName, AppRole appRole, 
                                          SecurityContext securityContext) throws NotFoundException {
        return appRoleService.modifyApplicationRole(applicationName,appRole);
    }

    @Override
    public Response modifyAttribute(String applicationName, Attribute attribute, 
                                    SecurityContext securityContext) throws NotFoundException {
        return attributeService.modifyAttribute(applicationName, attribute);
    }

    @Override
    public Response modifyFunction(String applicationName, Function function, 
                                   SecurityContext securityContext) throws NotFoundException {
        return functionService.modifyFunction(applicationName, function);
    }

    @Override
    public Response modifyPermissionSet(String applicationName, PermissionSet permissionSet, 
                                        SecurityContext securityContext) throws NotFoundException {
        return permSetService.modifyPermissionSet(applicationName, permissionSet);
    }

    @Override
    public Response modifyPolicy(String applicationName, Policy policy, 
                                 SecurityContext securityContext) throws NotFoundException {
        return policyService.modifyPolicy(applicationName, policy);
    }

    /**
     * The parameter here is spelled ResourceTypeName, unlike the lowercase name in the other
     * resource methods; it is passed as the second argument exactly as in createResource.
     */
    @Override
    public Response modifyResource(String applicationName, String ResourceTypeName, 
                                   Resource resource, SecurityContext securityContext) throws NotFoundException {
        return resourceService.modifyResource(applicationName, ResourceTypeName, resource);
    }

    @Override
    public Response modifyResourceType(String applicationName, ResourceType resourceType, 
                                       SecurityContext securityContext) throws NotFoundException {
        return resourceTypeService.modifyResourceType(applicationName, resourceType);
    }

    /**
     * Role-category methods follow the same create, delete, get one, list and modify pattern as
     * the other entities, all going to roleCategoryService.
     */
    @Override
    public Response createRoleCategory(String applicationName, RoleCategory roleCate,
                                       SecurityContext securityContext) throws NotFoundException {
        return roleCategoryService.createRoleCategory(applicationName,roleCate);
    }

    @Override
    public Response deleteRoleCategory(String applicationName, String roleCategoryName,
                                       SecurityContext securityContext) throws NotFoundException {
        return roleCategoryService.deleteRoleCategory(applicationName,roleCategoryName);
    }

    /**
     * Paged listing of role categories for one application, passing q, limit and offset through
     * unchanged.
     */
    @Override
    public Response getRoleCategories(String applicationName, String q,Integer limit, 
                                      Integer offset, SecurityContext securityContext) throws NotFoundException {
        return roleCategoryService.getRoleCategories(applicationName,q,limit,offset);
    }

    @Override
    public Response getRoleCategory(String applicationName, String roleCategoryName, 
                                    SecurityContext securityContext) throws NotFoundException {
        return roleCategoryService.getRoleCategory(applicationName,roleCategoryName);
    }

    @Override
    public Response modifyRoleCategory(String applicationName, 
                                       RoleCategory roleCate, SecurityContext securityContext) throws NotFoundException {
        return roleCategoryService.modifyRoleCategory(applicationName,roleCate);
    }

    @Override
    public Response modifyRolePolicy(String applicationName, RolePolicy rolePolicy,
                                     SecurityContext securitycontext) throws NotFoundException {
        return rolePolicyService.modifyRolePolicy(applicationName,rolePolicy);
    }

    /**
     * Lists grants for one application with the same q, limit and offset pass-through as the other
     * listing methods.
     */
    @Override public Response getGrants(String applicationName, String q, Integer limit,
                                        Integer offset, SecurityContext securityContext) throws NotFoundException {
        return grantService.getGrants(applicationName, q, limit, offset);
    }

    /**
     * One GrantRevokeRequest carries the grant or revoke instruction; this method does not look
     * inside it and returns whatever grantService builds from it.
     */
    @Override public Response grantRevoke(String applicationName,
                                          GrantRevokeRequest grantRevokeRequest, SecurityContext securityContext) throws NotFoundException {
        return grantService.grantRevoke(applicationName, grantRevokeRequest);
    }

}
