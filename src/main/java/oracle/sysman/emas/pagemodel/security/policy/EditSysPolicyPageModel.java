package oracle.sysman.emas.pagemodel.security.policy;

import java.util.List;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;

/**
 * Page model of the create and edit system policy pages: the grant's code base, principals and
 * permissions as the page edits them. The grant edited, or copied by create-like, is the one the
 * system policy table selected, handed as page flow parameter selectedSysPolicy by the name that
 * table shows for it (a code-base grant's code base, else its principals' names); bCreateLike asks
 * for the copy. The page (editSysPolicy or createSysPolicy) tells the mode. Principals and
 * permissions are picked in the dialogs as on the application policy pages, whose model this
 * extends; the code base is typed; apply grants the grant through the policy model, or on the edit
 * page replaces the grant as it was read.
 */
public class EditSysPolicyPageModel extends EditPolicyPageModel
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_EditSysPolicy";

  private Policy selectedPolicy;
  private String codebase = "";

  @Override
  protected void readGrant()
  {
    String viewId = AdfUtil.viewId();
    bEdit = viewId != null && viewId.endsWith("editSysPolicy");
    bCreateLike = Boolean.parseBoolean(String.valueOf(AdfUtil.pageFlowScope().get("bCreateLike")));
    Object selected = AdfUtil.pageFlowScope().get("selectedSysPolicy");
    selectedPolicy = null;
    if (bEdit || bCreateLike)
    {
      selectedPolicy = selected == null ? null : findPolicy(selected.toString());
      if (selectedPolicy == null)
        throwsEMSystemException(getRscBundle().getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES"),
                                new IllegalArgumentException("No system policy grant " + selected));
    }
    permissionList = model().fetchSysPermissionClass(bEdit, bCreateLike, selectedPolicy);
    principalsList = model().fetchSysPrincipalsList(bEdit, bCreateLike, selectedPolicy);
    if (bEdit)
      codebase = selectedPolicy.getCodebase();
  }

  /** The system policy's grant of that name, as the system policy table names it; null when none. */
  private Policy findPolicy(String name)
  {
    MBeanServerConnection conn = getMasConn();
    List<Policy> all = JpsMXBeanUtil.findSystemPoliciesFull(conn,
        JpsMXBeanUtil.queryGlobalPolicyObjectName(conn, getTargetName(), getTargetType()), new PolicyFilter("", "", "", "", ""));
    for (Policy p : all)
      if (name.equals(p.getPolicyType() == Policy.PolicyType.CODEBASE ? p.getCodebase() : p.getPrincipalList()))
        return p;
    return null;
  }

  /** Grants the grant, or on the edit page replaces the grant as it was read (and then as it was applied). */
  public void applySysPolicyChanges()
  {
    String codesrc = codebase == null ? "" : codebase.trim();
    if (!bEdit)
    {
      model().createGlobalPolicy(codesrc, principalsList, permissionList);
      bEdit = true;
    }
    else
      model().updateGlobalPolicy(codesrc, principalsList, permissionList, selectedPolicy);
    Policy applied = new Policy();
    applied.setCodebase(codesrc);
    for (Principal p : principalsList)
      applied.addPrincipal(p);
    for (PermissionInfo p : permissionList)
      applied.addPermissionInfo(p);
    selectedPolicy = applied;
  }

  public Policy getSelectedPolicy()
  {
    return selectedPolicy;
  }

  public String getCodebase()
  {
    return codebase;
  }

  public void setCodebase(String codebase)
  {
    this.codebase = codebase;
  }
}
