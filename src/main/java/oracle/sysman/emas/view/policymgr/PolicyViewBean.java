package oracle.sysman.emas.view.policymgr;

import oracle.sysman.emas.model.policymgr.AssertionInfo;
import oracle.sysman.emas.model.policymgr.PolicyInfo;
import oracle.sysman.emas.model.policymgr.PolicyMgrException;
import oracle.sysman.emas.pagemodel.policymgr.PolicyPageModel;

import org.apache.myfaces.trinidad.event.SelectionEvent;

/**
 * Base of the policy edit pages (a service or a client policy): the policy being edited, its
 * selected assertion, the page model of the property dialog and the saving of the policy through
 * the policy manager model.
 */
public abstract class PolicyViewBean extends PolicyMgrViewBeanBase
{
  /** Saves the edited policy; the navigation outcome ("success" or "error"). */
  public abstract String saveEdit();

  /** Whether the page edits a client policy. */
  protected abstract boolean isClientPolicy();

  /** Takes the row selected in the assertion's configuration property table. */
  public abstract void propertySelectionListener(SelectionEvent selectionEvent);

  /** The policy the page edits. */
  public abstract PolicyInfo getSelectedPolicy();

  protected abstract PolicyPageModel getPageModel();

  /** Forgets the page's temporary values and table selections after a save. */
  abstract void resetPageModelFlags();

  /** The assertion selected in the edited policy; null when no policy is edited. */
  @Override
  protected AssertionInfo getCurrentAssertion()
  {
    PolicyInfo pi = getSelectedPolicy();
    return pi == null ? null : pi.getSelectedAssertion();
  }

  /** Writes the policy to the policy manager of the target (created when it is new). */
  protected void updatePolicy(PolicyInfo pi) throws PolicyMgrException
  {
    getPolicyManagerModel().updatePolicy(pi, false);
  }

  /** Redraws the property table's toolbar, whose buttons follow the selection, and the dialog. */
  protected void updateConfigTableToolbarState()
  {
    addPartialTarget("emT:config-table-toolbar");
    addPartialTarget("emT:config-table-toolbar-btn-delete");
    addPartialTarget("emT:config-table-toolbar-btn-edit");
    addPartialTarget("emT:edit-property-dialog");
  }
}
