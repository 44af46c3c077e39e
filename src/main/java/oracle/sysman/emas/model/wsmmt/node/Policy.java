package oracle.sysman.emas.model.wsmmt.node;

import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.ViolationSummaryDelegate;
import oracle.sysman.emas.model.wsmmt.config.OverridePropertyInfo;

/**
 * A policy attached to a subject (port, port info, JAX-RS application): its category, whether
 * the reference is enabled, whether it is attached locally or effective through a global policy
 * set, the properties overridden on the reference and its fault counts. Its versions hang below
 * it.
 */
public class Policy extends MetricDataNode
{
  private String m_category = null;
  private String m_categoryLabel = null;
  private boolean m_refEnabled = true;
  private boolean m_isLocal = true;
  private boolean m_effective = true;
  private PolicyContainer m_policyContainer = null;
  private ViolationSummaryDelegate m_violationDelegate = null;
  private Map<String, String> m_currentOverridenProperties = new HashMap<String, String>();
  private Map<String, OverridePropertyInfo> m_overridePropertyInfos = null;

  public Policy()
  {
  }

  public Policy(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitPolicy(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "web_service_policy";
  }

  public String getCategory() { return m_category; }
  public void setCategory(String category) { m_category = category; }

  /** The shown category; the category itself until a label is set. */
  public String getCategoryLabel() { return m_categoryLabel != null ? m_categoryLabel : m_category; }
  public void setCategoryLabel(String label) { m_categoryLabel = label; }

  public boolean getRefEnabled() { return m_refEnabled; }
  public void setRefEnabled(boolean enabled) { m_refEnabled = enabled; }
  public boolean getIsLocal() { return m_isLocal; }
  public void setIsLocal(boolean local) { m_isLocal = local; }
  public boolean getEffective() { return m_effective; }
  public void setEffective(boolean effective) { m_effective = effective; }

  public PolicyContainer getPolicyContainer() { return m_policyContainer; }
  public void setPolicyContainer(PolicyContainer container) { m_policyContainer = container; }

  public ViolationSummaryDelegate getViolationDelegate() { return m_violationDelegate; }
  public void setViolationDelegate(ViolationSummaryDelegate delegate) { m_violationDelegate = delegate; }

  public Map<String, String> getCurrentOverridenProperties() { return m_currentOverridenProperties; }
  public void setCurrentOverridenProperties(Map<String, String> props) { m_currentOverridenProperties = props; }

  /** Editable override properties by name; a fresh map after a reset with null. */
  public Map<String, OverridePropertyInfo> getOverridePropertyInfos()
  {
    if (m_overridePropertyInfos == null)
      m_overridePropertyInfos = new HashMap<String, OverridePropertyInfo>();
    return m_overridePropertyInfos;
  }

  public void setOverridePropertyInfos(Map<String, OverridePropertyInfo> infos)
  {
    m_overridePropertyInfos = infos;
  }

  public OverridePropertyInfo getOverridePropertyInfo(String name)
  {
    return getOverridePropertyInfos().get(name);
  }

  /**
   * Enables or disables this policy's reference on its container's config MBean ("true" or
   * "enabled" enable it, any case) and keeps the flag when the MBean took the change.
   */
  public void updatePolicyRefStatus(String status)
  {
    boolean enabled = "true".equalsIgnoreCase(status) || "enabled".equalsIgnoreCase(status);
    if (m_policyContainer != null && m_policyContainer.getConfigObject() != null)
    {
      if (m_policyContainer.getConfigObject().setPolicyRefStatus(getName(), getCategory(), enabled, null, null))
        m_refEnabled = enabled;
    }
  }
}
