package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * One version of a policy attached to a port, holding the fault counts read for that version. It
 * is created under its policy node.
 */
public class PolicyVersion extends MetricDataNode
{
  public PolicyVersion(String name, Policy policy)
  {
    super(name);
    if (policy != null)
      policy.addChild(this);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitPolicyVersion(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "web_service_policy_version";
  }
}
