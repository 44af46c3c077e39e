package oracle.sysman.as.wlsc.model.env.cm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A resource consumption policy as the dialog edits it: the resource (its policy type name),
 * one trigger per action (slow, fail, shutdown, restart and the notify value being entered),
 * the notify triggers added so far and the fair share.
 */
public class Policy implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String[] ACTIONS = { "slow", "fail", "shutdown", "restart", "notify" };

  private String _policyName;
  private final Map<String, Trigger> _triggers = new LinkedHashMap<String, Trigger>();
  private final List<Trigger> _notifyTriggers = new ArrayList<Trigger>();
  private Integer _fairShare;

  public Policy(String policyName)
  {
    _policyName = policyName;
    for (String action : ACTIONS)
    {
      _triggers.put(action, new Trigger(action, null));
    }
  }

  /** Name of the policy's type (FileOpen, HeapRetained, CpuUtilization). */
  public String getPolicyName()
  {
    return _policyName;
  }

  public void setPolicyName(String policyName)
  {
    _policyName = policyName;
  }

  public PolicyType getPolicyType()
  {
    return PolicyType.forName(_policyName);
  }

  /** One trigger per action; the notify entry is the value being entered, not yet added. */
  public Map<String, Trigger> getTriggers()
  {
    return _triggers;
  }

  public List<Trigger> getNotifyTriggers()
  {
    return _notifyTriggers;
  }

  public Integer getFairShare()
  {
    return _fairShare;
  }

  public void setFairShare(Integer fairShare)
  {
    _fairShare = fairShare;
  }

  /** Whether the policy's type can fail requests; false while no type is chosen. */
  public boolean getHasFail()
  {
    PolicyType type = getPolicyType();
    return (type != null) && type.getHasFail();
  }

  /** Adds the notify value being entered as a notify trigger, and clears the entry. */
  public void addNotifyTrigger()
  {
    Trigger entry = _triggers.get("notify");
    _notifyTriggers.add(new Trigger("notify", entry.getValue()));
    entry.setValue(null);
  }

  /** Removes the notify triggers of that value. */
  public void deleteNotifyTrigger(Long value)
  {
    for (Iterator<Trigger> it = _notifyTriggers.iterator(); it.hasNext();)
    {
      if (value.equals(it.next().getValue()))
      {
        it.remove();
      }
    }
  }
}
