/*
 * Describes the view log admin policy of the domain. The resource id is an AdminResource with only
 * the category "ViewLog" set. The other methods return localized strings for the page, the
 * conditions, the label and the admin resource type. No method list is offered.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainViewLogHelper extends PolicyModelHelperImplBase {

  public PolicyModelDomainViewLogHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
  }
  
  @Override
  public List<SelectItem> getMethodResourceSelects() {
    // Null signals that there are no method choices for this resource.
    return null;
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) {
    // Only the category is set and instance is ignored, so each call returns the same id.
    String category = "ViewLog";
    AdminResource hrsrc = new AdminResource(category, null, null);
    return hrsrc.toString();
  }

  @Override
  public String getPageMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.viewlog.introduction");
  }
  
  @Override
  public String getConditionSectionMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.viewlog.conditions.introduction");
  }

  @Override
  public String getResourceNameDisplayStringShort() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.viewlog.label");
  }

  @Override
  public String getResourceTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.admin");
  }
}
