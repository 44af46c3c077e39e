/*
 * Loads an application role and its members for editing, and writes the role and its membership
 * changes back through EditAppRolesAdminBean. initializeData decides the mode from the view id and
 * reads the stripe and role from the page flow scope. It then loads the role's display name,
 * description and members. The page edits the members list in place, with the principal dialog
 * bean as the search and pick source; principals match by name and type, not by equals.
 * applyChanges compares members with the storedMembers snapshot, creating the role first when not
 * in edit mode, and then sends only the differences.
 */
package oracle.sysman.emas.pagemodel.security.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.AppRoleInfo;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.EMJpsASObject;
import oracle.sysman.emas.model.security.EditAppRolesAdminBean;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.rsc.security.SecurityMsg;

/**
 * Page model of the create, create-like and edit application role pages: the role's name,
 * display name, description and members as the page edits them. The stripe, the stripe-search
 * flag and the role come as page flow parameters (selectedAppStripeId, bUseAppStripe,
 * selectedAppRole); the page (editAppRole, createLikeAppRole, createAppRole) tells the mode.
 * Principals are searched and picked in the principal dialog; apply writes the role through the
 * model.
 */
public class EditAppRolePageModel extends EMJpsASObject
{
  public static final String BEAN_NAME = "viewScope.emas_pagemodel_security_EditAppRole";

  private ResourceBundle rsc;
  private boolean bEdit;
  private boolean bUseAppStripe;
  private String selectedAppStripeId;
  private String roleNameParam;
  private String roleName;
  private String displayName;
  private String description;
  private List<Principal> members = new ArrayList<Principal>();
  private List<Principal> storedMembers = new ArrayList<Principal>();
  private Principal selectedRole;
  private boolean roleSelected;
  private boolean searchSelected;

  @Override
  public void initializeData()
  {
    super.initializeData();
    rsc = loadResourceBundle(SecurityMsg.class.getName());
    String viewId = AdfUtil.viewId();
    // The mode comes only from the view id's suffix. Create-like copies the display name,
    // description and members but leaves roleName null for the user to type, and storedMembers
    // stays empty, so on apply every copied member counts as added.
    bEdit = viewId != null && viewId.endsWith("editAppRole");
    boolean createLike = viewId != null && viewId.endsWith("createLikeAppRole");
    selectedAppStripeId = (String) AdfUtil.pageFlowScope().get("selectedAppStripeId");
    bUseAppStripe = Boolean.TRUE.equals(AdfUtil.pageFlowScope().get("bUseAppStripe"));
    roleNameParam = (String) AdfUtil.pageFlowScope().get("selectedAppRole");
    if ((bEdit || createLike) && roleNameParam != null)
    {
      try
      {
        EditAppRolesAdminBean model = model();
        // Every role with the matching name overwrites the fields, so the last match wins; with no
        // match both fields stay null.
        for (AppRoleInfo r : model.fetchAppRoles(selectedAppStripeId))
          if (r.getRoleName().equals(roleNameParam))
          {
            displayName = r.getDisplayName();
            description = r.getDescription();
          }
        members = model.fetchMembers(selectedAppStripeId, roleNameParam);
        if (bEdit)
        {
          roleName = roleNameParam;
          // A separate copy, so that later edits to members do not move the baseline that
          // applyChanges compares against.
          storedMembers = new ArrayList<Principal>(members);
        }
      }
      catch (Exception e)
      {
        String msg = String.format(rsc.getString("ERROR_MSG_RETRIEVE_APPROLES"), selectedAppStripeId);
        throwsEMSystemException(msg, e);
      }
    }
  }

  private static EditAppRolesAdminBean model()
  {
    return (EditAppRolesAdminBean) EMObjectUtil.getEMObject(EditAppRolesAdminBean.BEAN_NAME);
  }

  private static DialogAdminBean dialog()
  {
    return (DialogAdminBean) EMObjectUtil.getEMObject(DialogAdminBean.BEAN_NAME);
  }

  /** How many principals the principal dialog's search would find. */
  public int fetchPrincipalListNumber()
  {
    return dialog().fetchPrincipalCount();
  }

  /** Runs the principal dialog's search in the role's stripe, leaving out the members. */
  public void searchPrincipal()
  {
    dialog().fetchPrincipals(selectedAppStripeId, members);
  }

  /** Adds the principals picked in the dialog to the members. */
  public void addNewRole()
  {
    List<Principal> picked = dialog().getSelectedPrincipalNameList();
    // A null pick list is ignored, and principals already present by name and type are skipped
    // rather than added twice.
    if (picked != null)
      for (Principal p : picked)
        if (indexOf(members, p) < 0)
          members.add(p);
  }

  /** Removes the selected member. */
  public void deleteRole()
  {
    int i = indexOf(members, selectedRole);
    if (i >= 0)
      members.remove(i);
    // The selection is cleared even when the principal was not found in members.
    selectedRole = null;
  }

  /**
   * Returns the first position whose principal has the same name and type as p, or -1 when p is
   * null or nothing matches. For example, with members holding alice as a user, alice as a group
   * gives -1.
   */
  private static int indexOf(List<Principal> list, Principal p)
  {
    for (int i = 0; p != null && i < list.size(); i++)
      if (list.get(i).getPrincipalName().equals(p.getPrincipalName())
          && list.get(i).getPrincipalType() == p.getPrincipalType())
        return i;
    return -1;
  }

  /** Creates the role with its members, or on the edit page adds and removes the changed members. */
  public void applyChanges()
  {
    EditAppRolesAdminBean model = model();
    try
    {
      // With stored [a, b] and members [b, c], added becomes [c] and removed becomes [a];
      // unchanged members are not sent.
      List<Principal> added = new ArrayList<Principal>();
      for (Principal p : members)
        if (indexOf(storedMembers, p) < 0)
          added.add(p);
      List<Principal> removed = new ArrayList<Principal>();
      for (Principal p : storedMembers)
        if (indexOf(members, p) < 0)
          removed.add(p);
      // The role is created only once; after bEdit turns true, a second apply sends only member
      // changes. The catch picks its message from bEdit, so a failure in createAppRole reports the
      // create message, while a later failure reports the update message.
      if (!bEdit)
      {
        model.createAppRole(selectedAppStripeId, roleName, displayName, description);
        bEdit = true;
      }
      model.addMembers(selectedAppStripeId, roleName, added);
      model.removeMembers(selectedAppStripeId, roleName, removed);
      // Resets the baseline after the members are written, so applying again with no edits sends
      // empty add and remove lists.
      storedMembers = new ArrayList<Principal>(members);
      // From here the role just applied becomes the role the page stands for, including a newly
      // created one.
      roleNameParam = roleName;
    }
    catch (Exception e)
    {
      throwsEMSystemException(rsc.getString(bEdit ? "ERROR_MSG_UPDATE_APPROLE" : "ERROR_MSG_CREATE_APPROLE"), e);
    }
  }

  public ResourceBundle getRsc()
  {
    return rsc;
  }

  public boolean isBEdit()
  {
    return bEdit;
  }

  public boolean isBUseAppStripe()
  {
    return bUseAppStripe;
  }

  public String getSelectedAppStripeId()
  {
    return selectedAppStripeId;
  }

  public String getRoleNameParam()
  {
    return roleNameParam;
  }

  public String getRoleName()
  {
    return roleName;
  }

  public void setRoleName(String roleName)
  {
    this.roleName = roleName;
  }

  public String getDisplayName()
  {
    return displayName;
  }

  public void setDisplayName(String displayName)
  {
    this.displayName = displayName;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public List<Principal> getMembers()
  {
    return members;
  }

  public Principal getSelectedRole()
  {
    return selectedRole;
  }

  public void setSelectedRole(Principal selectedRole)
  {
    this.selectedRole = selectedRole;
  }

  public boolean isRoleSelected()
  {
    return roleSelected;
  }

  public void setRoleSelected(boolean roleSelected)
  {
    this.roleSelected = roleSelected;
  }

  public boolean isSearchSelected()
  {
    return searchSelected;
  }

  public void setSearchSelected(boolean searchSelected)
  {
    this.searchSelected = searchSelected;
  }
}
