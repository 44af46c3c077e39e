package oracle.sysman.emInternalSDK.as.fmw.discovery.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.CompositeTarget;
import oracle.sysman.emSDK.emd.dtd.Member;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;

/**
 * A discovered target while the discovery builds the target tree: name, type, display name,
 * host, properties in the order added, its parent and child nodes and its associations.
 */
public class TargetNode
{
  private final String m_targetName;
  private final String m_targetType;
  private String m_displayName;
  private String m_onHost;
  private final Map<String, String> m_properties = new LinkedHashMap<String, String>();
  private final List<TargetNode> m_childNodes = new ArrayList<TargetNode>();
  private final List<TargetNode> m_parentNodes = new ArrayList<TargetNode>();
  private final List<AssocTargetInstance> m_assocs = new ArrayList<AssocTargetInstance>();

  public TargetNode(String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getOnHost()
  {
    return m_onHost;
  }

  public void setOnHost(String onHost)
  {
    m_onHost = onHost;
  }

  /**
   * Adds or replaces a property.
   */
  public void addProperty(String name, String value)
  {
    m_properties.put(name, value);
  }

  public String getProperty(String name)
  {
    return m_properties.get(name);
  }

  public void addChildNode(TargetNode child)
  {
    if (!m_childNodes.contains(child))
      m_childNodes.add(child);
  }

  public List<TargetNode> getChildNodes()
  {
    return m_childNodes;
  }

  public void addParentNode(TargetNode parent)
  {
    if (!m_parentNodes.contains(parent))
      m_parentNodes.add(parent);
  }

  public List<TargetNode> getParentNodes()
  {
    return m_parentNodes;
  }

  /**
   * Records an association of this target (managedBy, managedServer, domain...) with another.
   */
  public void addAssocTargetInstance(String assocName, String targetName, String targetType)
  {
    m_assocs.add(new AssocTargetInstance(assocName, targetName, targetType));
  }

  /**
   * The target of this node: each child becomes a member, each parent a composite the target
   * is a member of.
   */
  public TargetInstance toTargetInstance()
  {
    TargetInstance target = new TargetInstance(m_targetType, m_targetName);
    target.setDisplayName(m_displayName);
    if (m_onHost != null)
      target.setHost(m_onHost);
    TargetProperties props = new TargetProperties();
    for (Map.Entry<String, String> e : m_properties.entrySet())
      props.setProperty(new TargetProperty(e.getKey(), e.getValue()));
    target.setProperties(props);
    for (TargetNode child : m_childNodes)
      target.addMember(new Member(child.m_targetType, child.m_targetName, "member"));
    for (TargetNode parent : m_parentNodes)
      target.addMembership(new CompositeTarget(parent.m_targetType, parent.m_targetName, "memberOf"));
    for (AssocTargetInstance assoc : m_assocs)
      target.addAssocTargetInstance(assoc);
    return target;
  }

  /**
   * The targets of this node and of every node below it, each once, children before parents.
   *
   * @param list the list to add to, or null for a new one
   */
  public List<TargetInstance> getAllTargetInstances(List<TargetInstance> list)
  {
    List<TargetInstance> result = (list == null) ? new ArrayList<TargetInstance>() : list;
    collect(this, result, new ArrayList<TargetNode>());
    return result;
  }

  private static void collect(TargetNode node, List<TargetInstance> result, List<TargetNode> seen)
  {
    if (seen.contains(node))
      return;
    seen.add(node);
    for (TargetNode child : node.m_childNodes)
      collect(child, result, seen);
    result.add(node.toTargetInstance());
  }
}
