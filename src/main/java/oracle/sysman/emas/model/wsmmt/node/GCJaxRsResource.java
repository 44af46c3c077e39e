/*
 * Container node for a JAX-RS resource that carries metric data plus its path and resource type.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IContainer;
import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * JAX-RS resource read from the repository metrics; its resource methods hang below it.
 */
public class GCJaxRsResource extends MetricDataNode implements IContainer
{
  /**
   * These are plain holders with no validation, and they stay null until a setter runs.
   */
  private String m_path = null;
  private String m_resourceType = null;

  public GCJaxRsResource(String name)
  {
    super(name);
  }

  /**
   * Reports this node to the visitor first, and then walks its children through acceptChildren.
   */
  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitGCJaxRsResource(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "jaxrs_resource";
  }

  @Override
  public boolean isContainer()
  {
    return true;
  }

  public String getPath() { return m_path; }
  public void setPath(String path) { m_path = path; }
  public String getResourceType() { return m_resourceType; }
  public void setResourceType(String type) { m_resourceType = type; }
}
