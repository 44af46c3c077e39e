package oracle.rules.rl;

import java.io.Serializable;

/**
 * An instance of a class defined in a ruleset: its class and one slot per property, in the
 * order of the class's properties.
 */
public class RLObject implements Serializable
{
  private static final long serialVersionUID = 1L;

  final RLClass rlClass;
  Object[] contents;

  public RLObject(RLClass rlClass) throws oracle.rules.rl.exceptions.RLException
  {
    this.rlClass = rlClass;
    this.contents = new Object[rlClass.getProperties().length];
    rlClass.getRuleSession().initRLObject(this);
  }

  public RLClass getRLClass()
  {
    return rlClass;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder(rlClass.getName()).append('{');
    RLProperty[] props = rlClass.getProperties();
    for (int i = 0; i < props.length; i++)
    {
      if (i > 0)
        sb.append(", ");
      sb.append(props[i].getName()).append('=').append(contents[i]);
    }
    return sb.append('}').toString();
  }
}
