package oracle.sysman.as.wlsc.model.env.cm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.faces.model.SelectItem;

import oracle.sysman.as.wlsc.model.BaseTableModelBean;
import oracle.sysman.as.wlsc.model.cvo.ConsoleValueObject;
import oracle.sysman.as.wlsc.model.handles.JMXHandle;
import oracle.sysman.as.wlsc.model.utils.JMXMBeanUtils;
import oracle.sysman.as.wlsc.model.utils.WLSMBeanWrapper;

/**
 * Model of the resource consumption managers page: a tree table with one row a resource
 * manager of the domain and, under it, one row a policy it keeps (file open, retained heap, CPU
 * utilization), and the dialogs that add a manager, add a policy to a manager, or edit a policy.
 * The dialog's changes are written to the domain's resource management beans in the change
 * center's edit session (saveChanges with createRCM, createPolicy, editPolicy or delete).
 */
public class ResConsumptionManagerModel extends BaseTableModelBean
{
  private static final long serialVersionUID = 1L;

  /** The dialog that is open. */
  public enum DialogState
  {
    RCM_ADD, POLICY_ADD, POLICY_EDIT
  }

  /** A row of the tree table: a resource manager (with its policies as children) or a policy. */
  public static class PolicyTableData extends ConsoleValueObject
  {
    private static final long serialVersionUID = 1L;

    private final String _rmName;
    private final PolicyType _policyType;
    private final PolicyTableData _parent;
    private final List<PolicyTableData> _children = new ArrayList<PolicyTableData>();

    PolicyTableData(String rmName, PolicyType policyType, PolicyTableData parent)
    {
      _rmName = rmName;
      _policyType = policyType;
      _parent = parent;
      setName(policyType == null ? rmName : policyType.getName());
    }

    public boolean isRCMRow()
    {
      return _parent == null;
    }

    public String getRmName()
    {
      return _rmName;
    }

    /** The policy's type; null on a resource manager row. */
    public PolicyType getPolicyType()
    {
      return _policyType;
    }

    /** The resource manager row of a policy row; null on a resource manager row. */
    public PolicyTableData getParent()
    {
      return _parent;
    }

    public List<PolicyTableData> getChildren()
    {
      return _children;
    }
  }

  private DialogState _dialogState;
  private ResourceManager _rcm;

  @Override
  protected List<? extends ConsoleValueObject> initializeTableData() throws Exception
  {
    Map<String, PolicyTableData> sorted = new TreeMap<String, PolicyTableData>();
    WLSMBeanWrapper[] managers = getResourceManagement().getAttributeMBeanArray("ResourceManagers");
    if (managers != null)
    {
      for (WLSMBeanWrapper manager : managers)
      {
        PolicyTableData row = new PolicyTableData(manager.getName(), null, null);
        row.setHandle(new JMXHandle(manager.getObjectName()));
        for (PolicyType type : PolicyType.values())
        {
          WLSMBeanWrapper policy = manager.getAttributeMBean(type.getName());
          if (policy != null)
          {
            PolicyTableData child = new PolicyTableData(manager.getName(), type, row);
            child.setHandle(new JMXHandle(policy.getObjectName()));
            row.getChildren().add(child);
          }
        }
        sorted.put(manager.getName(), row);
      }
    }
    return new ArrayList<PolicyTableData>(sorted.values());
  }

  public DialogState getDialogState()
  {
    return _dialogState;
  }

  public void setDialogState(DialogState dialogState)
  {
    _dialogState = dialogState;
  }

  /** The resource manager (and policy) that the open dialog edits. */
  public ResourceManager getRCM()
  {
    if (_rcm == null)
    {
      _rcm = new ResourceManager(null, new Policy(null));
    }
    return _rcm;
  }

  /**
   * Fills the dialog: a new manager with an empty policy, a new policy for the selected manager,
   * or the selected policy as the domain holds it.
   */
  public void beginPopup() throws Exception
  {
    _rcm = null;
    ResourceManager rcm = getRCM();
    if (_dialogState == DialogState.POLICY_ADD)
    {
      rcm.setName(getSelectedRCMName());
      Collection<SelectItem> available = getAvailablePolicies();
      rcm.getPolicy().setPolicyName(available.isEmpty() ? null : (String) available.iterator().next().getValue());
    }
    else if (_dialogState == DialogState.POLICY_EDIT)
    {
      rcm.setName(getSelectedRCMName());
      rcm.setPolicy(readPolicy(getSelectedPolicy()));
    }
    else
    {
      rcm.getPolicy().setPolicyName(PolicyType.values()[0].getName());
    }
  }

  /** Ends the dialog: no dialog state, no edited manager. */
  public void resetModel()
  {
    _dialogState = null;
    _rcm = null;
  }

  /**
   * The policy types the dialog offers: all for a new manager, those the selected manager does
   * not keep yet for a new policy, the edited one when editing.
   */
  public Collection<SelectItem> getAvailablePolicies()
  {
    List<SelectItem> result = new ArrayList<SelectItem>();
    PolicyTableData rcm = getSelectedRCMRow();
    for (PolicyType type : PolicyType.values())
    {
      boolean offered;
      if (_dialogState == DialogState.POLICY_EDIT)
      {
        offered = type == getSelectedPolicy();
      }
      else if (_dialogState == DialogState.POLICY_ADD && rcm != null)
      {
        offered = true;
        for (PolicyTableData child : rcm.getChildren())
        {
          offered &= child.getPolicyType() != type;
        }
      }
      else
      {
        offered = true;
      }
      if (offered)
      {
        result.add(new SelectItem(type.getName(), type.getName()));
      }
    }
    return result;
  }

  /** The resource manager row of the selected row; null when nothing is selected. */
  public PolicyTableData getSelectedRCMRow()
  {
    PolicyTableData row = (PolicyTableData) getCurrentSelectedRow();
    if (row == null)
    {
      return null;
    }
    return row.isRCMRow() ? row : row.getParent();
  }

  public String getSelectedRCMName()
  {
    PolicyTableData rcm = getSelectedRCMRow();
    return (rcm == null) ? null : rcm.getRmName();
  }

  /** The type of the selected policy row; null when a manager row or nothing is selected. */
  public PolicyType getSelectedPolicy()
  {
    PolicyTableData row = (PolicyTableData) getCurrentSelectedRow();
    return (row == null) ? null : row.getPolicyType();
  }

  @Override
  protected void update(Object context) throws Exception
  {
    WLSMBeanWrapper management = getResourceManagement();
    if ("createRCM".equals(context))
    {
      WLSMBeanWrapper manager = management.invokeOperationMBean("createResourceManager", getRCM().getName());
      writePolicy(manager, getRCM().getPolicy(), true);
    }
    else if ("createPolicy".equals(context))
    {
      writePolicy(lookupManager(management, getRCM().getName()), getRCM().getPolicy(), true);
    }
    else if ("editPolicy".equals(context))
    {
      writePolicy(lookupManager(management, getRCM().getName()), getRCM().getPolicy(), false);
    }
    else if ("delete".equals(context))
    {
      PolicyTableData row = (PolicyTableData) getCurrentSelectedRow();
      WLSMBeanWrapper manager = lookupManager(management, row.getRmName());
      if (row.isRCMRow())
      {
        management.invokeOperation("destroyResourceManager", manager);
      }
      else
      {
        String type = row.getPolicyType().getName();
        manager.invokeOperation("destroy" + type, manager.getAttributeMBean(type));
      }
    }
  }

  private WLSMBeanWrapper getResourceManagement() throws Exception
  {
    return JMXMBeanUtils.getDomainMBean(getWLSModelContext()).getAttributeMBean("ResourceManagement");
  }

  private static WLSMBeanWrapper lookupManager(WLSMBeanWrapper management, String name) throws Exception
  {
    for (WLSMBeanWrapper manager : management.getAttributeMBeanArray("ResourceManagers"))
    {
      if (manager.getName().equals(name))
      {
        return manager;
      }
    }
    throw new IllegalArgumentException(name);
  }

  /** The selected manager's policy of that type, as its triggers and fair share hold it. */
  private Policy readPolicy(PolicyType type) throws Exception
  {
    Policy policy = new Policy(type.getName());
    WLSMBeanWrapper bean = lookupManager(getResourceManagement(), getSelectedRCMName()).getAttributeMBean(type.getName());
    WLSMBeanWrapper[] triggers = bean.getAttributeMBeanArray("Triggers");
    if (triggers != null)
    {
      for (WLSMBeanWrapper trigger : triggers)
      {
        String action = trigger.getAttributeString("Action");
        Long value = Long.valueOf(trigger.getAttributeLong("Value"));
        if ("notify".equals(action))
        {
          policy.getNotifyTriggers().add(new Trigger(action, value));
        }
        else if (policy.getTriggers().containsKey(action))
        {
          policy.getTriggers().get(action).setValue(value);
        }
      }
    }
    if (type.getHasFairShare())
    {
      WLSMBeanWrapper[] shares = bean.getAttributeMBeanArray("FairShareConstraints");
      if ((shares != null) && (shares.length > 0))
      {
        policy.setFairShare(Integer.valueOf(shares[0].getAttributeInt("Value")));
      }
    }
    return policy;
  }

  /**
   * Writes the policy under the manager: creates its bean when asked, else replaces its triggers
   * and fair share with the dialog's.
   */
  private static void writePolicy(WLSMBeanWrapper manager, Policy policy, boolean create) throws Exception
  {
    String type = policy.getPolicyName();
    WLSMBeanWrapper bean = create ? manager.invokeOperationMBean("create" + type, type)
                                  : manager.getAttributeMBean(type);
    if (!create)
    {
      WLSMBeanWrapper[] old = bean.getAttributeMBeanArray("Triggers");
      for (int i = 0; (old != null) && (i < old.length); i++)
      {
        bean.invokeOperation("destroyTrigger", old[i]);
      }
      WLSMBeanWrapper[] shares = bean.getAttributeMBeanArray("FairShareConstraints");
      for (int i = 0; (shares != null) && (i < shares.length); i++)
      {
        bean.invokeOperation("destroyFairShareConstraint", shares[i]);
      }
    }
    int n = 0;
    for (Trigger trigger : policy.getTriggers().values())
    {
      if ((trigger.getValue() != null) && !"notify".equals(trigger.getAction()))
      {
        bean.invokeOperation("createTrigger", type + "-" + trigger.getAction(), trigger.getValue(), trigger.getAction());
      }
    }
    for (Trigger trigger : policy.getNotifyTriggers())
    {
      bean.invokeOperation("createTrigger", type + "-notify-" + (++n), trigger.getValue(), trigger.getAction());
    }
    if (policy.getFairShare() != null)
    {
      bean.invokeOperation("createFairShareConstraint", type + "-fairshare", policy.getFairShare());
    }
  }
}
