package oracle.sysman.emas.model.policymgr.dashboard;

import java.util.ArrayList;
import java.util.List;

/**
 * A policy used in a domain, with its status and the number of subjects it is attached to; its
 * children are the resource patterns it is attached through, once fetched.
 */
public class PolicyNode extends Node
{
  private final String m_category;
  private String m_domainName;
  private String m_status;
  private int m_subjectCount;
  private final List<ResourcePatternNode> m_resources = new ArrayList<ResourcePatternNode>();

  public PolicyNode(String policyName, String category)
  {
    super(policyName);
    m_category = category;
  }

  public String getPolicyName()
  {
    return getName();
  }

  public String getCategory()
  {
    return m_category;
  }

  public String getDomainName()
  {
    return m_domainName;
  }

  public void setDomainName(String domainName)
  {
    m_domainName = domainName;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = status;
  }

  public int getSubjectCount()
  {
    return m_subjectCount;
  }

  public void setSubjectCount(int subjectCount)
  {
    m_subjectCount = subjectCount;
  }

  public void addResourceNode(ResourcePatternNode node)
  {
    m_resources.add(node);
  }

  @Override
  public List<ResourcePatternNode> getChildren()
  {
    return m_resources;
  }

  /** A policy row expands when it is attached to any subject. */
  @Override
  public boolean isContainer()
  {
    return m_subjectCount > 0;
  }
}
