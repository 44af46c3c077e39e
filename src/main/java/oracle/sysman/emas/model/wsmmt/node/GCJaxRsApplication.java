/*
 * Container node for a JAX-RS application that carries metric data plus its WADL URI and service
 * name.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * JAX-RS application read from the repository metrics; its resources hang below it.
 */
public class GCJaxRsApplication extends MetricDataNode implements IContainer
{
  /**
   * Both fields are null until a setter is called, and nothing in this class fills them.
   */
  private String m_wadlUri = null;
  private String m_emServiceName = null;

  public GCJaxRsApplication(String name)
  {
    super(name);
  }

  /**
   * Visits this node before its children, so a visitor sees the application before anything below
   * it.
   */
  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitGCJaxRsApplication(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "jaxrs_app";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }

  public String getWadlUri() { return m_wadlUri; }
  public void setWadlUri(String uri) { m_wadlUri = uri; }
  public String getEmServiceName() { return m_emServiceName; }
  public void setEmServiceName(String name) { m_emServiceName = name; }
}
