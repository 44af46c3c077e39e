package oracle.sysman.emas.model.policymgr;

import java.util.List;

import oracle.wsm.policy.model.IAssertion;
import oracle.wsm.policy.model.IPolicy;

/**
 * A policy of the policy manager store as the policy pages edit it: the store's policy object, a
 * copy of it as last saved (the backup), its earlier versions, how many subjects use it, the
 * assertion selected for editing, and the page mode ("EDIT" for a policy of the store, any other
 * mode for one that is still to be created).
 */
public class PolicyInfo implements Comparable<PolicyInfo>
{
  private IPolicy m_iPolicy;
  private IPolicy m_backup;
  private String m_description;
  private List<PolicyInfo> m_historyVersions;
  private int m_subjectCount;
  private AssertionInfo m_selectedAssertion;
  private String m_pageMode = "EDIT";

  public PolicyInfo(IPolicy iPolicy)
  {
    m_iPolicy = iPolicy;
  }

  public IPolicy getIPolicy()
  {
    return m_iPolicy;
  }

  public void setIPolicy(IPolicy iPolicy)
  {
    m_iPolicy = iPolicy;
  }

  /** The full name of the policy in the store (path and id). */
  public String getName()
  {
    return m_iPolicy.getPolicyName();
  }

  public String getAttachTo()
  {
    return m_iPolicy.getAttachTo();
  }

  /** Sets the description on the policy object and keeps it for the page. */
  public void setDescription(String description)
  {
    m_description = description;
    m_iPolicy.setDescription(description);
  }

  /** The copy of the policy as last saved. */
  public void setBackup(IPolicy backup)
  {
    m_backup = backup;
  }

  public void setHistoryVersions(List<PolicyInfo> historyVersions)
  {
    m_historyVersions = historyVersions;
  }

  public void setSubjectCount(int subjectCount)
  {
    m_subjectCount = subjectCount;
  }

  /** The assertion being edited; null when the policy has none. */
  public AssertionInfo getSelectedAssertion()
  {
    return m_selectedAssertion;
  }

  /**
   * Prepares the policy for editing: its first assertion becomes the selected one (none when the
   * policy has no assertions).
   */
  public void setupFields()
  {
    List<IAssertion> assertions = m_iPolicy.getAssertions();
    m_selectedAssertion = assertions == null || assertions.isEmpty() ? null : new AssertionInfo(assertions.get(0));
  }

  public String getPageMode()
  {
    return m_pageMode;
  }

  /** Set by the page: "EDIT" for a policy of the store, another mode for a new one. */
  public void setPageMode(String pageMode)
  {
    m_pageMode = pageMode;
  }

  /** Policies sort by name; a policy without a name comes first. */
  public int compareTo(PolicyInfo other)
  {
    String name = getName();
    String otherName = other.getName();
    if (name == null)
      return otherName == null ? 0 : -1;
    return otherName == null ? 1 : name.compareTo(otherName);
  }
}
