/*
 * Describes the SSH admin policy of the domain, the one domain admin helper here that offers a
 * method choice. getMethodResourceSelects builds its list lazily, once per instance: an
 * all-methods entry with value "" and a file access entry with value "file_access". The value
 * picked there comes back as instance to getResourceID, which uses it as the action of an SSH
 * AdminResource. The empty value means no action, which is the all-methods policy.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.AdminResource;

public class PolicyModelDomainSSHHelper extends PolicyModelHelperImplBase {

  public PolicyModelDomainSSHHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
  }
  
  @Override
  public List<SelectItem> getMethodResourceSelects() {
    // The list is built on the first call and cached in methodSelects, so later calls return the
    // same list object.
    if (methodSelects == null) {
      String[] methodNames = {SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label"),
          SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.ssh.method.file_access.label")};
      // These values pair by index with methodNames: index 0 pairs the all-methods label with "",
      // and index 1 pairs the file access label with "file_access". Both arrays must keep the same
      // length and order.
      String[] methods = {"", "file_access"};
      methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
    }
    return methodSelects;
  }
  
  @Override
  public boolean isHavingMethods() {
    return true;
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) {
    String category = "SSH";
    // For example, instance "file_access" gives the action "file_access". A null instance, or one
    // whose toString is "", gives a null action, meaning the policy applies to all methods.
    String action = (instance == null || "".equals(instance.toString())) ? null : instance.toString();
    AdminResource hrsrc = new AdminResource(category, null, action);
    return hrsrc.toString();
  }

  @Override
  public String getPageMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.ssh.introduction");
  }
  
  @Override
  public String getMethodLabel() {
    return super.getMethodLabel();
  }
  
  @Override
  public String getMethodInlineMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.ssh.methods.introduction");
  }

  @Override
  public String getConditionSectionMessage() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.ssh.conditions.introduction");
  }

  @Override
  public String getResourceNameDisplayStringShort() {
    return SecurityUtils.getLocalizedMessage("security.domain.domainconfigpolicies.ssh.label");
  }

  @Override
  public String getResourceTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalpolicy.table.resource.type.admin");
  }

  private List<SelectItem> methodSelects;
}
