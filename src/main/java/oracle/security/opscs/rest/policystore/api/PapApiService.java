/*
 * Declares the contract behind the policy-administration REST operations, with one abstract method
 * for each create, delete, get, list, modify, grant/revoke and role-member action over application
 * policies and the entities scoped under an application. Each method takes identifying names, an
 * optional model body and the caller's SecurityContext. Each returns a fully built JAX-RS
 * Response, so the subclass chooses status codes and entities, not the caller. Every signature
 * declares NotFoundException. The factory in this document hands out one shared PapApiServiceImpl
 * as this type.
 */
package oracle.security.opscs.rest.policystore.api;

import javax.ws.rs.core.Response;
import javax.ws.rs.core.SecurityContext;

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
 * Has no fields or concrete methods, so a subclass must implement every operation below, and
 * adding a method here breaks each subclass until it implements it.
 */
public abstract class PapApiService {

  /**
   * Application policies are the only entities addressed without an applicationName. Create and
   * modify carry the target in the body, while delete and get take the policy name directly.
   */
  public abstract Response createApplicationPolicy(ApplicationPolicy body,SecurityContext securityContext) throws NotFoundException;

  public abstract Response createApplicationRole(String applicationName, AppRole body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createAttribute(String applicationName, Attribute body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createFunction(String applicationName, Function body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createPermissionSet(String applicationName, PermissionSet body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createPolicy(String applicationName, Policy body, SecurityContext securityContext) throws NotFoundException;

  /**
   * Resources sit one level deeper than the other entities: create, delete, get, list and modify
   * all take a resourceTypeName alongside the applicationName.
   */
  public abstract Response createResource(String applicationName, String resourceTypeName, Resource body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createResourceType(String applicationName, ResourceType body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createRoleCategory(String applicationName, RoleCategory body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response createRolePolicy(String applicationName, RolePolicy body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteApplicationPolicy(String applicationPolicyName, SecurityContext securityContext) throws NotFoundException;

  /**
   * force is a boxed Boolean here, as in deletePermissionSet, deleteResource and
   * deleteResourceType, so it can be null and the implementation must decide how to treat that
   * case.
   */
  public abstract Response deleteApplicationRole(String applicationName, String roleName, Boolean force, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteAttribute(String applicationName, String attributeName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteFunction(String applicationName, String functionName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deletePermissionSet(String applicationName, String permissionSetName, Boolean force, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deletePolicy(String applicationName, String policyName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteResource(String applicationName, String resourceTypeName, String resourceName, Boolean force, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteResourceType(String applicationName, String resourceTypeName, Boolean force, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteRoleCategory(String applicationName, String roleCategoryName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response deleteRolePolicy(String applicationName, String rolePolicyName, SecurityContext securityContext) throws NotFoundException;

  /**
   * List methods page with Integer offset and limit. Both are boxed and may be null, and nothing
   * at this level bounds them, so zero or negative values reach the implementation as given.
   * Unlike the other list methods, this one takes a policy name instead of a filter string.
   */
  public abstract Response getApplicationPolicies(String applicationPolicyName, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getApplicationPolicy(String applicationPolicyName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getApplicationRole(String applicationName, String roleName, SecurityContext securityContext) throws NotFoundException;

  /**
   * filter is passed on as a raw String, and this contract defines no syntax for it, so its
   * meaning rests entirely with the implementation.
   */
  public abstract Response getApplicationRoles(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getAttribute(String applicationName, String attributeName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getAttributes(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getFunction(String applicationName, String functionName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getFunctions(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getGrants(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getPermissionSet(String applicationName, String permissionSetName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getPermissionSets(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getPolicies(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getPolicy(String applicationName, String policyName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getResource(String applicationName, String resourceTypeName, String resourceName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getResourceType(String applicationName, String resourceTypeName, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getResourceTypes(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getResources(String applicationName, String resourceTypeName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getRoleCategories(String applicationName, String filter, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  /**
   * The second parameter is named roleName even though this method reads a role category, while
   * deleteRoleCategory calls its matching parameter roleCategoryName.
   */
  public abstract Response getRoleCategory(String applicationName, String roleName, SecurityContext securityContext) throws NotFoundException;

  /**
   * Unlike the other list methods, this one takes no filter. recursive is a boxed Boolean that may
   * be null, and how it changes the result is left to the implementation.
   */
  public abstract Response getRoleMembers(String applicationName, String roleName, Boolean recursive, Integer offset, Integer limit, SecurityContext securityContext) throws NotFoundException;

  public abstract Response getRolePolicies(String applicationName,String filter, Integer offset, Integer limit,SecurityContext securityContext)throws NotFoundException;

  public abstract Response getRolePolicy(String applicationName, String rolepPolicyName, SecurityContext securityContext)throws NotFoundException;

  /**
   * Grant and revoke share one entry point, and no other argument tells them apart, so the
   * GrantRevokeRequest body must carry which action to perform.
   */
  public abstract Response grantRevoke(String applicationName, GrantRevokeRequest body, SecurityContext securityContext) throws NotFoundException;

  /**
   * Membership changes arrive as a single operation body keyed by application and role name, not
   * through separate methods for each kind of change.
   */
  public abstract Response manageRoleMembers(String applicationName, String roleName, AppRoleMemberOperation body,   SecurityContext securityContext) throws NotFoundException;

  /**
   * Modify methods take no name for the entity being changed (modifyResource only adds its
   * resource type), so the body alone must identify the existing entity.
   */
  public abstract Response modifyApplicationPolicy(ApplicationPolicy body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyApplicationRole(String applicationName, AppRole body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyAttribute(String applicationName, Attribute body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyFunction(String applicationName, Function body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyPermissionSet(String applicationName, PermissionSet body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyPolicy(String applicationName, Policy body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyResource(String applicationName, String resourceTypeName, Resource body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyResourceType(String applicationName, ResourceType body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyRoleCategory(String applicationName, RoleCategory body, SecurityContext securityContext) throws NotFoundException;

  public abstract Response modifyRolePolicy(String applicationName, RolePolicy body, SecurityContext securityContext) throws NotFoundException;
}
