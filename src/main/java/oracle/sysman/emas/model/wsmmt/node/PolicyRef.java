package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;

/**
 * Reference from a subject to a policy by its URI, as listed under the subject's policies.
 */
public class PolicyRef extends WSMMTNode
{
  public PolicyRef(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitPolicyRef(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "web_service_policy_ref";
  }
}
