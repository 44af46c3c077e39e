package oracle.rules.rl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A class defined in a ruleset: its name, its superclass (if any) and its properties. Objects
 * of it are RLObjects.
 */
public class RLClass implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String name;
  private final RLClass superclass;
  private final List<RLProperty> properties = new ArrayList<RLProperty>();
  private transient RuleSession session;

  public RLClass(String name, RLClass superclass, RuleSession session)
  {
    this.name = name;
    this.superclass = superclass;
    this.session = session;
    if (superclass != null)
      properties.addAll(superclass.properties);
  }

  public String getName()
  {
    return name;
  }

  public RLClass getSuperclass()
  {
    return superclass;
  }

  public RuleSession getRuleSession()
  {
    return session;
  }

  public void setRuleSession(RuleSession session)
  {
    this.session = session;
  }

  /**
   * Declares a property of this class at the next slot, typed either by a class defined in a
   * ruleset or by a Java type name (a primitive name such as int, or a class name).
   */
  public RLProperty declareProperty(String name, RLClass rlType, String javaClassName)
    throws oracle.rules.rl.exceptions.RLException
  {
    RLProperty p = new RLProperty(name, rlType, javaClassName);
    p.index = properties.size();
    p.declaringClass = this;
    properties.add(p);
    // loads the Java type now, so that set checks values against it
    p.getType();
    return p;
  }

  public RLProperty[] getProperties()
  {
    return properties.toArray(new RLProperty[properties.size()]);
  }

  public RLProperty getProperty(String name)
  {
    for (RLProperty p : properties)
      if (p.getName().equals(name))
        return p;
    return null;
  }

  /** True when the object's class is this class or one derived from it. */
  public boolean isInstance(RLObject o)
  {
    for (RLClass c = o.getRLClass(); c != null; c = c.superclass)
      if (c == this)
        return true;
    return false;
  }

  public String toString()
  {
    return name;
  }
}
