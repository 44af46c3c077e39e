package oracle.sysman.emas.model.policyAttachment;

import oracle.wsm.policy.model.IPolicy;

/**
 * A policy as the attachment pages list it: name, description, display name, category (its
 * type), whether the reference to it is enabled, and the policy store's object behind it.
 */
public class WSPolicy
{
  private IPolicy m_iPolicy;
  private String m_name;
  private String m_description;
  private String m_displayName;
  private String m_type;
  private boolean m_refStatus = true;

  public WSPolicy()
  {
  }

  /** A policy of the store: its name is also the display name, its category the type. */
  public WSPolicy(IPolicy iPolicy)
  {
    m_iPolicy = iPolicy;
    m_name = iPolicy.getPolicyName();
    m_displayName = m_name;
    m_type = iPolicy.getCategory();
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void setDescription(String description)
  {
    m_description = description;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  /** Whether the policy reference that attaches this policy is enabled. */
  public boolean isRefStatus()
  {
    return m_refStatus;
  }

  /** Whether the policy reference that attaches this policy is enabled. */
  public void setRefStatus(boolean refStatus)
  {
    m_refStatus = refStatus;
  }
}
