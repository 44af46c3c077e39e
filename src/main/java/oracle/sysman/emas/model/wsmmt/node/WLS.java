package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * Server node at the top of a server's web-service tree.
 */
public class WLS extends MetricDataNode implements IContainer
{
  public WLS(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitWLS(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "weblogic_j2eeserver";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
