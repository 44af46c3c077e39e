/*
 * Tree node for a policy category. It is a container, and its visit reports the category to the
 * visitor before the nodes below it.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;
import oracle.sysman.emas.model.wsmmt.WSMMTNode;

/**
 * Policy category (security, reliability, ...) grouping the policy nodes attached to a subject.
 */
public class Category extends WSMMTNode implements IContainer
{
  public Category(String name)
  {
    super(name);
  }

  /**
   * The visitor sees this node first, and then acceptChildren walks its children.
   */
  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitCategory(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "web_service_policy_category";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
