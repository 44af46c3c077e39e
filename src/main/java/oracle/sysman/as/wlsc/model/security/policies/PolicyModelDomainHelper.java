/*
 * Supplies the domain-level policy and role helper. It labels the domain roles pages with
 * localized messages and builds a domain admin resource id that has no category, name or action
 * set. It also reports the domain as an EM target that can be navigated to. The constructor fills
 * the navigation parameters once, from the resource MBean's Name key property plus a fixed type,
 * and every call to getNavigationParams returns that same map.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainHelper extends PolicyModelHelperImplBase {

  public PolicyModelDomainHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
    // The field initializer for _navigationParams runs after super returns and before this line,
    // so the map already exists here. If getResourceMBean returns null, this line throws a
    // NullPointerException.
    _navigationParams.put("target", this.getResourceMBean().getKeyProperty("Name"));
    _navigationParams.put("type", "weblogic_domain");
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) throws Exception {
    // All three arguments are null, so the id covers the domain admin resource with no category or
    // action. Context and instance are ignored, so every call yields the same string.
    AdminResource hrsrc = new AdminResource(null, null, null);
    return hrsrc.toString();
  }

  @Override
  public String getResourceTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.domain");
  }
  
  @Override
  public String getRoleTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.domainrole");
  }
  
  @Override
  public String getRolesTablePageHeader() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigroles.table.page.title");
  }
  
  @Override
  public String getRolesTablePageMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigroles.table.introduction");
  }
  
  @Override
  public String getRoleCreatePageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.create.domain.security.roles.title");
  }
  
  @Override
  public String getRoleEditPageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.edit.domain.security.roles.title");
  }
  
  @Override
  public boolean isEMTarget() {
    return true;
  }
  
  @Override
  public boolean isNavigatable() {
    return true;
  }
  
  @Override
  public Map<String, String> getNavigationParams() {
    // Returns the field itself, not a copy, so a caller's changes to the map are visible to later
    // callers.
    return _navigationParams;
  }
  
  /**
   * Although it is declared after the constructor, this initializer runs before the constructor
   * body, which is what lets the constructor write into the map.
   */
  private Map<String, String> _navigationParams = new HashMap<String, String>();
}
