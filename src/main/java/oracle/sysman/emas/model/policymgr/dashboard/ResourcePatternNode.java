package oracle.sysman.emas.model.policymgr.dashboard;

import java.util.List;
import java.util.Map;

/**
 * A resource a policy is attached to in a domain: the terms of its resource pattern (DOMAIN,
 * SUBJECT_TYPE, ...) and the status of the attachment. A leaf of the policy usage tree.
 */
public class ResourcePatternNode extends Node
{
  private final String m_domainName;
  private final Map<String, String> m_terms;
  private final String m_status;

  public ResourcePatternNode(String domainName, String policyName, Map<String, String> terms, String status)
  {
    super(policyName);
    m_domainName = domainName;
    m_terms = terms;
    m_status = status;
  }

  public String getDomainName()
  {
    return m_domainName;
  }

  public Map<String, String> getTerms()
  {
    return m_terms;
  }

  public String getStatus()
  {
    return m_status;
  }

  @Override
  public List<Node> getChildren()
  {
    return null;
  }

  @Override
  public boolean isContainer()
  {
    return false;
  }
}
