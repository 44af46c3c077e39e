/*
 * Supplies labels for global roles, which are not tied to any resource. getResourceID returns the
 * empty string for any context and instance, and the short display name is null. The role page
 * headers, messages and role type label come from localized realm and global role keys.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

public class PolicyModelGlobalRoleHelper extends PolicyModelHelperImplBase {

  public PolicyModelGlobalRoleHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) {
    // Global roles have no owning resource, so every call returns the same empty string; the
    // result is never null.
    return "";
  }

  @Override
  public String getResourceNameDisplayStringShort() {
    // Returns null because there is no resource to name, so anything that displays this value must
    // accept null.
    return null;
  }
  
  @Override
  public String getRoleTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.globalrole");
  }
  
  @Override
  public String getRolesTablePageHeader() {
    return SecurityUtils.getLocalizedMessage("security.realm.roles.table.page.title");
  }
  
  @Override
  public String getRolesTablePageMessage() {
    return SecurityUtils.getLocalizedMessage("security.realm.roles.table.introduction");
  }
  
  @Override
  public String getRoleCreatePageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.create.global.role.title");
  }
  
  @Override
  public String getRoleEditPageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.edit.global.role.title");
  }
}
