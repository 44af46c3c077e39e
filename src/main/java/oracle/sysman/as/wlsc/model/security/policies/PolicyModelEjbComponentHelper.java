/*
 * Serves policies and roles for one EJB component. The constructor decides once whether the
 * resource is read-only, using ResourceUtils.isDDBaseSecurityModel with the domain edit MBean
 * server connection and the system or app deployment MBean; isReadOnly then returns that stored
 * value. getResourceID builds an EJBResource from the scoped application name, the module name or
 * URI, the component name and an optional method. It returns null when no application name is
 * found. The long display name combines the component, module and application through a localized
 * pattern.
 */
package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;
import oracle.sysman.as.wlsc.model.security.utils.ResourceUtils;
import oracle.sysman.as.wlsc.model.security.utils.SecurityUtils;
import oracle.sysman.emas.sdk.util.GeneralUtil;

import weblogic.security.service.EJBResource;

public class PolicyModelEjbComponentHelper extends PolicyModelHelperImplBase {

  public PolicyModelEjbComponentHelper(WLSModelContext context, ResourceInfo resourceInfo) {
    super(context, resourceInfo);
    // This is computed once at construction, so a later change to the deployment's security model
    // is not seen by this helper instance.
    _readOnly = ResourceUtils.isDDBaseSecurityModel(context.getDomainEditMBeanServerConnection(), getResourceWLSSystemOrAppDeployMBean());
  }
  
  @Override
  public boolean isReadOnly() {
    return _readOnly;
  }
  
  @Override
  public boolean isHavingMethods() {
    return true;
  }
  
  @Override
  public List<SelectItem> getMethodResourceSelects() {
    if (methodSelects == null) {
      // The only choice is all methods, with value "". Selecting it gives getResourceID an empty
      // instance, which produces an id with a null method.
      String[] methodNames = {SecurityUtils.getLocalizedMessage("security.policy.editor.method.all.label")};
      String[] methods = {""};
      methodSelects = GeneralUtil.getSelectChoiceUIData(methodNames, methods);
    }
    return methodSelects;
  }

  @Override
  public String getResourceID(WLSModelContext context, Object instance) throws Exception {
    // When no application name is found, the method returns null instead of an id, so callers must
    // handle a null id as well as exceptions.
    String appName = ResourceUtils.getAppOrResourcesNameWithScope(getResourceMBean(), getPartitionName(), context);
    if (appName == null) return null;
    String module = getModuleNameOrUri();
    String component = getComponentName();
    // If GeneralUtil.isEmpty treats the instance as empty, the method is null and the id covers
    // every method of the component; otherwise the instance's string is used as the method.
    String method = GeneralUtil.isEmpty(instance) ? null : instance.toString();
    EJBResource ejbrsrc = new EJBResource(appName, module, component, method, null, null);
    return ejbrsrc.toString();
  }

  @Override
  public String getPageMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.component.policies.introduction");
  }
  
  @Override
  public String getMethodLabel() {
    return super.getMethodLabel();
  }
  
  @Override
  public String getMethodInlineMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.component.policies.methods.introduction");
  }

  @Override
  public String getConditionSectionMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.component.policies.conditions.introduction");
  }

  @Override
  public String getResourceNameDisplayStringLong() {
    // The short display name serves as the application part of the long name.
    String appName = getResourceNameDisplayStringShort();
    String module = getModuleNameOrUri();
    String component = getComponentName();
    // The values are passed in the order component, module, application, and the localized pattern
    // receives them in that order.
    return SecurityUtils.getLocalizedMessage("security.resource.longname.pattern2", new Object[]{component, module, appName});
  }

  @Override
  public String getResourceTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.resource.ejbcomponent");
  }
  
  @Override
  public String getRoleTypeDisplayString() {
    return SecurityUtils.getLocalizedMessage("security.globalrole.table.type.ejbcomponent");
  }
  
  @Override
  public String getRolesTablePageHeader() {
    return SecurityUtils.getLocalizedMessage("ejb.component.roles.table.page.title");
  }
  
  @Override
  public String getRolesTablePageMessage() {
    return SecurityUtils.getLocalizedMessage("ejb.component.roles.table.introduction");
  }
  
  @Override
  public String getRoleCreatePageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.create.ejb.component.roles.title");
  }
  
  @Override
  public String getRoleEditPageHeader() {
    return SecurityUtils.getLocalizedMessage("assistant.edit.ejb.component.roles.title");
  }
  
  /**
   * Holds the lazily built method list. It stays null until the first call to
   * getMethodResourceSelects.
   */
  private List<SelectItem> methodSelects;
  /**
   * Set only in the constructor.
   */
  private boolean _readOnly;
}
