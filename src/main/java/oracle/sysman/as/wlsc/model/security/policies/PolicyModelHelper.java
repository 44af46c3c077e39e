package oracle.sysman.as.wlsc.model.security.policies;

import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.management.ObjectName;

import oracle.sysman.as.wlsc.model.context.WLSModelContext;
import oracle.sysman.as.wlsc.model.security.utils.ResourceInfo;

/**
 * One implementation per kind of secured resource. It supplies the resource id and the text the
 * policy and role pages show for that resource.
 */
public interface PolicyModelHelper {

  /**
   * Return the resource's id.
   * @param methodResourceID Method resource's "Instance" value in policies.
   * If it's null or empty string, the "Instance" value in the policy table is "All methods".
   * @return the resource's id.
   */
  public String getResourceID(WLSModelContext context, Object methodResourceID) throws Exception;

  /**
   * The accessors below come from the ResourceInfo passed to each helper's constructor.
   */
  public ResourceInfo getResourceInfo();

  public ObjectName getResourceMBean();

  public ObjectName getResourceWLSSystemOrAppDeployMBean();

  public String getResourceNameDisplayStringShort();
  public String getResourceNameDisplayStringLong();
  
  public String getResourceTypeDisplayString();

  /**
   * Navigation parameters only matter when isNavigatable returns true.
   */
  public boolean isEMTarget();
  public boolean isNavigatable();
  public Map<String, String> getNavigationParams();

  // labels and messages for roles
  public String getRoleTypeDisplayString();
  public String getRolesTablePageHeader();
  public String getRolesTablePageMessage();
  public String getRoleCreatePageHeader();
  public String getRoleEditPageHeader();
  // labels and messages and other information for policies
  public List<SelectItem> getMethodResourceSelects();
  public boolean isReadOnly();
  public boolean isHavingMethods();
  public String getPageMessage();
  public String getPageReadOnlyMessage();
  public String getMethodLabel();
  public String getMethodInlineMessage();
  public String getConditionSectionMessage();
  public String getMethodResourceTypeDisplayString();
}
