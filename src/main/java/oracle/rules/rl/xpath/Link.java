package oracle.rules.rl.xpath;

import java.io.Serializable;

/**
 * A fact that joins an object reached by an XPath run to the object it was reached from, by the
 * property name, and to the step that reached it.
 */
public class Link implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final Object object;
  private final String property;
  private final Object parent;
  private final Step step;

  public Link(Object object, String property, Object parent, Step step)
  {
    this.object = object;
    this.property = property;
    this.parent = parent;
    this.step = step;
  }

  public Object getObject()
  {
    return object;
  }

  public String getProperty()
  {
    return property;
  }

  public Object getParent()
  {
    return parent;
  }

  public Step getStep()
  {
    return step;
  }
}
