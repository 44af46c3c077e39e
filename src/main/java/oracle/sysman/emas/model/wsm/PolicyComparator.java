package oracle.sysman.emas.model.wsm;

import java.util.Comparator;

import oracle.wsm.policy.model.IPolicy;

/**
 * Orders policies by name, ignoring case, so policy lists show alphabetically.
 */
public class PolicyComparator implements Comparator<IPolicy>
{
  public int compare(IPolicy p1, IPolicy p2)
  {
    String n1 = p1.getPolicyName() == null ? "" : p1.getPolicyName();
    String n2 = p2.getPolicyName() == null ? "" : p2.getPolicyName();
    return n1.compareToIgnoreCase(n2);
  }
}
