package oracle.sysman.emInternalSDK.sdkas.general.pojo.model.discovery;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * A node of the tree of discovered middleware targets: the target, its child nodes, and the
 * monitoring credentials to save with it.
 */
public class MWTargetNodeDisc
{
  private final TargetInstance m_targetInstance;
  private final List<MWTargetNodeDisc> m_childNodes = new ArrayList<MWTargetNodeDisc>();
  private MWTargetNodeDisc m_parent;
  private Map m_monitoringCredentials;

  public MWTargetNodeDisc(TargetInstance targetInstance)
  {
    m_targetInstance = targetInstance;
  }

  public TargetInstance getTargetInstance()
  {
    return m_targetInstance;
  }

  public String getTargetName()
  {
    return m_targetInstance.getName();
  }

  public String getTargetType()
  {
    return m_targetInstance.getType();
  }

  public List<MWTargetNodeDisc> getChildNodes()
  {
    return m_childNodes;
  }

  public MWTargetNodeDisc getParent()
  {
    return m_parent;
  }

  /** Hangs a node below this one, taking it from any other parent. */
  public void addChildNode(MWTargetNodeDisc child)
  {
    if (child.m_parent != null)
      child.m_parent.m_childNodes.remove(child);
    child.m_parent = this;
    if (!m_childNodes.contains(child))
      m_childNodes.add(child);
  }

  /** Detaches all child nodes. */
  public void removeChildNodes()
  {
    for (MWTargetNodeDisc child : m_childNodes)
      child.m_parent = null;
    m_childNodes.clear();
  }

  /** Credential sets (by set name) to save with the target for monitoring. */
  public Map getMonitoringCredentials()
  {
    return m_monitoringCredentials;
  }

  public void setMonitoringCredentials(Map credentials)
  {
    m_monitoringCredentials = credentials;
  }
}
