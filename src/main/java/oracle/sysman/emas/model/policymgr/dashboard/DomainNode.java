package oracle.sysman.emas.model.policymgr.dashboard;

import java.util.ArrayList;
import java.util.List;

/** A domain of the policy usage tree; its children are the policies used in it. */
public class DomainNode extends Node
{
  private final List<PolicyNode> m_policies = new ArrayList<PolicyNode>();

  public DomainNode(String domainName)
  {
    super(domainName);
  }

  public void addPolicyNode(PolicyNode policyNode)
  {
    m_policies.add(policyNode);
  }

  @Override
  public List<PolicyNode> getChildren()
  {
    return m_policies;
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
