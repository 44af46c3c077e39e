package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * Web module of an application; web services, clients and JAX-RS applications of the module hang below it.
 */
public class AppComponent extends MetricDataNode implements IContainer
{
  public AppComponent(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitAppComponent(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "web_module";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }
}
