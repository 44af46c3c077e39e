/*
 * Serves policies and roles for one EJB module. Read-only status is fixed in the constructor from
 * ResourceUtils.isDDBaseSecurityModel. getResourceID builds an EJBResource from the scoped
 * application name and the module name or URI, and returns null when no application name is found.
 * The remaining methods supply the localized headers and messages for module roles and policies,
 * plus a long name of the form module within application.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;

import weblogic.security.service.EJBResource;

public class PolicyModelEjbModuleHelper extends PolicyModelHelperImplBase {

  public PolicyModelEjbModuleHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
    // This is evaluated once, so isReadOnly does not reflect later changes to the deployment.
    _readOnly = ResourceUtils.isDDBaseSecurityModel(context.getDomainEditMBeanServerConnection(), getResourceWLSSystemOrAppDeployMBean());
  }

  @Override
  public boolean isHavingMethods() {
    // Module policies are not split by method, which matches getResourceID leaving both the
    // component and the method null.
    return false;
  }
  
  @Override
  public boolean isReadOnly() {
    return _readOnly;
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) throws Exception {
    String appName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(), context);
    // A null application name yields a null id rather than an exception.
    if (appName == null) return null;
    String module = getModuleNameOrUri();
    // With component and method null, the id covers the whole module.
    EJBResource ejbrsrc = new EJBResource(appName, module, null, null, null, null);
    return ejbrsrc.toString();
  }

  @Override
  public String getPageMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.module.policies.introduction");
  }
  
  @Override
  public String getConditionSectionMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.module.policies.conditions.introduction");
  }

  @Override
  public String getResourceNameDisplayStringLong() {
    String appName = getResourceNameDisplayStringShort();
    String module = getModuleNameOrUri();
    // The module comes first and the application second, and the localized pattern receives them
    // in that order.
    return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern1", new Object[]{module, appName});
  }

  @Override
  public String getResourceTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbmodule");
  }
  
  @Override
  public String getRoleTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.ejbmodule");
  }
  
  @Override
  public String getRolesTablePageHeader() {
    return SecurityUtils.getLocalizedMessage("ejb.module.roles.table.page.title");
  }
  
  @Override
  public String getRolesTablePageMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.module.roles.table.introduction");
  }
  
  @Override
  public String getRoleCreatePageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.create.ejb.module.roles.title");
  }
  
  @Override
  public String getRoleEditPageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.edit.ejb.module.roles.title");
  }
  
  private boolean _readOnly;
}
