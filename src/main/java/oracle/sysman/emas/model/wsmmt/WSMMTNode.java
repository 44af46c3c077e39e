package oracle.sysman.emas.model.wsmmt;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the web-service management tree: a named node with a unique id, a parent and an ordered
 * list of children, walked by an IWSMMTNodeVisitor. It also carries the fault counters that the
 * summary pages add up for every node kind (policy faults by category and all faults).
 */
public abstract class WSMMTNode
{
  private static final AtomicLong s_nextId = new AtomicLong();

  private final String m_id = "wsmmt" + s_nextId.incrementAndGet();
  private String m_name = null;
  private WSMMTNode m_parent = null;
  private final List<WSMMTNode> m_children = new ArrayList<WSMMTNode>();

  private long m_securityFaultCount = 0;
  private long m_rmFaultCount = 0;
  private long m_mtomFaultCount = 0;
  private long m_addressingFaultCount = 0;
  private long m_mgmtFaultCount = 0;
  private long m_authenticationFaultCount = 0;
  private long m_authorizationFaultCount = 0;
  private long m_confidentialityFaultCount = 0;
  private long m_integrityFaultCount = 0;
  private long m_otherSecurityFaultCount = 0;
  private long m_totalPolicyFaultCount = 0;
  private long m_totalFaultCount = 0;

  public WSMMTNode()
  {
  }

  public WSMMTNode(String name)
  {
    m_name = name;
  }

  /** Visits this node, then (in the subclasses) its children. */
  public abstract void accept(IWSMMTNodeVisitor visitor);

  /** The node kind, compared by AbstractModel.getNodes. */
  public abstract String getType();

  protected void acceptChildren(IWSMMTNodeVisitor visitor)
  {
    for (WSMMTNode child : new ArrayList<WSMMTNode>(m_children))
      child.accept(visitor);
  }

  public String getId()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public WSMMTNode getParent()
  {
    return m_parent;
  }

  public void setParent(WSMMTNode parent)
  {
    m_parent = parent;
  }

  public boolean isContainer()
  {
    return false;
  }

  /** Adds the child at the end and makes this node its parent; a child already there stays where it is. */
  public void addChild(WSMMTNode child)
  {
    if (child == null || m_children.contains(child))
      return;
    child.setParent(this);
    m_children.add(child);
  }

  public List<WSMMTNode> getChildren()
  {
    return m_children;
  }

  public int getChildCount()
  {
    return m_children.size();
  }

  /** The first child with this name, or null. */
  public WSMMTNode getChildByName(String name)
  {
    if (name == null)
      return null;
    for (WSMMTNode child : m_children)
    {
      if (name.equals(child.getName()))
        return child;
    }
    return null;
  }

  /** Drops the children and their subtrees, so the tree holds no references. */
  public void clearChildren()
  {
    for (WSMMTNode child : m_children)
    {
      child.clearChildren();
      child.setParent(null);
    }
    m_children.clear();
  }

  public long getSecurityFaultCount() { return m_securityFaultCount; }
  public void setSecurityFaultCount(long count) { m_securityFaultCount = count; }
  public long getRmFaultCount() { return m_rmFaultCount; }
  public void setRmFaultCount(long count) { m_rmFaultCount = count; }
  public long getMtomFaultCount() { return m_mtomFaultCount; }
  public void setMtomFaultCount(long count) { m_mtomFaultCount = count; }
  public long getAddressingFaultCount() { return m_addressingFaultCount; }
  public void setAddressingFaultCount(long count) { m_addressingFaultCount = count; }
  public long getMgmtFaultCount() { return m_mgmtFaultCount; }
  public void setMgmtFaultCount(long count) { m_mgmtFaultCount = count; }
  public long getAuthenticationFaultCount() { return m_authenticationFaultCount; }
  public void setAuthenticationFaultCount(long count) { m_authenticationFaultCount = count; }
  public long getAuthorizationFaultCount() { return m_authorizationFaultCount; }
  public void setAuthorizationFaultCount(long count) { m_authorizationFaultCount = count; }
  public long getConfidentialityFaultCount() { return m_confidentialityFaultCount; }
  public void setConfidentialityFaultCount(long count) { m_confidentialityFaultCount = count; }
  public long getIntegrityFaultCount() { return m_integrityFaultCount; }
  public void setIntegrityFaultCount(long count) { m_integrityFaultCount = count; }
  public long getOtherSecurityFaultCount() { return m_otherSecurityFaultCount; }
  public void setOtherSecurityFaultCount(long count) { m_otherSecurityFaultCount = count; }
  public long getTotalPolicyFaultCount() { return m_totalPolicyFaultCount; }
  public void setTotalPolicyFaultCount(long count) { m_totalPolicyFaultCount = count; }
  public long getTotalFaultCount() { return m_totalFaultCount; }
  public void setTotalFaultCount(long count) { m_totalFaultCount = count; }

  /* Adders used when a parent's counts are rolled up from its children. */
  public void addSecurityFaultCount(long count) { m_securityFaultCount += count; }
  public void addRmFaultCount(long count) { m_rmFaultCount += count; }
  public void addMtomFaultCount(long count) { m_mtomFaultCount += count; }
  public void addAddressingFaultCount(long count) { m_addressingFaultCount += count; }
  public void addMgmtFaultCount(long count) { m_mgmtFaultCount += count; }
  public void addAuthenticationFaultCount(long count) { m_authenticationFaultCount += count; }
  public void addAuthorizationFaultCount(long count) { m_authorizationFaultCount += count; }
  public void addConfidentialityFaultCount(long count) { m_confidentialityFaultCount += count; }
  public void addIntegrityFaultCount(long count) { m_integrityFaultCount += count; }
  public void addOtherSecurityFaultCount(long count) { m_otherSecurityFaultCount += count; }
  public void addTotalPolicyFaultCount(long count) { m_totalPolicyFaultCount += count; }
  public void addTotalFaultCount(long count) { m_totalFaultCount += count; }
}
