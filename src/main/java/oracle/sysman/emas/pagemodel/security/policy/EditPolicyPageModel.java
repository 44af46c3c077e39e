package oracle.sysman.emas.pagemodel.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.policy.EditPolicyAdminBean;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the create and edit application policy pages: the grant's principals and
 * permissions as the page edits them. The stripe, the stripe-search and create-like flags and the
 * principal whose grant is edited come as page flow parameters (selectedAppStripeId,
 * bUseAppStripe, bCreateLike, selectedPolicyPrincipal); the page (editAppPolicy or
 * createAppPolicy) tells the mode. Principals and permissions are picked in the dialogs; apply
 * creates the grant, or replaces the edited one, through the policy model.
 */
public class EditPolicyPageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_EditPolicy";

  private ResourceBundle rscBundle;
  protected boolean bEdit;
  protected boolean bCreateLike;
  private boolean bUseAppStripe;
  private String selectedAppStripeId;
  private Principal selectedPolicyInfo;
  protected List<PermissionInfo> permissionList = new ArrayList<PermissionInfo>();
  protected List<Principal> principalsList = new ArrayList<Principal>();
  private List<PermissionInfo> oldPermissionList = new ArrayList<PermissionInfo>();
  private List<Principal> oldPrincipalsList = new ArrayList<Principal>();
  private PermissionInfo selectedPermissionObject;
  private Principal selectedPrincipalObject;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rscBundle = loadResourceBundle(SecurityMsg.class.getName());
    readGrant();
  }

  /** Reads the page's mode and the grant edited or copied, with its stripe, from the page flow parameters. */
  protected void readGrant()
  {
    String viewId = AdfUtil.viewId();
    bEdit = viewId != null && viewId.endsWith("editAppPolicy");
    bCreateLike = Boolean.TRUE.equals(AdfUtil.pageFlowScope().get("bCreateLike"));
    bUseAppStripe = Boolean.TRUE.equals(AdfUtil.pageFlowScope().get("bUseAppStripe"));
    selectedAppStripeId = (String) AdfUtil.pageFlowScope().get("selectedAppStripeId");
    selectedPolicyInfo = (Principal) AdfUtil.pageFlowScope().get("selectedPolicyPrincipal");
    List<PermissionInfo> perms = model().fetchPermissionClass(bEdit, bCreateLike, selectedPolicyInfo);
    if (perms != null)
      permissionList = new ArrayList<PermissionInfo>(perms);
    principalsList = EditPolicyAdminBean.fetchPrincipalsList(bEdit, bCreateLike, selectedPolicyInfo);
    oldPermissionList = new ArrayList<PermissionInfo>(permissionList);
    oldPrincipalsList = new ArrayList<Principal>(principalsList);
  }

  protected static EditPolicyAdminBean model()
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

  /** How many principals the principal dialog's search would find. */
  public int fetchPrincipalListNumber()
  {
    return dialog().fetchPrincipalCount();
  }

  /** Runs the principal dialog's search in the stripe, leaving out the grant's principals. */
  public void searchRole_action()
  {
    dialog().fetchPrincipals(selectedAppStripeId, principalsList);
  }

  /** Creates the grant, or on the edit page replaces the grant as it was read. */
  public void applyUserPolicyChanges()
  {
    if (bEdit)
      model().updateAppPolicy(selectedAppStripeId, null, principalsList, permissionList, oldPrincipalsList,
                              oldPermissionList, selectedAppStripeId);
    else
    {
      model().createAppPolicy(selectedAppStripeId, null, principalsList, permissionList, bUseAppStripe,
                              selectedAppStripeId);
      bEdit = true;
    }
    oldPermissionList = new ArrayList<PermissionInfo>(permissionList);
    oldPrincipalsList = new ArrayList<Principal>(principalsList);
  }

  public ResourceBundle getRscBundle()
  {
    return rscBundle;
  }

  public boolean getBEdit()
  {
    return bEdit;
  }

  public String getSelectedAppStripeId()
  {
    return selectedAppStripeId;
  }

  public Principal getSelectedPolicyInfo()
  {
    return selectedPolicyInfo;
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
