package oracle.sysman.emas.pagemodel.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.management.MBeanServerConnection;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.policy.EditPolicyAdminBean;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.PolicyFilter;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the create and edit system policy pages: the grant's code base, principals and
 * permissions as the page edits them. The grant edited, or copied by create-like, is the one the
 * system policy table selected, handed as page flow parameter selectedSysPolicy by the name that
 * table shows for it (a code-base grant's code base, else its principals' names); bCreateLike asks
 * for the copy. The page (editSysPolicy or createSysPolicy) tells the mode. Principals and
 * permissions are picked in the dialogs, the code base typed; apply grants the grant through the
 * policy model, or on the edit page replaces the grant as it was read.
 */
public class EditSysPolicyPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_EditSysPolicy";

  private ResourceBundle rscBundle;
  private boolean bEdit;
  private boolean bCreateLike;
  private Policy selectedPolicy;
  private String codebase = "";
  private List<PermissionInfo> permissionList = new ArrayList<PermissionInfo>();
  private List<Principal> principalsList = new ArrayList<Principal>();
  private PermissionInfo selectedPermissionObject;
  private Principal selectedPrincipalObject;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    String viewId = AdfUtil.viewId();
    bEdit = viewId != null && viewId.endsWith("editSysPolicy");
    bCreateLike = Boolean.parseBoolean(String.valueOf(AdfUtil.pageFlowScope().get("bCreateLike")));
    Object selected = AdfUtil.pageFlowScope().get("selectedSysPolicy");
    selectedPolicy = null;
    if (bEdit || bCreateLike)
    {
      selectedPolicy = selected == null ? null : findPolicy(selected.toString());
      if (selectedPolicy == null)
        throwsEMSystemException(rscBundle.getString("ERROR_MSG_RETRIEVE_SYSTEM_POLICIES"),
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

  private static EditPolicyAdminBean model()
  {
    return (EditPolicyAdminBean) EMObjectUtil.getEMObject(EditPolicyAdminBean.BEAN_NAME);
  }

  private static DialogAdminBean dialog()
  {
    return (DialogAdminBean) EMObjectUtil.getEMObject(DialogAdminBean.BEAN_NAME);
  }

  private boolean contains(PermissionInfo perm, PermissionInfo except)
  {
    for (PermissionInfo p : permissionList)
      if (p != except && p.equals(perm))
        return true;
    return false;
  }

  /** Adds the permission of the permission dialog; false when the grant has it already. */
  public boolean addNewPermission()
  {
    DialogAdminBean d = dialog();
    PermissionInfo perm = new PermissionInfo(d.getPermissionClassName(), d.getPermissionResource(), "", d.getPermissionActions());
    if (contains(perm, null))
      return false;
    permissionList.add(perm);
    return true;
  }

  /** Gives the selected permission the edit dialog's values; false when another one has them. */
  public boolean editPermission()
  {
    DialogAdminBean d = dialog();
    PermissionInfo perm = new PermissionInfo(d.getEditPermissionClassName(), d.getEditPermissionResource(), "",
                                             d.getEditPermissionActions());
    if (contains(perm, selectedPermissionObject))
      return false;
    int i = permissionList.indexOf(selectedPermissionObject);
    if (i >= 0)
      permissionList.set(i, perm);
    else
      permissionList.add(perm);
    selectedPermissionObject = perm;
    return true;
  }

  public void deletePermission()
  {
    permissionList.remove(selectedPermissionObject);
    selectedPermissionObject = null;
  }

  /** Adds the principals picked in the principal dialog that the grant does not have yet. */
  public void createRole()
  {
    List<Principal> picked = dialog().getSelectedPrincipalNameList();
    if (picked == null)
      return;
    for (Principal p : picked)
    {
      boolean known = false;
      for (Principal q : principalsList)
        known |= q.getPrincipalName().equals(p.getPrincipalName()) && q.getPrincipalType() == p.getPrincipalType();
      if (!known)
        principalsList.add(p);
    }
  }

  public void deletePrincipal()
  {
    principalsList.remove(selectedPrincipalObject);
    selectedPrincipalObject = null;
  }

  /** Grants the grant, or on the edit page replaces the grant as it was read (and then as it was applied). */
  public void applySysPolicyChanges()
  {
    String codesrc = codebase == null ? "" : codebase.trim();
    if (!bEdit)
    {
      model().createGlobalPolicy(codesrc, principalsList, permissionList);
      return;
    }
    model().updateGlobalPolicy(codesrc, principalsList, permissionList, selectedPolicy);
    Policy applied = new Policy();
    applied.setCodebase(codesrc);
    for (Principal p : principalsList)
      applied.addPrincipal(p);
    for (PermissionInfo p : permissionList)
      applied.addPermissionInfo(p);
    selectedPolicy = applied;
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }

  public boolean getBEdit()
  {
    return bEdit;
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

  public List<PermissionInfo> getPermissionList()
  {
    return permissionList;
  }

  public List<Principal> getPrincipalsList()
  {
    return principalsList;
  }

  public void setSelectedPermissionObject(PermissionInfo selectedPermissionObject)
  {
    this.selectedPermissionObject = selectedPermissionObject;
  }

  public void setSelectedPrincipalObject(Principal selectedPrincipalObject)
  {
    this.selectedPrincipalObject = selectedPrincipalObject;
  }
}
