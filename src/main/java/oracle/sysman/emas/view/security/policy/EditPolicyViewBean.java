/*
 * Handles the JSF/ADF events of the page that creates or edits a security grant: the two-step
 * dialog that adds a permission, the dialogs that add, edit and remove permissions and principals,
 * the principal search, the field validators, and the Apply and Cancel navigation. The bean keeps
 * no per-request fields; each handler looks up the view-scoped DialogAdminBean and
 * EditPolicyPageModel by EL name, changes their state, toggles component visibility, and queues
 * partial targets so ADF re-renders only those components. The add-permission popup has a required
 * call order. addPermission_FetchListener resets it to the first step, continueButton_listener
 * moves it to the second step, backButton_listener returns it, and selectButton_listener or
 * createPermission_dialogListener commits the permission. applyCommand_action and
 * cancelCommand_action leave the page by returning the "go_appPoliciesMain" outcome.
 */
package oracle.sysman.emas.view.security.policy;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;
import javax.faces.event.ValueChangeEvent;
import javax.faces.validator.ValidatorException;

import oracle.adf.view.rich.component.rich.RichDialog;
import oracle.adf.view.rich.component.rich.RichPopup;
import oracle.adf.view.rich.component.rich.data.RichTable;
import oracle.adf.view.rich.component.rich.input.RichInputText;
import oracle.adf.view.rich.component.rich.layout.RichPanelFormLayout;
import oracle.adf.view.rich.component.rich.layout.RichPanelGroupLayout;
import oracle.adf.view.rich.component.rich.layout.RichShowDetailHeader;
import oracle.adf.view.rich.component.rich.nav.RichCommandToolbarButton;
import oracle.adf.view.rich.context.AdfFacesContext;
import oracle.adf.view.rich.event.DialogEvent;
import oracle.adf.view.rich.event.PopupFetchEvent;
import oracle.sysman.emSDK.model.cnfdlg.ConfirmationData;
import oracle.sysman.emSDK.model.util.EMObjectUtil;
import oracle.sysman.emSDK.util.logging.Logger;
import oracle.sysman.emSDK.view.cnfdlg.ConfirmationDlgListener;
import oracle.sysman.emSDK.view.cnfdlg.util.ConfirmationDlgUtil;
import oracle.sysman.emSDK.view.table.TableUtilBean;
import oracle.sysman.emSDK.view.util.AdfUtil;
import oracle.sysman.emas.model.security.DataAdminBean;
import oracle.sysman.emas.model.security.DialogAdminBean;
import oracle.sysman.emas.model.security.JpsMXBeanUtil;
import oracle.sysman.emas.model.security.policy.PermissionInfo;
import oracle.sysman.emas.model.security.policy.Policy;
import oracle.sysman.emas.model.security.policy.Principal;
import oracle.sysman.emas.model.security.policy.ResourceInfo;
import oracle.sysman.emas.pagemodel.security.policy.EditPolicyPageModel;
import oracle.sysman.emas.rsc.security.SecurityMsg;
import oracle.sysman.emas.view.security.RichTableUtil;

import org.apache.myfaces.trinidad.event.SelectionEvent;
import org.apache.myfaces.trinidad.model.RowKeySet;

/**
 * Implements ConfirmationDlgListener so that the confirmation dialog opened by
 * searchPrincipal_action can call handleConfirmation on this bean. The dialog finds the bean
 * through the name string passed to showConfirmationDlg.
 */
@SuppressWarnings( {
                    "serial", "oracle", "restriction"
})
public class EditPolicyViewBean implements ConfirmationDlgListener
{
  // Shared by all instances. It is used only for severe-level entries, when a view-scoped bean
  // cannot be found or an operation throws.
  private static Logger s_log = Logger.getLogger("oracle.sysman.emas.security", "oracle.sysman.emas.rsc.security.SecurityLogMsg");

  // Holds the same text that searchPrincipal_action passes as a literal to
  // ConfirmationDlgUtil.showConfirmationDlg, so the two must stay equal.
  public static final String BEAN_NAME = "emas_view_security_EditPolicy";

  // Switches the add-permission dialog between searching by permission and searching by resource
  // type. It shows one search form and one result table and hides the other pair. The same
  // listener serves both radio buttons, so it reads the firing component's id to tell which one
  // changed.
  public void selectPermViewBy_listener(final ValueChangeEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
    FacesContext context = FacesContext.getCurrentInstance();
    String id = event.getComponent().getId();

    RichPanelFormLayout viewByPermissionSearchLayout = (RichPanelFormLayout) context.getViewRoot()
        .findComponent("emT:form_search_perm");
    RichPanelFormLayout viewByResTypeSearchLayout = (RichPanelFormLayout) context.getViewRoot()
        .findComponent("emT:editPolicy980");
    RichTable searchedPermsTable = (RichTable) context.getViewRoot().findComponent("emT:searchResultPermissionTable");
    RichTable resourcesTable = (RichTable) context.getViewRoot().findComponent("emT:searchResultResourcesMainTable");

    // Unboxing requires both the new and the old value to be non-null Booleans.
    boolean newValue = (Boolean) event.getNewValue();
    boolean oldValue = (Boolean) event.getOldValue();
    // Selects the permission view when the permission radio turns on, or when the resource-type
    // radio turns off. Example: clicking the permission radio while resource type was chosen fires
    // selectPermissionRadio with a new value of true, so this branch runs.
    if ((id != null && id.equals("selectPermissionRadio") && newValue)
        || ((id != null && id.equals("selectResourceTypeRadio") && oldValue)))
    {
      if (viewByPermissionSearchLayout != null)
      {
        viewByPermissionSearchLayout.setVisible(true);
      }
      if (viewByResTypeSearchLayout != null)
      {
        viewByResTypeSearchLayout.setVisible(false);
      }
      if (searchedPermsTable != null)
      {
        searchedPermsTable.setVisible(true);
        AdfUtil.addPartialTarget("emT:searchResultPermissionTable");
      }
      if (resourcesTable != null)
      {
        resourcesTable.setVisible(false);
        AdfUtil.addPartialTarget("emT:searchResultResourcesMainTable");
      }
      // The continue button and both search forms are re-rendered in every case, because their
      // visibility or enabled state may have changed even when the tables were not found.
      AdfUtil.addPartialTarget("emT:button_continue");
      AdfUtil.addPartialTarget("emT:form_search_perm");
      AdfUtil.addPartialTarget("emT:editPolicy980");
    }
    else if (id != null && id.equals("selectResourceTypeRadio") && newValue)
    {
      if (viewByPermissionSearchLayout != null)
      {
        viewByPermissionSearchLayout.setVisible(false);
      }
      if (viewByResTypeSearchLayout != null)
      {
        viewByResTypeSearchLayout.setVisible(true);
      }
      if (searchedPermsTable != null)
      {
        searchedPermsTable.setVisible(false);
        AdfUtil.addPartialTarget("emT:searchResultPermissionTable");
      }
      if (resourcesTable != null)
      {
        resourcesTable.setVisible(true);
        AdfUtil.addPartialTarget("emT:searchResultResourcesMainTable");
      }
      // With no resource types, the selection text becomes the localized MSG_NO_RESOURCE_TYPES
      // message and the selected flag is cleared. resourceTypeChanged_action treats any value
      // starting with that message as "nothing selected".
      if (dialogAdmin.getResourceTypesList().size() == 0)
      {
        EditPolicyPageModel pagemodel = (EditPolicyPageModel) EMObjectUtil
            .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
        ResourceBundle rsc = pagemodel.getRscBundle();
        dialogAdmin.setResourceTypeSelected(false);
        dialogAdmin.setSelectedResourceType(rsc.getString("MSG_NO_RESOURCE_TYPES"));
      }
      else
      {
        dialogAdmin.setResourceTypeSelected(true);
      }
      AdfUtil.addPartialTarget("emT:defrestype");
      AdfUtil.addPartialTarget("emT:button_continue");
      AdfUtil.addPartialTarget("emT:form_search_perm");
      AdfUtil.addPartialTarget("emT:editPolicy980");
    }
  }

  // Advances the add-permission dialog from the first step (choose a permission or resource) to
  // the second step (customize it). Visibility is changed only on components that are found, so a
  // missing panel is skipped without failing the step change.
  public void continueButton_listener(ActionEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    if (dialogAdmin != null)
    {
      // The first-step flag is cleared only after setAllValues succeeds. If setAllValues throws,
      // the flag and panels stay on the first step, and the error is shown in a dialog.
      try
      {
        dialogAdmin.setAllValues();
        dialogAdmin.setFirstStep(false);
        FacesContext context = FacesContext.getCurrentInstance();

        // The button bar itself is not changed; it is only re-rendered after the first-step flag
        // changes.
        RichPanelGroupLayout buttonBar = (RichPanelGroupLayout) context.getViewRoot().findComponent(
            "emT:dialogButtonBar");
        if (buttonBar != null)
        {
          AdfUtil.addPartialTarget("emT:dialogButtonBar");
        }

        RichPanelGroupLayout firstStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
            "emT:permPanelFirstStep");
        if (firstStepPanel != null)
        {
          firstStepPanel.setVisible(false);
          AdfUtil.addPartialTarget("emT:permPanelFirstStep");
        }

        RichPanelGroupLayout secondStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
            "emT:permPanelSecondStep");
        if (secondStepPanel != null)
        {
          secondStepPanel.setVisible(true);
          AdfUtil.addPartialTarget("emT:permPanelSecondStep");
          AdfUtil.addPartialTarget("emT:add_permission_help1");

          // resetValue drops a component's local and submitted value, so it shows the value bound
          // to the model when rendered. Without it, these fields would keep text typed during an
          // earlier pass through the dialog.
          RichInputText resType = (RichInputText) context.getViewRoot().findComponent("emTemplate:_addResourceType");
          if (resType != null)
          {
            resType.resetValue();
          }

          RichInputText resName = (RichInputText) context.getViewRoot().findComponent("emTemplate:_addResource");
          if (resName != null)
          {
            resName.resetValue();
          }

          RichInputText permName = (RichInputText) context.getViewRoot().findComponent("emTemplate:_addPermission");
          if (permName != null)
          {
            permName.resetValue();
          }

          RichInputText actions = (RichInputText) context.getViewRoot().findComponent("emTemplate:_addUrl");
          if (actions != null)
          {
            actions.resetValue();
          }

          AdfUtil.addPartialTarget("emT:customize_permission_header");

        }
      }
      catch (Exception e)
      {
        RichTableUtil.showMessageDialog(e);
      }
    }
  }

  // Runs the principal search, but first asks for confirmation when the search would return many
  // principals. Example: a count of 1001 opens the confirmation dialog, and the search then runs
  // in handleConfirmation only if the user answers yes. A count of 1000 searches at once.
  public void searchPrincipal_action(ActionEvent ev)
  {
    EditPolicyPageModel pagemodel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    int prinNumber = pagemodel.fetchPrincipalListNumber();
    String prinString = Integer.toString(prinNumber);
    ResourceBundle rsc = pagemodel.getRscBundle();
    if (prinNumber > 1000)
    {
      // The localized PRINCIPALS_MSG text is formatted with the count and shown below the dialog's
      // question.
      String msgDetail = String.format(rsc.getString("PRINCIPALS_MSG"), prinString);
      ConfirmationData data = new ConfirmationData(
          AdfUtil.MESSAGE_TYPE.CONFIRMATION, SecurityMsg.class.getName(), "SELECT_PRINCIPALS",
          "PRINCIPALS_MSG", AdfUtil.getClientLocale());
      data.setPostQuestionText(msgDetail);
      ConfirmationDlgUtil.showConfirmationDlg(data, "emas_view_security_EditPolicy");
    }
    else
    {
      pagemodel.searchRole_action();
    }
  }

  // Reverses continueButton_listener. It sets the first-step flag, hides the second panel and
  // shows the first. Unlike the forward step, it calls no model method that can fail, so it has no
  // exception handling.
  public void backButton_listener(ActionEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    if (dialogAdmin != null)
    {
      dialogAdmin.setFirstStep(true);
      FacesContext context = FacesContext.getCurrentInstance();

      RichPanelGroupLayout buttonBar = (RichPanelGroupLayout) context.getViewRoot().findComponent(
          "emT:dialogButtonBar");
      if (buttonBar != null)
      {
        AdfUtil.addPartialTarget("emT:dialogButtonBar");
      }

      RichPanelGroupLayout secondStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
          "emT:permPanelSecondStep");
      if (secondStepPanel != null)
      {
        secondStepPanel.setVisible(false);
        AdfUtil.addPartialTarget("emT:permPanelSecondStep");
      }

      RichPanelGroupLayout firstStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
          "emT:permPanelFirstStep");
      if (firstStepPanel != null)
      {
        firstStepPanel.setVisible(true);
        AdfUtil.addPartialTarget("emT:permPanelFirstStep");
        AdfUtil.addPartialTarget("emT:customize_permission_header");
      }
      AdfUtil.addPartialTarget("emT:add_permission_help1");
    }
  }

  // Commits the permission chosen in the add-permission dialog to the page model, then closes the
  // popup. It runs the same checks as createPermission_dialogListener but is driven by a button
  // action rather than a dialog outcome.
  public void selectButton_listener(ActionEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    if (event == null)
    {
      return;
    }
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");

    if (pageModel != null && dialogAdmin != null)
    {
      ResourceBundle rb = pageModel.getRscBundle();
      // A class name that is null, empty or only whitespace gets a warning, and the method returns
      // before the popup is hidden, so the user can still pick one.
      if ((dialogAdmin.getPermissionClassName() == null)
          || (dialogAdmin.getPermissionClassName().trim().equals("")))
      {
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, rb
            .getString("MSG_SELECT_PERMISSION_SHORT"), rb.getString("MSG_SELECT_PERMISSION_DETAIL"),
            false, null);
        return;
      }
      // When addNewPermission returns false, the warning uses the duplicate-permission message
      // filled with the class, resource and actions. The early return again keeps the popup open.
      if (!pageModel.addNewPermission())
      {
        String msgDetail = String.format(rb.getString("MSG_PERMISSION_DUPLICATED"),
            dialogAdmin.getPermissionClassName(), dialogAdmin.getPermissionResource(),
            dialogAdmin.getPermissionActions());
        AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING,
            rb.getString("MSG_PERMISSION_DUPLICATED_SHORT"), msgDetail, false, null);
        return;
      }
    }
    else
    {
      // When either bean is missing, the failure is only logged, and the popup is still closed and
      // the table reset below.
      s_log.severe("Failed to get the EditPolicyPageModel object..");
    }
    RichTableUtil.hidePopup("emT:addPermissionDialog");
    // The new row changes the permission table, so the old selection is cleared and the edit and
    // remove buttons are disabled until the user picks a row again.
    resetPermTableSelection();
    AdfUtil.addPartialTarget("emT:editPolicy563:toolbar_perms_");
    AdfUtil.addPartialTarget("emT:editPolicy563:editPermissionTable");

  }

  // Stores the resource type chosen in the dropdown and derives whether a real type is selected. A
  // null new value leaves everything unchanged.
  public void resourceTypeChanged_action(ValueChangeEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");

    if (pageModel != null && dialogAdmin != null)
    {
      ResourceBundle rb = pageModel.getRscBundle();
      if (dialogAdmin != null && event.getNewValue() != null)
      {
        dialogAdmin.setSelectedResourceType((String) (event.getNewValue()));
        // The selected flag is false when the value is the placeholder message from
        // selectPermViewBy_listener or when no resource types exist. Otherwise it is true.
        if (((String) (event.getNewValue())).startsWith(rb.getString("MSG_NO_RESOURCE_TYPES"))
            || (dialogAdmin.getResourceTypesList().size() == 0))
        {
          dialogAdmin.setResourceTypeSelected(false);
        }
        else
        {
          dialogAdmin.setResourceTypeSelected(true);
        }
        // Empties the resource search results, so rows found for the previous type are no longer
        // shown under the new one.
        dialogAdmin.setSearchedResourcesList(new ArrayList<ResourceInfo>());
        dialogAdmin.setSearchedResourcesList(new ArrayList<ResourceInfo>());
        FacesContext context = FacesContext.getCurrentInstance();
        RichTable resourcesTable = (RichTable) context.getViewRoot().findComponent(
            "emT:searchResultResourcesMainTable");
        if (resourcesTable != null)
        {
          AdfUtil.addPartialTarget("emT:searchResultResourcesMainTable");
        }
        AdfUtil.addPartialTarget("emT:button_continue");
      }
    }
  }

  // Searches resources of the currently selected type. The results table is re-rendered even when
  // the dialog bean is missing, in which case it simply redraws its previous contents.
  public void submitSearchResources_action(ActionEvent event)
  {
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    if (dialogAdmin != null)
    {
      dialogAdmin.findResourcesForSelectedType();
    }
    FacesContext context = FacesContext.getCurrentInstance();
    RichTable resourcesTable = (RichTable) context.getViewRoot().findComponent(
        "emT:searchResultResourcesMainTable");
    if (resourcesTable != null)
    {
      AdfUtil.addPartialTarget("emT:searchResultResourcesMainTable");
    }
  }

  // Runs the principal search directly, with no count check and no confirmation, unlike
  // searchPrincipal_action.
  public void searchRole_action(ActionEvent event)
  {
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    if (pageModel != null)
    {
      pageModel.searchRole_action();
    }
  }

  // Applies the grant and returns the navigation outcome. An empty string keeps the user on the
  // page. The grant needs at least one permission and one principal, and permissions are checked
  // first, so a grant with neither gets the missing-permission message.
  public String applyCommand_action()
  {
    EditPolicyPageModel pageModel = getPageModel();
    if (pageModel == null)
    {
      return "";
    }

    List<PermissionInfo> perms = pageModel.getPermissionList();
    if ((perms != null) && (perms.size() > 0))
    {
      List<Principal> prins = pageModel.getPrincipalsList();
      if ((prins != null) && (prins.size() > 0))
      {
        try
        {
          // Read before applying, which switches a created grant's page to editing it.
          boolean bEdit = pageModel.getBEdit();
          pageModel.applyUserPolicyChanges();
          ResourceBundle rsc = pageModel.getRscBundle();
          String msg = String.format(rsc
              .getString(bEdit ? "INFO_MSG_POLICY_UPDATED"
                  : "INFO_MSG_NEW_POLICY_ADDED"));
          // The information message is passed with the navigation, so it can appear on the page
          // reached by the outcome returned below.
          AdfUtil.passMessage(AdfUtil.MESSAGE_TYPE.INFORMATION, msg, msg, true);
        }
        catch (Exception e)
        {
          RichTableUtil.showMessageDialog(e);
          // Any failure from applying stays on this page with an error dialog. No page-flow values
          // are written in that case.
          s_log.severe("Error occurred while create a security grant", e);
          return "";
        }

        // These page-flow values tell the policies page what to show. bShowResults is true only
        // when a policy was selected on entry. selectedPolicyPrincipal is set to null here, while
        // cancelCommand_action sets it to the selected policy info.
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bShowResults",
            (pageModel.getSelectedPolicyInfo() != null));
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId",
            pageModel.getSelectedAppStripeId());
        AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedPolicyPrincipal",
            null);
        DataAdminBean d = getDataBean();
        if (d != null)
        {
          // A non-negative selected system-policy index is moved back to the first row, and a
          // negative index is left as it is. Example: an index of 3 becomes 0, and an index of -1
          // stays -1.
          if (d.getSelectedSysPolicyIndex() >= 0)
          {
            d.setSelectedSysPolicyIndex(0);
          }
        }
        return "go_appPoliciesMain";
      }

      // Reached only when permissions exist but no principal does. getBEdit chooses the editing or
      // the creating wording of the message.
      AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, SecurityMsg.class.getName(),
          pageModel.getBEdit() ? "MSG_EDITPOLICY_REQUIRE_PRINCIPAL_INFO"
              : "MSG_POLICY_REQUIRE_PRINCIPAL_INFO",
              pageModel.getBEdit() ? "MSG_EDITPOLICY_REQUIRE_PRINCIPAL_INFO"
                  : "MSG_POLICY_REQUIRE_PRINCIPAL_INFO", false);
      return "";
    }

    AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.ERROR, SecurityMsg.class.getName(),
        pageModel.getBEdit() ? "MSG_EDITPOLICY_REQUIRE_PERMISSION_INFO"
            : "MSG_POLICY_REQUIRE_PERMISSION_INFO",
            pageModel.getBEdit() ? "MSG_EDITPOLICY_REQUIRE_PERMISSION_INFO"
                : "MSG_POLICY_REQUIRE_PERMISSION_INFO", false);
    return "";
  }

  // Evaluates the EL expression #{emas_model_security_data_model} and casts the result. A null
  // result is returned as null, which applyCommand_action checks for. A value of another type
  // fails the cast with ClassCastException.
  @SuppressWarnings("deprecation")
  public DataAdminBean getDataBean()
  {
    Object obj = null;
    FacesContext context = FacesContext.getCurrentInstance();
    ExpressionFactory ef = context.getApplication().getExpressionFactory();
    ValueExpression ve = ef.createValueExpression(context.getELContext(),
        "#{emas_model_security_data_model}", Object.class);
    if (ve == null)
    {
      throw new NullPointerException(
          "ValueExpression for #{emas_model_security_data_model} is null");
    }

    try
    {
      obj = ve.getValue(context.getELContext());
    }
    catch (RuntimeException rte)
    {
      // Evaluation errors are rethrown with the expression text, keeping the original exception as
      // the cause.
      throw new RuntimeException("Unable to evaluate #{emas_model_security_data_model}", rte);
    }
    return (DataAdminBean) obj;
  }

  // Leaves the page without applying any change. It sets the same page-flow values as
  // applyCommand_action, except that selectedPolicyPrincipal gets the selected policy info. It
  // also clears the row selections of both tables so they start empty on the next visit.
  public String cancelCommand_action()
  {
    EditPolicyPageModel pageModel = getPageModel();
    if (pageModel == null)
    {
      // oops something went wrong
      return "";
    }

    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("bShowResults",
        (pageModel.getSelectedPolicyInfo() != null));
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedAppStripeId",
        pageModel.getSelectedAppStripeId());
    AdfFacesContext.getCurrentInstance().getPageFlowScope().put("selectedPolicyPrincipal",
        pageModel.getSelectedPolicyInfo());
    resetTableSelection("emT:editPolicy563:editPermissionTable");
    resetTableSelection("emT:editPolicy550:editPrincipalTable");
    return "go_appPoliciesMain";
  }

  // Looks up the page model by name; many handlers below make the same lookup inline.
  public EditPolicyPageModel getPageModel()
  {
    return (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
  }

  // Stores every selected row, since the principal table in the add dialog can select several
  // principals at once.
  public void addPrincipalTable_selectionListener(SelectionEvent selectionEvent)
  {
    List<Principal> selectedObject = TableUtilBean.getSelectedRowData(selectionEvent);
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");

    if (dialogAdmin != null)
    {
      dialogAdmin.setSelectedPrincipalNameList(selectedObject);
    }
  }

  // Records the permission row the user picked and enables or disables the Edit and Remove toolbar
  // buttons to match. The buttons are enabled only when the selected object has a non-empty
  // permission class. Example: a row whose class is an empty string disables both buttons.
  public void permissionTable_selectionListener(SelectionEvent selectionEvent)
  {
    PermissionInfo selectedObject = RichTableUtil.getSelectedPermissionObject(selectionEvent);

    EditPolicyPageModel pageModel = getPageModel();
    if (pageModel != null)
    {
      pageModel.setSelectedPermissionObject(selectedObject);
    }
    else
    {
      s_log.severe("Failed to get the EditPolicyPageModel object.");
    }

    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy563:editPermissionButton");
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy563:removePermission");

    // Both buttons must be found; if either is missing, neither one is changed.
    if ((removeButton != null) && (editButton != null))
    {
      if ((selectedObject != null) && (selectedObject.getPermissionClass() != null)
          && (!selectedObject.getPermissionClass().isEmpty()))
      {
        // Icons are swapped only when the disabled state actually changes. The enabled state needs
        // hover and pressed icons, but the disabled state sets only the plain icon.
        if (removeButton.isDisabled())
        {
          removeButton.setDisabled(false);
          removeButton.setIcon("/images/delete_ena.png");
          removeButton.setHoverIcon("/images/delete_ovr.png");
          removeButton.setDepressedIcon("/images/delete_dwn_2.png");
        }
        if (editButton.isDisabled())
        {
          editButton.setDisabled(false);
          editButton.setIcon("/images/update_ena.png");
          editButton.setHoverIcon("/images/update_ovr.png");
          editButton.setDepressedIcon("/images/update_dwn.png");
        }
      }
      else
      {
        if (!removeButton.isDisabled())
        {
          removeButton.setDisabled(true);
          removeButton.setIcon("/images/delete_dis.png");
        }
        if (!editButton.isDisabled())
        {
          editButton.setDisabled(true);
          editButton.setIcon("/images/update_dis.png");
        }
      }
    }

    AdfUtil.addPartialTarget("emT:editPolicy563:toolbar_perms_");
  }

  // Records the selected principal and enables the Remove button whenever any principal is
  // selected, with no further check of the row's contents.
  public void principalTable_selectionListener(SelectionEvent selectionEvent)
  {
    Principal selectedObject = RichTableUtil.getSelectedPrincipalObject(selectionEvent);
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");

    if (pageModel != null)
    {
      pageModel.setSelectedPrincipalObject(selectedObject);
    }
    else
    {
      s_log.severe("Failed to get the EditPolicyPageModel object..");
    }

    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy550:toolbar_remove_usersroles_");

    if (removeButton != null)
    {
      if (selectedObject != null)
      {
        if (removeButton.isDisabled())
        {
          removeButton.setDisabled(false);
          removeButton.setIcon("/images/delete_ena.png");
          removeButton.setHoverIcon("/images/delete_ovr.png");
          removeButton.setDepressedIcon("/images/delete_dwn_2.png");

        }
      }
      else
      {
        if (!removeButton.isDisabled())
        {
          removeButton.setDisabled(true);
          removeButton.setIcon("/images/delete_dis.png");
        }
      }
    }

    AdfUtil.addPartialTarget("emT:editPolicy550:toolbar_principal_");
  }

  // Prepares the app-role dialog each time it opens. It clears selected roles, sets APPROLE_MODE
  // and empties the principal list, so nothing from an earlier opening is shown. Nothing is reset
  // when the dialog component is not found.
  public void createRole_fetchListener(PopupFetchEvent event)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichDialog popup = (RichDialog) context.getViewRoot().findComponent("emT:editPolicy571");
    if (popup != null)
    {
      DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil
      .getEMObject("viewScope.emas_model_security_dialog");

      if (dialogAdmin != null)
      {
        dialogAdmin.clearSelectedRoles();
        dialogAdmin.setDialogMode("APPROLE_MODE");
        dialogAdmin.setPrincipalNameList(new ArrayList<Principal>());
      }
      RichTableUtil.resetStaleValues(popup);
    }
  }

  // On an "ok" outcome it creates the role through the page model and clears the principal table's
  // selection. Selected roles are cleared for every outcome, including cancel, so the next opening
  // starts empty.
  public void createPrincipal_dialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    // getOutcome() returns an enum constant, and its name() is compared to the lowercase "ok".
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok"))
    {
      EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
          .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
      if (pageModel != null)
      {
        pageModel.createRole();
      }
      else
      {
        s_log.severe("Failed to get the EditPolicyPageModel object..");
      }
      resetPrincipalTableSelection();
      AdfUtil.addPartialTarget("emT:editPolicy550:toolbar_principal_");
      AdfUtil.addPartialTarget("emT:editPolicy550:editPrincipalTable");
    }
    DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil.getEMObject("viewScope.emas_model_security_dialog");
    if (dialogAdmin != null)
    {
      dialogAdmin.clearSelectedRoles();
    }
  }

  // On "ok" it deletes the selected principal, drops the principal table's sort criteria and
  // clears its selection. Other outcomes change nothing.
  public void deletePrincipal_dialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok"))
    {
      EditPolicyPageModel pageModel = getPageModel();
      if (pageModel != null)
      {
        pageModel.deletePrincipal();
        FacesContext context = FacesContext.getCurrentInstance();
        RichTable table = (RichTable) context.getViewRoot().findComponent("emT:editPolicy550:editPrincipalTable");
        if (table != null)
        {
          table.setSortCriteria(null);
        }
      }
      else
      {
        s_log.severe("Failed to get the EditPolicyPageModel object..");
      }
      resetPrincipalTableSelection();
      AdfUtil.addPartialTarget("emT:editPolicy550:editPrincipalTable");
      AdfUtil.addPartialTarget("emT:editPolicy550:toolbar_principal_");
    }
  }

  // Disables the principal Remove button and clears the table's selected row keys, so the toolbar
  // does not point at a row that was removed or replaced. The key set is cleared in place on the
  // table's own RowKeySet.
  private void resetPrincipalTableSelection()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy550:toolbar_remove_usersroles_");
    if ((removeButton != null) && (!removeButton.isDisabled()))
    {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
      removeButton.setHoverIcon("/images/delete_ovr.png");
      removeButton.setDepressedIcon("/images/delete_dwn_2.png");
    }

    UIComponent prinTable = context.getViewRoot().findComponent("emT:editPolicy550:editPrincipalTable");
    if (prinTable != null)
    {
      RichTable table = (RichTable) prinTable;
      RowKeySet keySet = table.getSelectedRowKeys();
      keySet.clear();
    }
  }

  // On "ok" it removes the selected permission, closes the confirmation popup and resets the
  // permission table's selection and buttons.
  public void deletePermission_dialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok"))
    {
      EditPolicyPageModel pageModel = getPageModel();
      if (pageModel != null)
      {
        pageModel.deletePermission();
      }
      else
      {
        s_log.severe("Failed to get the EditPolicyPageModel object..");
      }
      RichTableUtil.hidePopup("emT:confirmRemovePermissionDialog");
      resetPermTableSelection();
      AdfUtil.addPartialTarget("emT:editPolicy563:toolbar_perms_");
      AdfUtil.addPartialTarget("emT:editPolicy563:editPermissionTable");
    }
  }

  // Disables the permission Edit and Remove buttons and clears the permission table's selection.
  // It is called after every add, edit or delete, because each of those changes the table's rows.
  private void resetPermTableSelection()
  {
    FacesContext context = FacesContext.getCurrentInstance();
    RichCommandToolbarButton removeButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy563:removePermission");
    if ((removeButton != null) && (!removeButton.isDisabled()))
    {
      removeButton.setDisabled(true);
      removeButton.setIcon("/images/delete_dis.png");
    }
    RichCommandToolbarButton editButton = (RichCommandToolbarButton) context.getViewRoot()
        .findComponent("emT:editPolicy563:editPermissionButton");
    if ((editButton != null) && (!editButton.isDisabled()))
    {
      editButton.setDisabled(true);
      editButton.setIcon("/images/update_dis.png");
    }

    UIComponent permTable = context.getViewRoot().findComponent("emT:editPolicy563:editPermissionTable");
    if (permTable != null)
    {
      RichTable table = (RichTable) permTable;
      RowKeySet keySet = table.getSelectedRowKeys();
      keySet.clear();
    }
  }

  // On "ok" it applies the edited permission. When editPermission returns false, the duplicate
  // message is filled from the edit fields rather than the add fields, and the early return keeps
  // the edit popup open for correction.
  public void editPermission_dialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok"))
    {
      EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
          .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
      DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil
      .getEMObject("viewScope.emas_model_security_dialog");

      if (pageModel != null && dialogAdmin != null)
      {
        if (!pageModel.editPermission())
        {
          ResourceBundle rb = pageModel.getRscBundle();
          String msgDetail = String.format(rb.getString("MSG_PERMISSION_DUPLICATED"),
              dialogAdmin.getEditPermissionClassName(), dialogAdmin.getEditPermissionResource(),
              dialogAdmin.getEditPermissionActions());
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING,
              rb.getString("MSG_PERMISSION_DUPLICATED_SHORT"), msgDetail, false, null);
          return;
        }
      }
      else
      {
        s_log.severe("Failed to get the EditPolicyPageModel object..");
      }
      RichTableUtil.hidePopup("emT:editPermissionDialog");
      resetPermTableSelection();
      AdfUtil.addPartialTarget("emT:editPolicy563:toolbar_perms_");
      AdfUtil.addPartialTarget("emT:editPolicy563:editPermissionTable");
    }
  }

  // Has the same checks and effects as selectButton_listener, but runs only for an "ok" dialog
  // outcome. A blank class or a duplicate shows a warning and leaves the popup open.
  public void createPermission_dialogListener(DialogEvent event)
  {
    if (event == null)
    {
      return;
    }
    String outcome = event.getOutcome().name();
    if (outcome.equals("ok"))
    {
      EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
          .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
      DialogAdminBean dialogAdmin = (DialogAdminBean) EMObjectUtil
      .getEMObject("viewScope.emas_model_security_dialog");

      if (pageModel != null && dialogAdmin != null)
      {
        ResourceBundle rb = pageModel.getRscBundle();
        if ((dialogAdmin.getPermissionClassName() == null)
            || (dialogAdmin.getPermissionClassName().trim().equals("")))
        {
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING, rb
              .getString("MSG_SELECT_PERMISSION_SHORT"), rb.getString("MSG_SELECT_PERMISSION_DETAIL"),
              false, null);
          return;
        }
        if (!pageModel.addNewPermission())
        {
          String msgDetail = String.format(rb.getString("MSG_PERMISSION_DUPLICATED"),
              dialogAdmin.getPermissionClassName(), dialogAdmin.getPermissionResource(),
              dialogAdmin.getPermissionActions());
          AdfUtil.showMessageDialog(AdfUtil.MESSAGE_TYPE.WARNING,
              rb.getString("MSG_PERMISSION_DUPLICATED_SHORT"), msgDetail, false, null);
          return;
        }
      }
      else
      {
        s_log.severe("Failed to get the EditPolicyPageModel object..");
      }
      RichTableUtil.hidePopup("emT:addPermissionDialog");
      resetPermTableSelection();
      AdfUtil.addPartialTarget("emT:editPolicy563:toolbar_perms_");
      AdfUtil.addPartialTarget("emT:editPolicy563:editPermissionTable");
    }
  }

  // Reacts to the role-type choice in the add-role dialog. It records whether the new value equals
  // the APP_ROLE enum name, then clears the selected roles and the principal list so the shuttle
  // does not keep roles of the previous type. A null event or value is ignored.
  public void addRoleDialog_valueChanged_roleType(ValueChangeEvent valueChangeEvent)
  {
    if (valueChangeEvent == null || valueChangeEvent.getNewValue() == null)
    {
      return;
    }
    boolean bAppRole = ((String) valueChangeEvent.getNewValue()).equals(Principal.PrincipalType.APP_ROLE
        .name());
    EditPolicyPageModel pagemodel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    DialogAdminBean modelObject = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");

    if (modelObject != null && pagemodel != null)
    {
      modelObject.setAppRoleTypeSelected(bAppRole);
      modelObject.clearSelectedRoles();
      modelObject.setPrincipalNameList(new ArrayList<Principal>());
      modelObject.setSelectedRoleType((String) valueChangeEvent.getNewValue());
      AdfUtil.addPartialTarget("emT:editPolicy580");
      AdfUtil.addPartialTarget("emT:manyRoleShuttle");
    }
    else
    {
      s_log.severe("Failed to get the DialogAdminBean object..");
    }

  }

  public void validateSearchKeyword(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
  }

  // JSF validator for the permission class field. Null or empty input, or a missing page model,
  // skips the check. Otherwise the trimmed text must match the whole pattern: a letter or digit
  // followed by letters, digits and the listed punctuation, with no inner spaces. Example:
  // "java.io.FilePermission" passes, while "a b" and ".abc" fail.
  public void validatePermission(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    String permission = (String) value;
    EditPolicyPageModel pagemodel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    if (pagemodel != null && permission != null && permission.length() > 0)
    {
      boolean matched = false;
      try
      {
        Pattern pat = Pattern.compile("[ ]*[a-zA-Z0-9][a-zA-Z0-9-_.,]*[ ]*");
        Matcher m = pat.matcher(permission.trim());
        matched = m.matches();
      }
      catch (Exception e)
      {
        s_log.severe("Error occurred during permission pattern matching.", e);
      }
      ResourceBundle rb = pagemodel.getRscBundle();
      if (!matched)
      {
        String msgDetail = String.format(rb.getString("MSG_INVALID_PERMISSION_FORMAT_DETAIL"),
            permission);
        FacesMessage message = new FacesMessage();
        message.setDetail(msgDetail);
        message.setSummary(rb.getString("MSG_INVALID_PERMISSION_FORMAT_SHORT"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        // Throwing ValidatorException marks the component invalid and attaches the warning
        // message, so JSF stops before the model is updated.
        throw new ValidatorException(message);
      }
    }
  }

  // JSF validator for the actions field, built like validatePermission. The trimmed text must
  // match the whole pattern, whose first character must be a Unicode letter, an underscore or an
  // asterisk. Example: "1read" fails because it starts with a digit. Null or empty input skips the
  // check.
  public void validateActions(FacesContext facesContext, UIComponent uiComponent, Object value)
  {
    String actions = (String) value;
    EditPolicyPageModel pagemodel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    if (pagemodel != null && actions != null && actions.length() > 0)
    {
      boolean matched = false;
      try
      {
        Pattern pat = Pattern.compile("[\\p{L}_*][\\p{L}\\p{N}-_.,:* ]*");
        Matcher m = pat.matcher(actions.trim());
        matched = m.matches();
      }
      catch (Exception e)
      {
        s_log.severe("Error occurred during action pattern matching.", e);
      }
      ResourceBundle rb = pagemodel.getRscBundle();
      if (!matched)
      {
        String msgDetail = String.format(rb.getString("MSG_INVALID_ACTION_FORMAT_DETAIL"), actions);
        FacesMessage message = new FacesMessage();
        message.setDetail(msgDetail);
        message.setSummary(rb.getString("MSG_INVALID_ACTION_FORMAT_SHORT"));
        message.setSeverity(FacesMessage.SEVERITY_WARN);
        throw new ValidatorException(message);
      }
    }
  }

  /**
   * This function is called after we get AddPrincipalDialog.
   * 
   * @param event
   */
  public void addPrincipal_fetchListener(PopupFetchEvent event)
  {
    // Runs when the add-principal dialog is fetched. It hides the advanced roles header, turns off
    // advanced search, clears the advanced name fields, then sets the dialog mode from the target
    // type and resets the dialog bean.
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
    .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");

    FacesContext context = FacesContext.getCurrentInstance();
    RichShowDetailHeader permTable = (RichShowDetailHeader) context.getViewRoot().findComponent(
        "emT:adv_roles_header");
    permTable.setVisible(false);
    AdfUtil.addPartialTarget("emT:adv_roles_header");
    dialogModel.setUseAdvanced(false);
    dialogModel.setAdvPrinDispName("");
    dialogModel.setAdvPrinName("");
    AdfUtil.addPartialTarget("emT:useAdv");
    AdfUtil.addPartialTarget("emT:advPolicy868");
    AdfUtil.addPartialTarget("emT:advPolicy869");
    AdfUtil.addPartialTarget("emT:rolesAdvPanel");
    AdfUtil.addPartialTarget("emT:prinSearchPanel");
    if (dialogModel != null && pageModel != null)
    {
      // A domain target uses FARM_APP_MODE, and any other target uses APP_MODE.
      // addPermission_FetchListener makes the same choice.
      if (JpsMXBeanUtil.isDomainTarget(pageModel.getTargetType()))
      {
        dialogModel.setDialogMode("FARM_APP_MODE");
      }
      else
      {
        dialogModel.setDialogMode("APP_MODE");
      }
      dialogModel.resetPermDialog();
    }
  }

  // Runs the permission search, then clears the result table's selection so old row keys are not
  // applied to the new rows.
  public void submitSearchAddPermission_action(ActionEvent event)
  {
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null)
    {
      dialogModel.searchPolicyPermissions();
      resetTableSelection("emT:searchResultPermissionTable");
      AdfUtil.addPartialTarget("emT:searchResultPermissionTable");
      AdfUtil.addPartialTarget("emT:customize_permission_header");
    }
  }

  // Runs the codebase permission search and re-renders its table. Unlike
  // submitSearchAddPermission_action, it keeps the table's selection.
  public void submitSearchAddCodebasePermission_action(ActionEvent event)
  {
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null)
    {
      dialogModel.searchCodebasePolicyPermissions();
      AdfUtil.addPartialTarget("emT:searchResultCodebasePermissionTable");
    }
  }

  // Stores the permission picked in the add dialog's search results. A missing bean and an event
  // with no selected permission both lead to the same log entry.
  public void addPermissionTable_selectionListener(SelectionEvent selectionEvent)
  {
    PermissionInfo selectedObject = RichTableUtil.getSelectedPermissionObject(selectionEvent);
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null && selectedObject != null)
    {
      dialogModel.setSelectedPermissionInfo(selectedObject);
      AdfUtil.addPartialTarget("emT:customize_permission_header");
    }
    else
    {
      s_log.severe("Failed to get the DialogAdminBean object.");
    }
  }

  // Only the first selected resource is stored, even if the selection event carries several rows.
  public void addResourceTable_selectionListener(SelectionEvent selectionEvent)
  {
    List<ResourceInfo> selectedObjects = TableUtilBean.getSelectedRowData(selectionEvent);
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null && selectedObjects != null)
    {
      dialogModel.setSelectedSearchedResource(selectedObjects.get(0));
      AdfUtil.addPartialTarget("emT:customize_permission_header");
    }
    else
    {
      s_log.severe("Failed to get the DialogAdminBean object.");
    }

  }

  // Stores the first selected system policy together with a display name and its permissions. The
  // name is the codebase for a CODEBASE policy and the principal list for any other type. A null
  // or empty selection leaves the dialog bean unchanged.
  public void addCodebasePermissionTable_selectionListener(SelectionEvent selectionEvent)
  {
    ArrayList<Policy> selectedObjects = (ArrayList<Policy>) TableUtilBean.getSelectedRowData(selectionEvent);
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null && selectedObjects != null && selectedObjects.size() > 0)
    {
      dialogModel.setSelectedSysPolicy(selectedObjects.get(0));
      dialogModel
          .setSelectedSysPolName(selectedObjects.get(0).getPolicyType().equals(Policy.PolicyType.CODEBASE) ? selectedObjects
              .get(0).getCodebase()
              : selectedObjects.get(0).getPrincipalList());
      dialogModel.setSelectedSysPolPerms(selectedObjects.get(0).getPermissionList());
    }
  }

  // Forwards the new principal type to the dialog bean and shows the advanced roles header only
  // for the WLS_USER and WLS_GROUP types, disclosing it as it appears. It then clears the
  // principal search table's selection, because the results now belong to the new type.
  public void principalTypeChange_listener(ValueChangeEvent event)
  {
    String newValue = (String) event.getNewValue();
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null && dialogModel != null)
    {
      dialogModel.principalTypeChanged(newValue);
      String user = "WLS_USER";
      String group = "WLS_GROUP";
      FacesContext context = FacesContext.getCurrentInstance();
      RichShowDetailHeader permTable = (RichShowDetailHeader) context.getViewRoot().findComponent(
          "emT:adv_roles_header");

      if (group.equals(newValue) || user.equals(newValue))
      {
        permTable.setDisclosed(true);
        permTable.setVisible(true);

      }
      else
      {
        permTable.setVisible(false);
      }
      AdfUtil.addPartialTarget("emT:adv_roles_header");
      AdfUtil.addPartialTarget("emT:pc_001:principalSearchTable");
      AdfUtil.addPartialTarget("emT:editPolicy575");
      resetTableSelection("emT:pc_001:principalSearchTable");
    }
  }

  // Has the same effect as principalTypeChange_listener, for the system-policy page: it forwards
  // the type and resets the search table, without the advanced roles header.
  public void sysPrincipalTypeChange_listener(ValueChangeEvent event)
  {
    String newValue = (String) event.getNewValue();
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (dialogModel != null && dialogModel != null)
    {
      dialogModel.principalTypeChanged(newValue);

      AdfUtil.addPartialTarget("emT:pc_001:principalSearchTable");
      AdfUtil.addPartialTarget("emT:editSysPolicy575");
      resetTableSelection("emT:pc_001:principalSearchTable");
    }
  }

  // Shows the new-permission form when the checkbox turns on and hides it when it turns off. The
  // new value must be a non-null Boolean to unbox.
  public void enterNewPerm_Listener(ValueChangeEvent event)
  {
    boolean newValue = (Boolean) event.getNewValue();
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    if (pageModel != null && dialogModel != null)
    {
      FacesContext context = FacesContext.getCurrentInstance();
      RichPanelFormLayout layout = (RichPanelFormLayout) context.getViewRoot().findComponent(
          "emT:editPolicy609-1");
      if (layout != null)
      {
        layout.setVisible(newValue);
      }
      AdfUtil.addPartialTarget("emT:editPolicy609-1");
    }
  }

  // Resets the add-permission popup each time its content is fetched. It selects custom-permission
  // search rather than resource-type selection, shows the permission search form and table, sets
  // the dialog mode, and puts the dialog back on its first step.
  public void addPermission_FetchListener(PopupFetchEvent event)
  {
    EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
        .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    FacesContext context = FacesContext.getCurrentInstance();
    String id = event.getComponent().getId();

    RichPanelFormLayout viewByPermissionSearchLayout = (RichPanelFormLayout) context.getViewRoot()
        .findComponent("emT:form_search_perm");
    RichPanelFormLayout viewByResTypeSearchLayout = (RichPanelFormLayout) context.getViewRoot()
        .findComponent("emT:editPolicy980");
    RichTable searchedPermsTable = (RichTable) context.getViewRoot().findComponent("emT:searchResultPermissionTable");
    RichTable resourcesTable = (RichTable) context.getViewRoot().findComponent("emT:searchResultResourcesMainTable");

    if (pageModel != null && dialogModel != null)
    {
      dialogModel.setUseCustomPermission(true);
      dialogModel.setUseResourceTypeSelection(false);
      if (viewByPermissionSearchLayout != null)
      {
        viewByPermissionSearchLayout.setVisible(true);
      }
      if (viewByResTypeSearchLayout != null)
      {
        viewByResTypeSearchLayout.setVisible(false);
      }
      if (searchedPermsTable != null)
      {
        searchedPermsTable.setVisible(true);
        AdfUtil.addPartialTarget("emT:searchResultPermissionTable");
      }
      if (resourcesTable != null)
      {
        resourcesTable.setVisible(false);
        AdfUtil.addPartialTarget("emT:searchResultResourcesMainTable");
      }
      AdfUtil.addPartialTarget("emT:button_continue");
      AdfUtil.addPartialTarget("emT:form_search_perm");
      AdfUtil.addPartialTarget("emT:editPolicy980");
      if (JpsMXBeanUtil.isDomainTarget(pageModel.getTargetType()))
      {
        dialogModel.setDialogMode("FARM_APP_MODE");
      }
      else
      {
        dialogModel.setDialogMode("APP_MODE");
      }
      // Clears the old selection, resets the dialog bean, and then resets the popup's stale
      // component values, so the inputs show the freshly reset bean values rather than text left
      // from the last opening.
      resetTableSelection("emT:searchResultPermissionTable");
      dialogModel.resetPermDialog();
      RichPopup popup = (RichPopup) context.getViewRoot().findComponent("emT:addPermissionDialog");
      if (popup != null)
      {
        RichTableUtil.resetStaleValues(popup);
      }
      RichPanelGroupLayout firstStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
          "emT:permPanelFirstStep");
      if (firstStepPanel != null)
      {
        firstStepPanel.setVisible(true);
      }
      RichPanelGroupLayout secondStepPanel = (RichPanelGroupLayout) context.getViewRoot().findComponent(
          "emT:permPanelSecondStep");
      if (secondStepPanel != null)
      {
        secondStepPanel.setVisible(false);
      }
    }
    // The continue button is re-rendered even when the beans are missing.
    AdfUtil.addPartialTarget("emT:button_continue");
  }

  // Clears the selected rows of the table with the given id. A missing component or a null key set
  // is skipped. The component is cast to RichTable, so the id must name a table.
  private void resetTableSelection(String compId)
  {
    FacesContext context = FacesContext.getCurrentInstance();
    UIComponent permTable = context.getViewRoot().findComponent(compId);
    if (permTable != null)
    {
      RichTable table = (RichTable) permTable;
      RowKeySet keySet = table.getSelectedRowKeys();
      if (keySet != null)
      {
        keySet.clear();
      }
    }
  }

  // Called by the confirmation dialog opened in searchPrincipal_action. Only the button with id
  // sdk_cnf_yes_id runs the search; any other button does nothing.
  public void handleConfirmation(ActionEvent event)
  {
    if (event == null)
    {
      return;
    }
    if (event.getComponent().getId().equals("sdk_cnf_yes_id") == true)
    {
      EditPolicyPageModel pageModel = (EditPolicyPageModel) EMObjectUtil
          .getEMObject("viewScope.emas_pagemodel_security_EditPolicy");
      if (pageModel != null)
      {
        pageModel.searchRole_action();
        AdfUtil.addPartialTarget("emT:pc_001:principalSearchTable");
      }
      else
      {
        // Without a page model the search cannot run, so a localized error naming the missing
        // class is logged instead.
        ResourceBundle rb = ResourceBundle.getBundle(SecurityMsg.class.getName(), AdfUtil
            .getClientLocale());
        String msg = String.format(rb.getString("ERROR_MSG_GET_OBJECT"),
            EditPolicyPageModel.class.getName());
        s_log.severe(msg);
      }
    }
  }

  // Clears the advanced principal name and display name whenever the advanced option changes, and
  // re-renders the advanced fields, so a value typed in one mode does not carry into the other.
  public void addPrincipal_advChangeListener(ValueChangeEvent valueChangeEvent)
  {
    DialogAdminBean dialogModel = (DialogAdminBean) EMObjectUtil
    .getEMObject("viewScope.emas_model_security_dialog");
    dialogModel.setAdvPrinDispName("");
    dialogModel.setAdvPrinName("");
    AdfUtil.addPartialTarget("emT:useAdv");
    AdfUtil.addPartialTarget("emT:advPolicy868");
    AdfUtil.addPartialTarget("emT:advPolicy869");
    AdfUtil.addPartialTarget("emT:rolesAdvPanel");
  }

  // Only re-renders the advanced roles panel; the new value itself is applied through the
  // component's binding.
  public void useAdvListener(ValueChangeEvent valueChangeEvent)
  {
    AdfUtil.addPartialTarget("emT:rolesAdvPanel");
  }
}
