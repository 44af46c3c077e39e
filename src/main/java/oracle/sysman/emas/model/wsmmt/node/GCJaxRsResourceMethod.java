/*
 * Node for a JAX-RS resource method that carries metric data. Unlike its parents, it does not
 * override isContainer, and it reports itself to the visitor before any children.
 */
package oracle.sysman.emas.model.wsmmt.node;

import oracle.sysman.emas.model.wsmmt.IWSMMTNodeVisitor;

/**
 * JAX-RS resource method read from the repository metrics.
 */
public class GCJaxRsResourceMethod extends MetricDataNode
{
  public GCJaxRsResourceMethod(String name)
  {
    super(name);
  }

  public void accept(IWSMMTNodeVisitor visitor)
  {
    visitor.visitGCJaxRsResourceMethod(this);
    super.acceptChildren(visitor);
  }

  public String getType()
  {
    return "jaxrs_resource_method";
  }
}
