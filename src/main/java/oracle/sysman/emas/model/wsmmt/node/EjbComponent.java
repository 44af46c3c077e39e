package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * EJB module of an application; the clients it declares hang below it.
 */
public class EjbComponent extends MetricDataNode implements IContainer
{
  public EjbComponent(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitEjbComponent(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "EJBNode";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
